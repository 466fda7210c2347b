/*
 * Connects the main screen's view to the remote, notification, analytics, survey and auth
 * repositories by turning each repository callback into a call on MainContract.View. loadData
 * fetches the app interface, keeps only menu items marked as not hidden, sorts them by orderId and
 * hands them to the view. start loads the user profile, requests the unread count, then checks the
 * attendee with the server and stores the resulting status back through the share repository.
 * Several callbacks deliberately do nothing, so those failures and results never reach the view.
 */
package com.prinonor.ievent_remastered.ui.main

import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.MenuItem
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.AuthRepository
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository
import com.prinonor.ievent_remastered.repo.survey.SurveyStatusRepository
import com.prinonor.ievent_remastered.ui.base.BaseActivity

class MainPresenter(
    var mGeneralRepo: AppRemoteDataSource,
    val mLinkedInRepo: ShareRepository,
    private val mNotificationRepo: NotificationRepository,
    private val mAnalyticsRepo: AnalyticsDataSource,
    private val mSurveyLocalRepo: SurveyStatusRepository,
    private val mFirestoreAuthRepository: AuthRepository
) : MainContract.Presenter {

    /**
     * attachView must be called before any repository callback fires. Otherwise this throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mView: MainContract.View

    /**
     * Maps the survey state straight to the loading indicator: a started survey shows it, a
     * not-started one hides it.
     */
    override fun loadMenu(surveyId: String) {
        mSurveyLocalRepo.checkSurveyStarted(surveyId, object : SurveyStatusRepository.SurveyStatusCallback {
            override fun onStarted() {
                mView.setLoading(true)
            }

            override fun onNotStarted() {
                mView.setLoading(false)
            }
        })
    }

    override fun attachActivity(context: BaseActivity) {
        mFirestoreAuthRepository.signIn(context)
    }

    /**
     * Every id delivered to onId is shown as a message; onFailure is empty, so a failed lookup
     * leaves the view unchanged.
     */
    override fun searchEvents(id: String, key: String, userId: String) {
        mNotificationRepo.findUnreadIds(id, key, userId, object : NotificationRepository.IdsCallback {
            override fun onId(documentId: String) {
                mView.showMessage(documentId)
            }

            override fun onFailure() {
            }
        })
    }

    /**
     * The update result is not forwarded anywhere; onUpdated is an empty acknowledgement.
     */
    override fun showNotifications(notificationRead: NewNotifModel, currentUserId: String) {
        mNotificationRepo.updateNotification(notificationRead, currentUserId, object : NotificationRepository.UpdateCallback {
            override fun onUpdated() {
            }
        })
    }

    /**
     * A profile whose email is null calls neither onUserLoaded nor onUserError, so the caller
     * receives no callback at all in that case.
     */
    override fun loadUserProfile(userCallback: MainContract.UserCallback) {
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                user.email?.let { userCallback.onUserLoaded(user) }
            }

            override fun onProfileError(message: String) {
                userCallback.onUserError()
            }
        })
    }

    /**
     * The message returned after saving is ignored.
     */
    override fun showAdvertisements(advertisements: Advertisements) {
        mAnalyticsRepo.saveAdvertisements(advertisements, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    /**
     * The Long count is narrowed with toInt before being passed to showErrorCode, so a value
     * beyond the Int range would wrap.
     */
    fun loadUnreadCount(userId: String) {
        mNotificationRepo.getUnreadCount(userId, object : NotificationRepository.CountCallback {
            override fun onCount(l: Long) {
                mView.showErrorCode(l.toInt())
            }
        })
    }

    override fun attachView(view: MainContract.View) {
        mView = view
    }

    override fun loadData() {
        mGeneralRepo.fetchAppInterface(object : AppRemoteDataSource.AppInterfaceCallback {
            override fun onAppInterfaceLoaded(appInterfaceData: AppInterfaceResponse) {
                val itemsList = appInterfaceData.menu
                val visibleItems = ArrayList<MenuItem>()
                for (item in itemsList) {
                    // Case-insensitive match, so "No" and "NO" also count as visible; any other
                    // value drops the item.
                    if (item.isHidden.equals("no", ignoreCase = true)) {
                        visibleItems.add(item)
                    }
                }
                // sortedBy returns a new list and leaves visibleItems unsorted; a null orderId
                // sorts first, so orders "3", "1" and null arrive as null, "1", "3".
                visibleItems.sortedBy { it.orderId?.toInt() }.apply {
                    mView.showMenuItems(this)
                }
                // True only when an item with menuId "8" exists and its isHidden is exactly "yes",
                // case-sensitively; an empty list or no such item yields false.
                mView.setRefreshing(itemsList.takeIf { it.isNotEmpty() }
                    ?.filter { it.menuId.equals("8") }
                    ?.firstOrNull()?.isHidden.equals("yes"))
            }

            override fun onError(message: String) {
                mView.showTitle(message)
            }
        })
    }

    override fun start() {
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                user.email?.let {
                    // A positive attendeeId keys the unread count; otherwise the view's
                    // searchQuery is used instead.
                    if (user.attendeeId > 0)
                        loadUnreadCount(user.attendeeId.toString())
                    else
                        loadUnreadCount(mView.searchQuery)

                    // Runs only when the profile has an email, which becomes the search term
                    // alongside the fixed event id and the view's searchQuery as udid.
                    mGeneralRepo.checkAttendee(hashMapOf(
                        "event_id" to "42",
                        "search" to it,
                        "udid" to mView.searchQuery
                    ), object : AppRemoteDataSource.CheckAttendeeCallback {
                        override fun onCheckAttendeeLoaded(data: CheckAttendeeResponse) {
                            // A null data or isVerified compares as not equal, so it takes the
                            // VERIFICATION_PENDING branch, which keeps the stored attendeeId when
                            // none is given; a missing attendeeId throws at the !! when verified.
                            if (data.data?.isVerified.equals("yes", ignoreCase = true))
                                mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFIED_USER, data.data?.attendeeId?.toInt()!!)
                            else
                                mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFICATION_PENDING, data.data?.attendeeId?.toInt() ?: 0)
                        }

                        // Attendee check errors are ignored, so the stored status stays as it was.
                        override fun onError(message: String) {
                        }
                    })
                }
            }

            // Without a profile, the unread count is still requested using the view's searchQuery.
            override fun onProfileError(message: String) {
                loadUnreadCount(mView.searchQuery)
            }
        })
    }
}
