package com.prinonor.ievent_remastered.ui.main.notification

import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.NotificationListBinding
import com.prinonor.ievent_remastered.events.ReloadNotificationList
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.fcm.MyFirebaseMessagingService
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment
import com.prinonor.ievent_remastered.util.Util
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotificationFragment : BaseFragment(), NotificationContract.View {

    lateinit var mPresenter: NotificationContract.Presenter
    lateinit var appExecutors: AppExecutors
    lateinit var eventBus: EventBus

    private lateinit var binding: NotificationListBinding
    private var notifications:List<NewNotifModel>? = null
    private var adapter: NotificationAdapter? = null
    private var pollToolbarTitle: String = ""
    private var surveyToolbarTitle: String = ""
    private var surveyId: String = ""

    companion object {
        private const val ARG_TOOLBAR_TITLE_POLL = "ARG_TOOLBAR_TITLE_POLL"
        private const val ARG_TOOLBAR_TITLE_SURVEY = "ARG_TOOLBAR_TITLE_SURVEY"

        /**
         * Shared by every instance. It is true only between onResume and onPause and can only be
         * set from inside this class.
         */
        var isResumed: Boolean = false
            private set

        fun newInstance(toolbarTitlePoll: String, toolbarTitleSurvey: String): NotificationFragment {
            val fragment = NotificationFragment()
            val args = Bundle()
            args.putString(ARG_TOOLBAR_TITLE_POLL, toolbarTitlePoll)
            args.putString(ARG_TOOLBAR_TITLE_SURVEY, toolbarTitleSurvey)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the text inline in noRecordFound, not as a Toast.
     */
    override fun showToast(text: String) {
        binding.noRecordFound.visibility = View.VISIBLE
        binding.noRecordFound.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // When arguments exist, both titles must be present or this throws; newInstance always
            // sets both.
            pollToolbarTitle = it.getString(ARG_TOOLBAR_TITLE_POLL)!!
            surveyToolbarTitle = it.getString(ARG_TOOLBAR_TITLE_SURVEY)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        (activity as DrawerLocker).setDrawerLocked(true)
        setupViews()
        setupListeners()
        return binding.root
    }

    /**
     * Device Android ID, used when no attendee id is available.
     */
    override fun getUserId(): String {
        return Util.getAndroidId(mBaseActivity)
    }

    @Subscribe
    fun onMessageEvent(reloadList: ReloadNotificationList) {
       try {
           mBaseActivity.runOnUiThread {
               binding.noRecordFound.visibility = View.GONE
               mPresenter.start()
           }
       }catch (e: Exception){
           Log.d("notification",e.toString())
       }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        eventBus.unregister(this)
        (activity as DrawerLocker).setDrawerLocked(false)
        super.onDestroyView()
    }

    override fun setupViews() {
        EventTracker.trackClick(AnalyticsEvents.notificationsScreen(), AnalyticsEvents.notificationsOpened())
        setupToolbar()

        // Registered once per view, from onCreateView, and unregistered in onDestroyView.
        // Registering the same subscriber twice makes EventBus throw, so keep this pairing.
        eventBus.register(this)
        // The view must be attached before start(), because the presenter calls back into it.
        mPresenter.attachView(this)

        Settings.Secure.getString(mBaseActivity.contentResolver, Settings.Secure.ANDROID_ID)
        mPresenter.start()

        setupListeners()
    }

    fun setupToolbar() {
        binding.errorLayout.toolbarTitle.text = "Notifications"
        binding.errorLayout.backButton.setOnClickListener{
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.notificationsScreen(), AnalyticsEvents.notificationsBackClicked())
        }
    }

    override fun setupListeners() {
        binding.toolbar.retryButton.setOnClickListener {
            binding.toolbar.root.visibility = View.GONE
            mPresenter.start()
        }
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun showChatHelper(chatModel: ChatHelperModel) {
        FragmentNavigator.addFragment(mBaseActivity,
                ChatFragment.newInstance(chatModel),
                R.id.fullframeLayout, true, false)

        updateEmptyState()
    }

    /**
     * Only a size of exactly one shows the message; an empty or longer list leaves noRecordFound
     * unchanged.
     */
    fun updateEmptyState(){
        adapter?.let {
            if(adapter!!.items.size == 1){
                binding.noRecordFound.visibility = View.VISIBLE
                binding.noRecordFound.text = "No new notifications"
            }
        }
    }

    override fun showTitle(pollId: String) {
        FragmentNavigator.replaceFragmentWithAnimation(mBaseActivity,
                QuestionsFragment.newInstance(pollId,null,0,pollToolbarTitle,false),
                R.id.fullframeLayout, true, "pollQuestions",
                R.anim.in_from_right_fast, R.anim.out_to_right_fast,
                R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)
        updateEmptyState()
    }

    /**
     * true opens SurveyStartedFragment; false opens SurveyQuestionFragment. Both use the stored
     * surveyId.
     */
    override fun setEmptyVisible(visible: Boolean) {
        if (visible) {
            FragmentNavigator.replaceFragmentWithAnimation(mBaseActivity,
                    SurveyStartedFragment.newInstance(surveyId,null,0,surveyToolbarTitle,false,true),
                    R.id.fullframeLayout, true, "surveyStarted",
                    R.anim.in_from_right_fast, R.anim.out_to_right_fast,
                    R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)

        } else {
            FragmentNavigator.replaceFragmentWithAnimation(mBaseActivity,
                    SurveyQuestionFragment.newInstance(surveyId,null,0,surveyToolbarTitle,false,false),
                    R.id.fullframeLayout, true, "surveyQuestions",
                    R.anim.in_from_right_fast, R.anim.out_to_right_fast,
                    R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)
        }
    }

    /**
     * The id must be stored before openChat, because setEmptyVisible reads this field to build the
     * survey fragment.
     */
    override fun showError(surveyId: String) {
        updateEmptyState()

        this.surveyId = surveyId
        mPresenter.openChat(surveyId)
    }

    override fun setLoading(isLoading: Boolean) {
        if(isLoading) binding.pb.visibility = View.VISIBLE
        else binding.pb.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(mBaseActivity,message,Toast.LENGTH_SHORT).show()
        // Reveals the retry bar, which the retry button hides again before reloading.
        binding.toolbar.root.visibility = View.VISIBLE
    }

    /**
     * Each load builds a fresh adapter and layout manager instead of submitting to the old one.
     */
    override fun showNotifications(notification: List<NewNotifModel>) {
        binding.toolbar.root.visibility = View.GONE
        binding.noRecordFound.visibility = View.GONE

        notifications = notification

        adapter = NotificationAdapter(notification, appExecutors, mBaseActivity, mPresenter, null)
        binding.rvNotification.layoutManager = LinearLayoutManager(mBaseActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvNotification.adapter = adapter
    }

    /**
     * For a CHAT_MESSAGE item, every entry with the same senderId goes; other types lose only the
     * item at position. For example, [A-chat, B, A-chat] at position 0 leaves [B]. position must
     * be below the list size or indexing throws.
     */
    override fun removeItemAt(position: Int) {
        var srcList: MutableList<NewNotifModel?> = mutableListOf()
        var list: MutableList<NewNotifModel?> = mutableListOf()

        // pos is the current item count, not the position; with no adapter or no items, nothing
        // changes.
        val pos = adapter?.items?.size ?: 0

        if(pos > 0) {
            // Works on a copy, so submitList gets a new list instance rather than the one it
            // already holds.
            srcList.addAll(adapter?.items as MutableList<NewNotifModel?>)

            if(srcList[position]?.type == MyFirebaseMessagingService.NotificationType.CHAT_MESSAGE.value) {
                val senderId = srcList[position]?.senderId

                srcList.forEachIndexed { index, model ->
                    if (model?.senderId == senderId) {
                        list.add(srcList[index])
                    }
                }
                srcList.removeAll(list)
            } else {
                srcList.removeAt(position)
            }

            adapter!!.submitList(srcList as List<NewNotifModel>)
        }
    }

    override fun clearNotifications() {
    }

    override fun onResume() {
        super.onResume()
        Companion.isResumed = true
    }

    override fun onPause() {
        super.onPause()
        Companion.isResumed = false
    }

    /**
     * Reports network availability; the presenter loads only when this is true.
     */
    override fun isRefreshing(): Boolean {
        return Util.isNetworkAvailable(mBaseActivity)
    }
}
