/*
 * Shows one survey question as a fragment, collects the user's choice or typed answer, and hands
 * loading, submitting and skipping to a presenter through SurveyQuestionContract. newInstance
 * packs the arguments and onCreate reads them back; onViewCreated builds the adapter, then
 * setupViews attaches the presenter and asks it to load the survey 500 ms later. The presenter
 * calls back into showSurvey, setOptionChecked, selectOption, setAnswerText and showQuestionPage,
 * which keep optionItems, the adapter's list and the submit button's state in step. mPresenter and
 * appExecutors must be assigned from outside before onViewCreated, since setupRecyclerView and
 * setupViews read them. Closing goes through navigateBack, which prefers posting
 * RemoveSurveyStartedFragment when a "surveyStarted" back-stack entry exists.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.QuestionBaseBinding
import com.prinonor.ievent_remastered.events.IOBackPressed
import com.prinonor.ievent_remastered.events.RemoveSurvey
import com.prinonor.ievent_remastered.events.RemoveSurveyStartedFragment
import com.prinonor.ievent_remastered.events.ReloadSurveyPoll
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.OptionsAdapter
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import java.util.UUID

/**
 * Acts as the presenter's view and as an IOBackPressed target, so the host activity can hand back
 * presses to it.
 */
class SurveyQuestionFragment : BaseFragment(), IOBackPressed, SurveyQuestionContract.View {

  private var surveyId = ""
  /**
   * Zero-based position in the survey's questionData; it is shown to the user as questionIndex +
   * 1.
   */
  private var questionIndex = 0
  /**
   * Forwarded unchanged into RemoveSurveyStartedFragment and into every fragment opened for a
   * following question.
   */
  private var startedFromNotification: Boolean = false
  private var toolbarTitle: String? = null
  private var isSkipOptionClicked = false
  /**
   * Starts as the parcelable from the arguments and is replaced by whatever survey showSurvey or
   * showQuestionPage receives.
   */
  private var survey: Survey? = null
  /**
   * The list that submit checks and sends. setOptionChecked and selectOption replace it with a
   * fresh list, while setAnswerText points it at the adapter's own list.
   */
  var optionItems: MutableList<OptionsItem> = mutableListOf()
    private set
  /**
   * These four lateinit fields must be set before use; reading one earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var mPresenter: SurveyQuestionContract.Presenter
  lateinit var adapter: OptionsAdapter
  lateinit var layoutManager: LinearLayoutManager
  lateinit var appExecutors: AppExecutors
  private lateinit var binding: QuestionBaseBinding

  /**
   * Always reports the press as handled. With false, the screen only closes when a "surveyStarted"
   * entry exists; otherwise the press does nothing.
   */
  override fun onBackPressed(): Boolean {
    navigateBack(false)
    return true
  }

  /**
   * Shows the empty message, asks listeners to refresh the survey and poll list, then pops this
   * screen.
   */
  override fun showNoSurvey() {
    binding.noRecordFound.visibility = View.VISIBLE
    binding.noRecordFound.text = "no survey available"
    reloadSurveyPoll()
    this.mBaseActivity.handleBackPress()
  }

  override fun showMessage(message: String?) {
    Toast.makeText(mBaseActivity, message, Toast.LENGTH_LONG).show()
  }

  /**
   * The attendee is identified by the device's Android ID, not by an account.
   */
  override fun currentAttendeeId(): String {
    return AppUtils.getAndroidId(mBaseActivity)
  }

