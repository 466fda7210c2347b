package com.prinonor.ievent_remastered.ui.main.notification

import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository
import com.prinonor.ievent_remastered.repo.user.UserRepository

class NotificationPresenter(private val mNotificationRepo: NotificationRepository,
            private val mLinkedInLocalRepository: UserRepository,
            private val mFirestoreRepository: ChatRepository,
            private val mSurveyLocalRepo: SurveyStatusRepository): NotificationContract.Presenter {

    /**
     * attachView must run before any other call, or this property is uninitialized.
     */
    lateinit var mView: NotificationContract.View

    private var userId: String? = null

    override fun openChat(surveyId: String) {
        mSurveyLocalRepo.checkSurveyStarted(surveyId, object : SurveyStatusRepository.SurveyStatusCallback {
            override fun onStarted() {
                mView.setEmptyVisible(true)
            }

            override fun onNotStarted() {
                mView.setEmptyVisible(false)
            }

        })
    }

    override fun votePoll(pollId: String) {
        mView.showTitle(pollId)
    }

    /**
     * Routed through the view's showError, which stores the id and calls openChat to check whether
     * the survey has started.
     */
    override fun openSurvey(surveyId: String) {
        mView.showError(surveyId)
    }

    override fun dismissNotificationAt(notification:NewNotifModel, position: Int) {
        val params = mutableMapOf<String,String>().also {
            // userId.toString() gives "null" if start() has not resolved the id yet.
            it["user_id"] = userId.toString()
            it["attendee_id"] = notification.senderId.toString()
        }

        // On cancel, the item is marked and removed but no chat is opened.
        mFirestoreRepository.deleteUser(params, object : ChatRepository.ChatCancelListener {
            override fun onCancel() {
                openNotification(notification)
                selectItem(position)
            }
        })
    }

    override fun openNotificationAt(notification:NewNotifModel, position: Int) {
        val params = mutableMapOf<String,String>().also {
            it["user_id"] = userId.toString()
            it["attendee_id"] = notification.senderId.toString()
        }

        // Order matters: mark the item updated, remove it from the list, then open the chat
        // helper. showChatHelper checks the empty state after the removal.
        mFirestoreRepository.registerUser(params, object :ChatRepository.ChatDoneListener{
            override fun onDone(){
                openNotification(notification)
                selectItem(position)
                dismissNotification(notification)
            }
        })
    }

    override fun dismissNotification(notification: NewNotifModel) {
        val chatHelperModel = ChatHelperModel(notification.senderId,
                userId.toString(),
                notification.threadId,
                notification.receiverImage,
                notification.senderImage,
                notification.senderName,
                notification.receiverName)

        mView.showChatHelper(chatHelperModel)
    }

    override fun selectItem(position:Int) {
        mView.removeItemAt(position)
    }

    override fun openNotification(notification: NewNotifModel) {
        // Throws if called before start() has set userId.
        mNotificationRepo.updateNotification(notification, userId!!,object : NotificationRepository.UpdateCallback {
            override fun onUpdated() {
                mView.clearNotifications()
            }
        })
    }

    /**
     * Every branch below turns the loading indicator off again.
     */
    fun loadNotifications(deviceId:String){
        mView.setLoading(true)

        //check network
        if (mView.isRefreshing()) {
            mNotificationRepo.getUnreadNotifications(deviceId, object : NotificationRepository.NotificationsCallback{
                override fun onSuccess(notification: MutableList<NewNotifModel>) {
                    mView.setLoading(false)
                    mView.showNotifications(notification)
                }

                override fun onEmpty() {
                    mView.setLoading(false)
                    mView.showToast("No notifications available")
                }
            })
        } else {
            mView.setLoading(false)
            mView.showMessage("No network found")
        }
    }

    override fun attachView(view: NotificationContract.View) {
        mView = view
    }

    /**
     * userId is resolved once and reused by later starts. A positive attendeeId wins, so 42 gives
     * "42"; 0 or no stored user falls back to the device id.
     */
    override fun start() {
        if(userId == null) {
            mLinkedInLocalRepository.loadUser(object : UserRepository.UserCallback {
                override fun onLoaded(user: UserProfile) {
                    if(user.attendeeId > 0){
                        userId = user.attendeeId.toString()
                        loadNotifications(userId.toString())
                    }else{
                        userId = mView.getUserId()
                        loadNotifications(userId.toString())
                    }
                }

                override fun onNotFound() {
                    userId = mView.getUserId()
                    loadNotifications(userId!!)
                }
            })

        }else{
            loadNotifications(userId!!)
        }
    }
}
