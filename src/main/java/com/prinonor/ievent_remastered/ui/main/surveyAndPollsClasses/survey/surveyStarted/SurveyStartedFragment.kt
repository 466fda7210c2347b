/*
 * Shows a survey's cover screen before its questions: a title or event logo, cover text, presenter
 * name and logo, and a start button styled from the current theme. onCreate reads the arguments
 * packed by newInstance, and onCreateView then builds the toolbar, runs init and wires the
 * listeners. init attaches this view to mPresenter, so mPresenter must be assigned before the view
 * is created, and then binds the survey it was given or asks the presenter to load one by id.
 * Pressing start records the start and opens SurveyQuestionFragment at question 0.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.SurveyStartedBaseBinding
import com.prinonor.ievent_remastered.events.IOBackPressed
import com.prinonor.ievent_remastered.events.ReloadSurveyPoll
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.SurveyStarted
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

class SurveyStartedFragment : BaseFragment(),IOBackPressed,SurveyStartedContract.View {

    /**
     * Assigned from outside before onCreateView, because init calls attachView on it and an
     * unassigned lateinit throws.
     */
    lateinit var mPresenter: SurveyStartedContract.Presenter
    private var toolbarTitle:String?=null
    private lateinit var binding: SurveyStartedBaseBinding

    /**
     * Null until it arrives in the arguments or is delivered through showSurvey; the start button
     * does nothing while it is null.
     */
    private var survey: Survey? = null

    /**
     * Id passed to loadSurvey, startSurvey and SurveyQuestionFragment.
     */
    private var surveyId:String=""


    private var questionIndex:Int = 0
    private var skipOptionClicked: Boolean = false
    private var startedFromNotification: Boolean = false


    /**
     * Missing keys fall back to Bundle defaults: 0 for questionIndex and false for the two flags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            surveyId = it.getString(ARG_SURVEY_ID)
            survey = it.getParcelable(ARG_SURVEY)
            questionIndex = it.getInt(ARG_QUESTION_INDEX)
            skipOptionClicked = it.getBoolean(ARG_IS_SKIP_OPTION_CLICKED)
            startedFromNotification = it.getBoolean(ARG_SURVEY_STARTED_FROM_NOTIFICATION)
            toolbarTitle = it.getString(ARG_TOOLBAR_TITLE)
        }
    }

    /**
     * The hosting activity must implement DrawerLocker, or the cast throws; the drawer stays
     * locked until onDestroyView unlocks it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey_started, container, false)
        (activity as DrawerLocker).setDrawerLocked(true)
        // setupToolbar, init and setupListeners all use binding, so they run only after the
        // inflate above.
        setupToolbar()
        init()
        setupListeners()
        return binding.root
    }

    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)
        super.onDestroyView()
    }



    /**
     * System back and the toolbar back button both post ReloadSurveyPoll, so a subscriber sees the
     * event whichever way the user leaves.
     */
    override fun onBackPressed(): Boolean {
        postReloadSurveyPoll()
        return true
    }

    override fun onLoadComplete() {
    }

    /**
     * Keeps the delivered survey so the start button and openSurveyQuestion can use it, then fills
     * the cover views.
     */
    override fun showSurvey(surveyItem: Survey) {
        survey = surveyItem
        bindSurveyData()
    }

    /**
     * Uses the device's Android id as the user id.
     */
    override fun getUserId(): String {
        return AppUtils.getAndroidId(mBaseActivity)
    }


    /**
     * Reports the view as active only while the fragment is attached to its activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }


    /**
     * Shows the message and then goes back at once through the base activity.
     */
    override fun showNoSurveyAvailable() {
        binding!!.noRecordFound.text = "no survey available"
        binding!!.noRecordFound.visibility = View.VISIBLE
        mBaseActivity.handleBackPress()
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            binding!!.pb.visibility = View.VISIBLE
        } else {
            binding!!.pb.visibility = View.GONE
        }
    }

    fun postReloadSurveyPoll() {
        EventBus.getDefault().post(ReloadSurveyPoll())
    }

    fun setupToolbar() {
        binding!!.toolbar.toolbarTitle.text = toolbarTitle
        binding!!.toolbar.backButton.setOnClickListener {
            postReloadSurveyPoll()
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.SURVEYSFRAGMENT, AnalyticsEvents.BACK_BUTTON)
        }
    }

    override fun init() {
        EventTracker.trackClick(AnalyticsEvents.SURVEYSFRAGMENT, AnalyticsEvents.TOOLBAR)
        // Attached before loadSurvey runs below, so results from the presenter have a view to
        // reach.
        mPresenter.attachView(this)

        // If the theme is missing, the retry loop calls applyTheme() only once refreshTheme()
        // returns non-null.
        if (ThemeManager.refreshTheme() == null) {
            // The theme may not be loaded yet, so keep reapplying it until it is available
            val handler = Handler()
            // Retries every 500 ms after a first 300 ms wait, applies the theme and stops
            // rescheduling once refreshTheme() returns non-null.
            handler.postDelayed(object : java.lang.Runnable {
                override fun run() {
                    if (ThemeManager.refreshTheme() == null) {
                        handler.postDelayed(this, 500)
                    } else {
                        applyTheme()
                        handler.removeCallbacks(null)
                    }
                }
            }, 300)

        } else
        {
            applyTheme()
        }



        // A survey passed through newInstance is shown directly; otherwise it is fetched by
        // surveyId.
        if (survey == null) {
            mPresenter.loadSurvey(surveyId,null)
        }else{
            bindSurveyData()
        }
    }

    /**
     * Fills the cover from survey and leaves the layout unchanged when survey is null.
     */
    private fun bindSurveyData() {
        if (survey != null) {
            // Blank cover text hides the description together with its divider, spacer and caret,
            // so no empty block is left.
            if (!survey!!.coverScreenContent.isNullOrBlank()) {
                binding.surveyStartedDescription.text = survey!!.coverScreenContent
            } else {
                binding.view.visibility = View.GONE
                binding.surveyStartedDescription.visibility = View.GONE
                binding.space.visibility = View.GONE
                binding.caret.visibility = View.GONE
            }

            // The match ignores case, so "EVENT" or "event" shows the form logo in place of the
            // title; any other type shows the title and hides the image and its spacers.
            if ("Event".equals(survey!!.surveyType, ignoreCase = true)) {
                binding.surveyStartedTitle.visibility = View.GONE
                binding.surveyStartedEventImage.visibility = View.VISIBLE
                // The image address is the base URL joined directly with surveyFormLogo, with no
                // separator added.
                LastModifiedCache.loadImage(
                    mBaseActivity,
                    imageBaseUrl("http://media.example/client/data/42/") + survey!!.surveyFormLogo,
                    binding.surveyStartedEventImage,
                    R.drawable.gallery,
                    R.drawable.gallery
                )
            } else {
                binding.surveyStartedEventImage.visibility = View.GONE
                binding.viewImg.visibility = View.GONE
                binding.spaceAfterImg.visibility = View.GONE
                binding.spaceBeforeImg.visibility = View.GONE
                binding.surveyStartedTitle.visibility = View.VISIBLE
                binding.surveyStartedTitle.text = survey!!.title
            }
        }

        if (survey != null) {

            // Without presentedBy, the presenter name and logo keep whatever the layout defines.
            if (survey!!.presentedBy != null) {
                val presentedBy = survey!!.presentedBy!!
                binding.surveyStartedName.text = presentedBy.name
                LastModifiedCache.loadImage(
                    mBaseActivity,
                    imageBaseUrl("http://media.example/client/data/42/") + presentedBy.image,
                    binding.surveyStartedLogo,
                    R.drawable.survay_menu,
                    R.drawable.survay_menu
                )
            }
        }
    }

    /**
     * Needs refreshTheme() to be non-null, which init ensures before calling it. Color.parseColor
     * throws IllegalArgumentException on a string it cannot parse.
     */
    private fun applyTheme(){
        binding.btnSurveyGetStarted.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.textColorBg))
        // The button's background must be a GradientDrawable, or this cast throws; the 1 px stroke
        // and the fill both use primaryColor.
        val shape = binding.btnSurveyGetStarted.background as GradientDrawable
        shape.setStroke(1, Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
        shape.setColor(Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
    }
    override fun setupListeners() {

        binding.btnSurveyGetStarted.setOnClickListener {
            // Clicks before the survey is bound are ignored, so openSurveyQuestion always has a
            // survey.
            if (survey == null) return@setOnClickListener
                EventTracker.trackClick(AnalyticsEvents.SURVEYSFRAGMENT, AnalyticsEvents.Survey_start)
            // Records the start for surveyId before navigating away.
            mPresenter.startSurvey(SurveyStarted(surveyId,true))
            openSurveyQuestion(surveyId)
        }

        // Hides the error layout and requests the survey again with the same id.
        binding.err.retryButton.setOnClickListener {
            binding!!.err.root.visibility = View.GONE
            mPresenter.loadSurvey(surveyId,null)
        }
    }

    /**
     * Every branch opens SurveyQuestionFragment at question 0 with the same survey, title and
     * notification flag.
     */
    fun openSurveyQuestion(suveyId: String){
        EventTracker.trackClick(AnalyticsEvents.SURVEYSFRAGMENT_SURVEY, AnalyticsEvents.SURVEY_QUESTIONS)
        // Needs survey and questionData to be non-null, or the !! throws; the start click is
        // ignored until the survey has loaded.
        if (survey!!.questionData!!.size>1) {
            if (survey!!.surveyId.equals(suveyId, ignoreCase = true)) {
                FragmentNavigator.replaceFragmentWithAnimation(
                    mBaseActivity,
                    SurveyQuestionFragment.newInstance(suveyId, survey, 0, toolbarTitle, false, startedFromNotification),
                    R.id.fullframeLayout,
                    true,
                    "surveyQuestion",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.out_to_left,
                    R.anim.out_to_left_fast,
                    false
                )
            } else {
                FragmentNavigator.replaceFragmentWithAnimation(
                    mBaseActivity,
                    SurveyQuestionFragment.newInstance(suveyId, survey, 0, toolbarTitle, false, startedFromNotification),
                    R.id.fullframeLayout,
                    true,
                    "surveyQuestion",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.out_to_left,
                    R.anim.out_to_left_fast,
                    false
                )
            }
        }
        else {
            if (survey!!.surveyId.equals(suveyId, ignoreCase = true)) {
                FragmentNavigator.replaceFragmentWithAnimation(
                    mBaseActivity,
                    SurveyQuestionFragment.newInstance(suveyId, survey, 0, toolbarTitle, false, startedFromNotification),
                    R.id.fullframeLayout,
                    true,
                    "surveyQuestion",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.in_from_left_fast,
                    R.anim.out_to_right_fast,
                    false
                )
            } else {
                FragmentNavigator.replaceFragmentWithAnimation(
                    mBaseActivity,
                    SurveyQuestionFragment.newInstance(suveyId, survey, 0, toolbarTitle, false, startedFromNotification),
                    R.id.fullframeLayout,
                    true,
                    "surveyQuestion",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.in_from_left_fast,
                    R.anim.out_to_right_fast,
                    false
                )
            }
        }
    }

    companion object {
        private const val ARG_SURVEY_ID = "arg_survey_id"
        private const val ARG_SURVEY = "arg_survey"

        private const val ARG_QUESTION_INDEX = "arg_question_index"
        private const val ARG_IS_SKIP_OPTION_CLICKED = "arg_is_skip_option_clicked"
        private const val ARG_TOOLBAR_TITLE = "arg_toolbar_title"
        private const val ARG_SURVEY_STARTED_FROM_NOTIFICATION = "arg_survey_start_from_notification"


        /**
         * Packs the arguments under the keys that onCreate reads back. A null survey makes init
         * load the survey by surveyId, and isSkipOptionOn is stored as the skip flag.
         */
        fun newInstance(surveyId:String, survey: Survey?,questionIndex:Int=0,toolbarTitle:String?,isSkipOptionOn:Boolean,startedFromNotification:Boolean) =
            SurveyStartedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SURVEY_ID, surveyId)
                    putParcelable(ARG_SURVEY, survey)
                    putInt(ARG_QUESTION_INDEX, questionIndex)
                    putBoolean(ARG_IS_SKIP_OPTION_CLICKED, isSkipOptionOn)
                    putString(ARG_TOOLBAR_TITLE, toolbarTitle)
                    putBoolean(ARG_SURVEY_STARTED_FROM_NOTIFICATION, startedFromNotification)
                }
            }
    }
}