  companion object {
    private const val ARG_QUESTION_INDEX = "arg_question_index"
    private const val ARG_SURVEY_ID = "arg_survey_id"
    private const val ARG_SURVEY = "arg_survey"
    private const val ARG_IS_SKIP_OPTION_CLICKED = "arg_is_skip_option_clicked"
    private const val ARG_IS_SURVEY_STARTED_FROM_NOTIFICATION =
        "arg_survey_start_from_notification"
    private const val ARG_TOOLBAR_TITLE = "ARG_TOOLBAR_TITLE"

    /**
     * Every value goes into the arguments Bundle so the fragment can be rebuilt with it after
     * recreation. The survey may be null, in which case the presenter loads it by id.
     */
    fun newInstance(
        surveyId: String,
        survey: Survey?,
        questionIndex: Int = 0,
        toolbarTitle: String?,
        isSkipOptionClicked: Boolean,
        startedFromNotification: Boolean
    ) = SurveyQuestionFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_SURVEY_ID, surveyId)
        putParcelable(ARG_SURVEY, survey)
        putInt(ARG_QUESTION_INDEX, questionIndex)
        putBoolean(ARG_IS_SKIP_OPTION_CLICKED, isSkipOptionClicked)
        putString(ARG_TOOLBAR_TITLE, toolbarTitle)
        putBoolean(ARG_IS_SURVEY_STARTED_FROM_NOTIFICATION, startedFromNotification)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // newInstance always stores the id. Arguments exist only when the fragment was built through
      // newInstance; otherwise the defaults above remain.
      surveyId = it.getString(ARG_SURVEY_ID)!!
      survey = it.getParcelable(ARG_SURVEY)
      questionIndex = it.getInt(ARG_QUESTION_INDEX)
      isSkipOptionClicked = it.getBoolean(ARG_IS_SKIP_OPTION_CLICKED)
      startedFromNotification = it.getBoolean(ARG_IS_SURVEY_STARTED_FROM_NOTIFICATION)
      toolbarTitle = it.getString(ARG_TOOLBAR_TITLE)
    }
  }

  override fun isActive(): Boolean {
    return isAdded
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    this.binding = DataBindingUtil.inflate(
        inflater, R.layout.fragment_questions, container, false
    )

    binding.tvQuestion.text = ""

    setupHideKeyboardOnTouch(binding.root)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The adapter must exist first, because setupListeners and the presenter callbacks started in
    // setupViews read it.
    setupRecyclerView()
    this.setupViews()
    this.setupToolbar()
    this.setupListeners()
  }

  override fun setupViews() {
    // Panning instead of resizing keeps the layout fixed while the keyboard is up for typed
    // answers.
    mBaseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    // Submit stays disabled until an option is checked or text is entered.
    disableSubmit()
    // Assigning replaces every other paint flag, leaving only the underline.
    binding.tvSkipQuestion.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    EventTracker.trackScreen(
        AnalyticsEvents.surveyCategory, AnalyticsEvents.surveyScreenView
    )

    // The view is attached before start so the presenter can call back at once. The load is posted
    // through the thread's Looper and runs 500 ms later.
    mPresenter.attachView(this)
    mPresenter.start()
    trackEvent("survey_dv")
    Handler().postDelayed({
      mPresenter.loadSurvey(surveyId, survey)
    }, 500)

  }

  fun setupToolbar() {
    binding.toolbar.toolbarTitle.text = toolbarTitle
    binding.toolbar.backButton.setOnClickListener {
      // Passing true makes the button pop the screen even when no started-survey entry exists.
      navigateBack(true)
      EventTracker.trackScreen(
          AnalyticsEvents.surveyCategory, AnalyticsEvents.surveyBackClick
      )
    }
  }

  private fun navigateBack(navigateBack: Boolean) {
    mBaseActivity.supportFragmentManager.getBackStackEntryAt(0)
    // the survey is closed through the started-survey screen when it is on the back stack
    var isTop = false
    // Scans the whole back stack. When any entry is named "surveyStarted", the event is posted
    // whatever navigateBack is; otherwise the screen is popped only when navigateBack is true.
    for (entry in 0 until mBaseActivity.supportFragmentManager.backStackEntryCount) {
      if (mBaseActivity.supportFragmentManager.getBackStackEntryAt(entry).name == "surveyStarted") {
        isTop = true
        break
      }
    }
    if (isTop) {
      EventBus.getDefault()
          .post(
              RemoveSurveyStartedFragment(
                  startedFromNotification
              )
          )
    } else if (navigateBack) {
      mBaseActivity.handleBackPress()
    }
  }

  override fun setupListeners() {
    binding.tvSubmitText.setOnClickListener {
      // The loader is shown before the check. Only when at least one item in optionItems is
      // checked are the events tracked and the presenter asked to submit this question and fetch
      // the next.
      setSubmitting(true)
      var hasOptionChecked = false
      optionItems.forEach { item ->
        if (item.isOptionChecked) {
          hasOptionChecked = true
        }
      }
      if (hasOptionChecked) {
        EventTracker.trackScreen(
            AnalyticsEvents.surveyCategory,
            AnalyticsEvents.surveySubmitClick
        )
        trackEvent("survey_submit")
        mPresenter.submitAndGetNextQuestion(questionIndex, optionItems)
      }
    }

    binding.tvSkipQuestion.setOnClickListener {
      EventTracker.trackScreen(
              AnalyticsEvents.surveyCategory, AnalyticsEvents.surveySkipClick)
      // Skip sends the adapter's newList rather than optionItems. It then swaps the link for its
      // loader, which the presenter can undo with setSkipVisible(true).
      mPresenter.skipQuestion(questionIndex, adapter.newList)
      setSkipVisible(false)
    }
  }

  override fun setSkipVisible(isVisible: Boolean) {
    if (isVisible) {
      binding.tvSkipQuestion.isClickable = true
      binding.tvSkipQuestion.visibility = View.VISIBLE
      binding.skiploader.visibility = View.GONE
    } else {
      binding.tvSkipQuestion.isClickable = false
      binding.tvSkipQuestion.visibility = View.GONE
      binding.skiploader.visibility = View.VISIBLE
    }
  }

  /**
   * Multi-select toggle. Only the item at position is replaced, by a copy carrying the new flag,
   * and the new list is handed to the adapter. Checking always enables submit. Unchecking disables
   * it only when no other item is still checked: with [A checked, B checked], unchecking B keeps
   * submit enabled; with only B checked, it disables it.
   */
  override fun setOptionChecked(position: Int, isChecked: Boolean) {
    val newList = mutableListOf<OptionsItem>()
    newList.addAll(adapter.newList)
    var isOptionDeselected = true
    var index = 0
    newList.forEach { item ->
      // we only change one option selected
      if (isChecked) {
        if (index == position) {
          item.copy().apply {
            isOptionChecked = true
          }.also { newList[index] = it }
          enableSubmit()
          isOptionDeselected = false
        }
      } else {
        if (index == position) {
          item.copy().apply {
            isOptionChecked = false
          }.also { newList[index] = it }
        } else {
          if (item.isOptionChecked) {
            isOptionDeselected = false
          }
        }
      }
      index += 1
    }
    if (isOptionDeselected) {
      disableSubmit()
    }
    optionItems = newList
    adapter.submitList(newList)
  }

  /**
   * Does nothing when no theme is set, so the button keeps its previous look and enabled state.
   * The background must be a GradientDrawable or the cast throws.
   */
  private fun disableSubmit() {
    if (ThemeManager.getCurrentTheme() != null) {
      (binding.tvSubmitText.background as GradientDrawable).apply {
        this.setStroke(1, Color.parseColor("#ebebeb"))
        this.setColor(Color.parseColor("#ebebeb"))
      }
      binding.tvSubmitText.isEnabled = false
    }
  }

  /**
   * Writes go into the adapter's own list, now shared with optionItems. An empty text disables
   * submit but leaves the item's old text and checked flag in place. An out-of-range position with
   * non-empty text changes nothing.
   */
  override fun setAnswerText(position: Int, answerText: String) {
    optionItems = adapter.list
    val item = optionItems.getOrNull(position)
    if (answerText.isNotEmpty()) {
      if (item != null) {
        item.answerText = answerText
        item.isOptionChecked = true
        optionItems[position] = item
        enableSubmit()
      }
    } else {
      disableSubmit()
    }
  }

  override fun setSubmitting(isLoading: Boolean) {
    if (isLoading) {
      binding.tvSubmitText.text = ""
      binding.linkedInLoader.visibility = View.VISIBLE
    } else {
      binding.tvSubmitText.text = getString(R.string.submit_answer)
      binding.linkedInLoader.visibility = View.GONE
    }
  }

  /**
   * The dialog cannot be dismissed by back or an outside tap, so Retry is the only way out; it
   * resubmits the same helper for the same index.
   */
  override fun showRetryDialog(submitAnswerHelper: SubmitAnswerHelper, questionIndex: Int) {
    val alertDialog = AlertDialog.Builder(mBaseActivity)
        .setTitle("ERROR!!")
        .setMessage(getString(R.string.retry_message))
        .setPositiveButton("Retry") { _, _ ->
          mPresenter.submitAnswer(submitAnswerHelper, questionIndex, true)
        }
        .setCancelable(false).create()
    alertDialog.setCanceledOnTouchOutside(false)
    // The button is coloured in the show listener because getButton returns nothing before the
    // dialog is shown.
    alertDialog.setOnShowListener {
      val theme = ThemeManager.getCurrentTheme()
      if (theme != null) {
        val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)

        okButton.setTextColor(Color.parseColor(theme.primaryColor))
      }
    }
    alertDialog.show()
  }

  /**
   * Single choice. The item at position becomes a checked copy and every other checked item
   * becomes an unchecked copy: [A, B checked, C] with position 2 gives [A, B, C checked]. If
   * position is out of range, all items end up unchecked and submit is left as it was.
   */
  override fun selectOption(position: Int) {
    val newList = mutableListOf<OptionsItem>()
    newList.addAll(adapter.newList)
    var index = 0
    newList.forEach { item ->
      when {
        index == position -> {
          item.copy().apply {
            isOptionChecked = true
          }.also { newList[index] = it }
          enableSubmit()
        }
        newList[index].isOptionChecked -> {
          item.copy().apply {
            isOptionChecked = false
          }.also { newList[index] = it }
        }
      }
      index += 1
    }
    optionItems = newList
    adapter.submitList(newList)
  }

  private fun enableSubmit() {
    if (ThemeManager.getCurrentTheme() != null) {
      (binding.tvSubmitText.background as GradientDrawable).apply {
        // The theme's primaryColor must be a string Color.parseColor accepts, or this throws.
        this.setStroke(1, Color.parseColor(ThemeManager.getCurrentTheme()!!.primaryColor))
        this.setColor(Color.parseColor(ThemeManager.getCurrentTheme()!!.primaryColor))
      }
      binding.tvSubmitText.isEnabled = true
    }
  }

  override fun showSurvey(surveyItem: Survey) {
    this.survey = surveyItem
    binding.pbRecyclerview.visibility = View.GONE

    // A missing question at this index means the survey has run past its end, so the else branch
    // below finishes it.
    val item = surveyItem.questionData?.getOrNull(questionIndex)
    if (item != null) {
      binding.tvQuestion.text = item.question ?: ""
      binding.tvQuestionNumber.text = "${questionIndex + 1}."

      // the question's own options list is updated in place
      val list = item.options as MutableList<OptionsItem>?
      list?.listIterator()?.forEach {
        it?.type = item.type
      }
      if (item.type.equals("range", true)) {
        // A "range" question gets a new horizontal manager, which drops the reversed layout set in
        // setupRecyclerView.
        binding.rvOptions.layoutManager = LinearLayoutManager(
            mBaseActivity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rvOptions.adapter = adapter
      }

      // The adapter's current items are appended after the question's own options; on the first
      // load the adapter is empty, so nothing is added.
      list?.addAll(adapter.newList)
      adapter.submitList(list)
    } else {
      // Completion: the survey is reported as removed and the first question is redrawn behind the
      // thank-you dialog. Its number uses the raw index, so with 3 questions and index 3 it reads
      // "3.".
      EventBus.getDefault().post(RemoveSurvey(surveyId))
      val item = surveyItem.questionData?.firstOrNull()
      if (item != null) {
        binding.tvQuestion.text = item.question ?: ""
        binding.tvQuestionNumber.text = "$questionIndex."

        val list = item.options as MutableList<OptionsItem>?
        list?.listIterator()?.forEach {
          it?.type = item.type
        }
        if (item.type.equals("range", true)) {
          binding.rvOptions.layoutManager = LinearLayoutManager(
              mBaseActivity, LinearLayoutManager.HORIZONTAL, false
          )
          binding.rvOptions.adapter = adapter
        }
        adapter.submitList(list)
      }

      // Cannot be dismissed except through Done, which closes the screen through
      // navigateBack(true).
      val alertDialog = AlertDialog.Builder(mBaseActivity)
          .setTitle("Survey")
          .setMessage("Thank you for your participation.")
          .setPositiveButton("Done") { _, _ ->
            navigateBack(true)
          }
          .setCancelable(false).create()
      alertDialog.setCanceledOnTouchOutside(false)
      alertDialog.setOnShowListener {
        val theme = ThemeManager.getCurrentTheme()
        if (theme != null) {
          val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
          okButton.setTextColor(Color.parseColor(theme.primaryColor))
        }
      }
      alertDialog.show()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
  }

  /**
   * Refreshes the list, pops this screen, then shows the message.
   */
  override fun showError(message: String) {
    reloadSurveyPoll()
    this.mBaseActivity.handleBackPress()
    Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
  }

  private fun setupRecyclerView() {
    // The adapter starts empty and is filled by showSurvey. The presenter must also implement
    // BaseQuestionContract.Presenter or the cast throws. reverseLayout draws the first option at
    // the bottom.
    layoutManager = LinearLayoutManager(mBaseActivity as Context)
    adapter = OptionsAdapter(
        mutableListOf<OptionsItem>(),
        appExecutors, mPresenter as BaseQuestionContract.Presenter, mBaseActivity, null
    )
    layoutManager.reverseLayout = true
    binding.rvOptions.layoutManager = layoutManager
    binding.rvOptions.adapter = adapter
  }

  /**
   * Each call builds an Analytics record with a new random trace id and this device's id, and
   * hands it to the presenter to send.
   */
  private fun trackEvent(eventName:String) {
    val eventtype = "event"
    val category = "42"
    val deviceType = "android"
    val deviceId = AppUtils.getAndroidId(mBaseActivity)
    val action = eventName
    val traceId = UUID.randomUUID().toString()
    val analyticsModel = Analytics(traceId, category, eventtype, deviceType, deviceId, action)
    mPresenter.sendAnalytics(analyticsModel)
  }

  override fun showQuestionPage(surveyId: String, survey: Survey, questionIndex: Int, isSkipOptionClicked: Boolean) {
    EventTracker.trackScreen(
        AnalyticsEvents.surveyCategory, AnalyticsEvents.surveyNextQuestion
    )
    // The bound comes from this fragment's own survey, which must be non-null with question data.
    // For an index still in range, this screen is closed and a new fragment is added for that
    // question. Otherwise (e.g. 3 questions, index 3) this fragment is reused and
    // showSurvey takes its completion branch.
    if (questionIndex < this.survey!!.questionData!!.size) {
      // This screen is closed first, then a new fragment for the next question is added in the
      // full-screen frame.
      navigateBack(true)
      FragmentNavigator.addFragment(
          mBaseActivity,
          SurveyQuestionFragment.newInstance(
              surveyId, survey, questionIndex, toolbarTitle, isSkipOptionClicked,
              startedFromNotification
          ), R.id.fullframeLayout, true, false
      )
    } else {
      // Fields are updated before showSurvey so later submits and skips use the new index and
      // survey.
      this.surveyId = surveyId
      this.survey = survey
      this.questionIndex = questionIndex
      this.isSkipOptionClicked = isSkipOptionClicked
      showSurvey(survey)
    }
  }

  override fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      // Only this general loader is toggled here; the list's own loader is hidden by showSurvey.
      binding.pb.visibility = View.VISIBLE
    } else {
      binding.pb.visibility = View.GONE
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
  }

  override fun onDetach() {
    super.onDetach()
  }

  private fun reloadSurveyPoll() {
    // Subscribers refresh the survey and poll list when this event arrives.
    EventBus.getDefault()
        .post(
            ReloadSurveyPoll()
        )
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
