/*
 * Shows one question of a poll per fragment instance and acts as the view that an injected
 * presenter drives. onCreate reads the poll, its id and the question index from the arguments.
 * setupViews registers on the event bus, attaches the presenter and asks it to open the poll 500
 * ms later; the presenter answers through showPoll. showPoll builds the options list, and on the
 * first question it may ask for a passcode. Option changes come back through setOptionChecked,
 * selectOption and setAnswerText, which keep optionsList and the submit button in step. Submit and
 * skip pass the index and options to the presenter, which calls showPollAndNext to add a fragment
 * for the next index or to show the completion dialog.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.QuestionBaseBinding
import com.prinonor.ievent_remastered.events.ClearPasscodeEvent
import com.prinonor.ievent_remastered.events.IOBackPressed
import com.prinonor.ievent_remastered.events.PassCodeDialogCloseEvent
import com.prinonor.ievent_remastered.events.PasscodeDialogEvent
import com.prinonor.ievent_remastered.events.ReloadSurveyPoll
import com.prinonor.ievent_remastered.events.RemovePoll
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.QuestionDataItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.dialog.PasscodeDialog
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.OptionsAdapter
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.UUID
import javax.inject.Inject

/**
 * The presenter calls back into the QuestionsContract.View methods, and isActive lets it see
 * whether the fragment is still added.
 */
class QuestionsFragment : BaseFragment(), IOBackPressed, QuestionsContract.View {

    @Inject
    lateinit var presenter: QuestionsContract.Presenter

    private var pollId: String? = null
    private var poll: Poll? = null
    /**
     * Zero-based index into poll.questionData; the number shown to the user is this value plus
     * one.
     */
    private var questionIndex = 0
    private var skipOptionClicked = false;
    private var toolbarTitle: String? = null
    /**
     * One dialog per fragment, always shown under the tag "passcode_dialog", which showPoll looks
     * up so the dialog is not shown a second time.
     */
    private val passcodeDialog = PasscodeDialog()
    /**
     * Options with their checked state as submit sees them; setOptionChecked and selectOption
     * replace it with a new list, and setAnswerText points it at adapter.list.
     */
    var optionsList: MutableList<OptionsItem> = ArrayList()

    lateinit var adapter: OptionsAdapter

    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var eventBus: EventBus

    // Set when the passcode dialog has to wait until the fragment is resumed
    private var passcodeDialogPending = false

    private lateinit var binding: QuestionBaseBinding

    /**
     * Shows a passcode dialog that showPoll deferred because no questions screen was resumed;
     * showing a DialogFragment after the state is saved makes the fragment manager throw.
     */
    override fun onResume() {
        super.onResume()
        isFragmentResumed = true
        if (passcodeDialogPending) {
            passcodeDialog.show(mBaseActivity.supportFragmentManager, "passcode_dialog")
            passcodeDialogPending = false
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so that a showPoll arriving while paused defers the dialog instead of
        // showing it.
        isFragmentResumed = false
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Posts a reload event and leaves the screen; the toast uses the activity, so it still shows
     * after the fragment is gone.
     */
    override fun showServerError(message: String?) {
        postReloadEvent()
        mBaseActivity.handleBackPress()
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
    }

    override fun showEmptyState() {
        binding.noRecordFound.visibility = View.VISIBLE
        postReloadEvent()
        mBaseActivity.handleBackPress()
    }

    /**
     * These keys must match the ones newInstance writes; getInt yields 0 when the index is
     * missing, which means the first question.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pollId = it.getString("arg_poll_id")
            poll = it.getParcelable("arg_poll")
            questionIndex = it.getInt("arg_question_index")
            skipOptionClicked = it.getBoolean("arg_is_skip_option_clicked")
            toolbarTitle = it.getString("ARG_TOOLBAR_TITLE")
        }
    }

    /**
     * The presenter can use this to skip view updates once the fragment is no longer added.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_questions, container, false
        )!!
        // Blank until showPoll fills in the question text.
        binding.tvQuestion.text = ""
        setupHideKeyboardOnTouch(binding.getRoot())
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupToolbar()
        setupListeners()
    }

    override fun onDestroyView() {
        // Pairs with the register call in setupViews, so subscriptions live only as long as the
        // view; EventBus throws if the same subscriber registers twice.
        eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun setupViews() {
        eventBus.register(this)
        // Submit starts disabled and is enabled only once an option is checked or answer text is
        // entered.
        disableSubmitButton()
        binding.tvSkipQuestion.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        //analytics
        EventTracker.trackScreen(AnalyticsEvents.pollQuestionsCategory, AnalyticsEvents.pollQuestionsScreen)

        // attachView runs before start and openPoll so that the presenter has a view to call back
        // into.
        presenter.attachView(this)
        presenter.start()
        sendAnalytics("poll_dv")
        // The poll is opened 500 ms later on the main thread, after onViewCreated has also set up
        // the toolbar and listeners.
        Handler().postDelayed(
            { presenter.openPoll(pollId, poll) },
            500
        )
    }
    @Suppress("unused")
    @Subscribe
    fun onMessageEvent(eventPasscodeDialog: PasscodeDialogEvent) {
        when {
            eventPasscodeDialog.text.isNullOrBlank() -> {
                Toast.makeText(mBaseActivity, "Please enter passcode", Toast.LENGTH_SHORT).show()
            }
            eventPasscodeDialog.text.equals(poll!!.pollCode, ignoreCase = false) -> {
                eventBus.post(ClearPasscodeEvent())
                passcodeDialog.dismiss()

                presenter.loadPoll(pollId!!)
            }
            else -> {
                Toast.makeText(mBaseActivity, "The passcode you provided is not valid", Toast.LENGTH_SHORT).show()
            }
        }
    }
    @Suppress("unused")
    @Subscribe
    fun onMessageEvent(eventPasscodeDialogClose: PassCodeDialogCloseEvent) {
        mBaseActivity.handleBackPress()
    }

    override fun getUdid(): String {
        return AppUtils.getAndroidId(mBaseActivity)
    }

    fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = toolbarTitle
        binding.toolbar.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            //analytics
            EventTracker.trackClick(AnalyticsEvents.pollQuestionsCategory, AnalyticsEvents.backButtonClick)
        }
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The loader appears first, but the presenter receives the answer only when at least one item
     * in optionsList is checked.
     */
    override fun setupListeners() {
        binding.tvSubmitText.setOnClickListener {
            setSubmitting(true)
            var hasChecked = false
            optionsList.forEach {
                if(it.isOptionChecked) hasChecked = true
            }
            if(hasChecked) {
                //analytics
                EventTracker.trackClick(AnalyticsEvents.pollQuestionsCategory, AnalyticsEvents.submitAnswerClick)
                sendAnalytics("poll_submit")
                presenter.submitAnswer(questionIndex, optionsList)
            }
        }

        // Skip reads a copy of the adapter's current list instead of optionsList, then hides the
        // skip link behind its loader while the presenter works.
        binding.tvSkipQuestion.setOnClickListener {
            //analytics
            EventTracker.trackClick(AnalyticsEvents.pollQuestionsCategory, AnalyticsEvents.skipQuestionClick)
            sendAnalytics("poll_submit")
            val list: MutableList<OptionsItem> = adapter.newList.toMutableList()
            presenter.skipQuestion(questionIndex, list)
            setAnswerSubmitted(false)
        }
    }

    /**
     * true brings back a clickable skip link, and false hides it and shows the skip loader.
     */
    override fun setAnswerSubmitted(submitted: Boolean) {
        if (submitted) {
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
     * The submit text is cleared while submitting so that only the loader shows inside the button.
     */
    override fun setSubmitting(submit: Boolean) {
        if (submit) {
            binding.tvSubmitText.text = ""
            binding.linkedInLoader.visibility = View.VISIBLE
        } else {
            binding.tvSubmitText.text = getString(R.string.submit_answer)
            binding.linkedInLoader.visibility = View.GONE
        }
    }

    /**
     * A dialog that cannot be dismissed; Retry resends the same SubmitAnswerHelper for the same
     * index, with the flag set to true.
     */
    override fun showSubmitRetry(submitAnswerHelper: SubmitAnswerHelper, questionIndex: Int) {
        val dialog = AlertDialog.Builder(mBaseActivity)
            .setTitle("ERROR!!")
            .setMessage(getString(R.string.retry_message))
            .setPositiveButton("Retry") { _: DialogInterface?, _: Int -> presenter.sendAnswer(submitAnswerHelper, questionIndex, true) }
            .setCancelable(false)
            .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener {
            val theme = ThemeManager.getCurrentTheme()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                Color.parseColor(theme?.primaryColor))
        }
        dialog.show()
    }

    /**
     * Each call sends a fresh random id with this device's Android id; every other field apart
     * from the type id is fixed.
     */
    private fun sendAnalytics(analyticsTypeId: String) {
        val id = UUID.randomUUID().toString()
        val udid = AppUtils.getAndroidId(mBaseActivity)
        presenter.sendAnalytics(Analytics(id, "42", "event", "android", udid, analyticsTypeId))
    }

    /**
     * Toggles one option without changing the others. An unchecked item with newValue true becomes
     * checked and enables submit, and a checked item becomes unchecked whatever newValue is. Items
     * are copied, not changed in place, so the list the adapter holds stays untouched. Example: A
     * is checked and B is not; tapping A unchecks it, no checked item is left, so submit is
     * disabled.
     */
    override fun setOptionChecked(position: Int, newValue: Boolean) {
        // Start a new temp list
        val currentList = ArrayList(adapter.newList)
        var allUnchecked = true

        // Fill the temp list
        for ((i, item) in currentList.withIndex()) {
            // Change the data instead of changing the RecyclerView, set isChecked true for position
            if(i == position && newValue && item.isOptionChecked == false) {
                val copyItem = item.copy()
                copyItem.isOptionChecked = true
                currentList[i] = copyItem
                enableSubmitButton()
                allUnchecked = false
            } else if(i == position && item.isOptionChecked == true) {
                val copyItem = item.copy()
                copyItem.isOptionChecked = false
                currentList[i] = copyItem
            } else {
                if(item.isOptionChecked == true) {
                    allUnchecked = false
                }
            }
        }
        if (allUnchecked) disableSubmitButton()

        // need to create a new call for data to update the list
        optionsList = currentList
        adapter.submitList(currentList)
    }

    private fun disableSubmitButton() {
        ThemeManager.getCurrentTheme()?.let {
            val gradientDrawable: GradientDrawable = binding.tvSubmitText.background as GradientDrawable
            gradientDrawable.setStroke(1, Color.parseColor("#ebebeb"))
            gradientDrawable.setColor(Color.parseColor("#ebebeb"))
            binding.tvSubmitText.isEnabled = false
        }
    }

    /**
     * Changes the item inside adapter.list in place. Non-empty text stores the answer, checks the
     * item and enables submit. Empty text only disables submit and leaves the item's text and
     * checked flag as they were. If the position is out of range, non-empty text changes nothing.
     */
    override fun setAnswerText(position: Int, text: String) {
        optionsList = adapter.list
        val optionsItem = optionsList.getOrNull(position)
        if(text.isNotEmpty()) {
            optionsItem?.let {
                it.answerText = text
                it.isOptionChecked = true
                optionsList[position] = it
                enableSubmitButton()
            }
        } else {
            disableSubmitButton()
        }
    }

    /**
     * Single choice: the item at position is checked and every other checked item is unchecked.
     * For example, with B checked, selecting C leaves only C checked. Unlike setOptionChecked,
     * this never disables submit.
     */
    override fun selectOption(position: Int) {
        // Start a new temp list
        val currentList = adapter.newList.toMutableList()
        // Fill the temp list
        for ((i, item) in currentList.withIndex()) {
            // Change the data instead of changing the RecyclerView, set isChecked true for position
            if(i == position) {
                val copyItem = item.copy()
                copyItem.isOptionChecked = true
                currentList[i] = copyItem
                enableSubmitButton()
            } else if(currentList[i].isOptionChecked == true) {
                val copyItem = item.copy()
                copyItem.isOptionChecked = false
                currentList[i] = copyItem
            }
        }
        // need to create a new call for data to update the list
        optionsList = currentList
        adapter.submitList(currentList)
    }

    /**
     * Enabling and disabling both run only when a current theme exists. Disabling paints the
     * button a fixed grey, and enabling uses the theme's primary color.
     */
    private fun enableSubmitButton() {
        ThemeManager.getCurrentTheme()?.let {
            val gradientDrawable: GradientDrawable = binding.tvSubmitText.background as GradientDrawable
            gradientDrawable.setStroke(1, Color.parseColor(ThemeManager.getCurrentTheme()!!.primaryColor))
            gradientDrawable.setColor(Color.parseColor(ThemeManager.getCurrentTheme()!!.primaryColor))
            binding.tvSubmitText.isEnabled = true
        }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.pb.visibility = View.GONE
        }
    }

    /**
     * On the first question, a poll that is not unlocked and has a non-empty pollCode needs the
     * passcode before it loads. The dialog is shown now if a questions screen is resumed, or
     * otherwise left for onResume.
     */
    override fun showPoll(pollItem: Poll) {
        binding.pbRecyclerview.visibility = View.GONE
        this.poll = pollItem
        if (questionIndex == 0) {
            if (!poll!!.unlock!! && poll!!.pollCode!!.isNotEmpty() &&
                fragmentManager?.findFragmentByTag("passcode_dialog") == null) {
                if (isFragmentResumed) {
                    passcodeDialog.show(mBaseActivity.supportFragmentManager, "passcode_dialog")
                } else {
                    passcodeDialogPending = true
                }
            }
        }
        // getOrNull gives null once questionIndex is at or past the end of the list, and that null
        // chooses the completion branch below.
        val questionItem: QuestionDataItem? = pollItem.questionData?.getOrNull(questionIndex)
        // The adapter is rebuilt for every showPoll call, so any list submitted earlier is
        // dropped.
        setupOptionsRecycler(questionItem?.type)
        if(questionItem != null) {
            binding.tvQuestion.text = questionItem.question ?: ""
            binding.tvQuestionNumber.text = "${questionIndex + 1}."
            // The cast does not copy, so setting types and adding items changes the poll's own
            // options list.
            val currentList = questionItem.options as MutableList<OptionsItem>
            // append the data with the type
            currentList.forEach {
                it?.type = questionItem.type
            }
            currentList.addAll(adapter.newList)
            adapter.submitList(currentList)
        } else {
            // Completion: a RemovePoll is posted on the default bus, and the last question stays
            // on screen behind the thank-you dialog. Its number is questionIndex without adding
            // one; with 3 questions the index is 3, so "3." matches the last question.
            EventBus.getDefault().post(RemovePoll(pollId))
            var questionItem: QuestionDataItem? = null
            val questionData = pollItem.questionData
            if (questionData != null) questionItem = questionData.lastOrNull()

            if(questionItem != null) {
                setupOptionsRecycler(questionItem.type)
                binding.tvQuestion.text = questionItem.question ?: ""
                binding.tvQuestionNumber.text = "${questionIndex}."
                val currentList = questionItem.options as MutableList<OptionsItem>
                // append the data with the type
                for(i in currentList) {
                    i?.type = questionItem.type
                }
                adapter.submitList(currentList)
            }
            val dialog = AlertDialog.Builder(mBaseActivity)
                    .setTitle("Polling")
                    .setMessage("Thank you for your participation.")
                    .setPositiveButton("Done") { _: DialogInterface?, _: Int -> mBaseActivity.handleBackPress() }
                    .setCancelable(false)
                    .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnShowListener {
                val theme = ThemeManager.getCurrentTheme()
                theme?.let {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        Color.parseColor(theme.primaryColor))
                }
            }
            dialog.show()
        }
    }

    /**
     * Saved state means a dialog can no longer be shown safely, so any passcode prompt after this
     * point is deferred.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isFragmentResumed = false
    }

    /**
     * A new adapter with an empty list is created on each call. Type "range", in any letter case,
     * gets a horizontal list, and any other type, including null, gets a vertical one.
     */
    private fun setupOptionsRecycler(type: String?) {
        adapter = OptionsAdapter(
                ArrayList<OptionsItem>(), appExecutors, presenter as BaseQuestionContract.Presenter, mBaseActivity, null
            )
        if ("range".equals(type, ignoreCase = true)) {
            layoutManager = LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.rvOptions.layoutManager = layoutManager
            binding.rvOptions.adapter = adapter
        } else {
            layoutManager = LinearLayoutManager(mBaseActivity)
            binding.rvOptions.layoutManager = layoutManager
            binding.rvOptions.adapter = adapter
        }
    }

    /**
     * If questionIndex is still inside questionData, this calls handleBackPress and then adds a
     * new fragment for that index with the same toolbar title. Otherwise it stores the values and
     * calls showPoll, which then takes the completion branch because getOrNull returns null.
     */
    override fun showPollAndNext(pollId: String?, currentPoll: Poll, questionIndex: Int, skipOptionClicked: Boolean) {
        //analytics
        EventTracker.trackClick(AnalyticsEvents.pollQuestionsCategory, AnalyticsEvents.nextQuestion)

        val questionsList = currentPoll.questionData!!
        if (questionIndex < questionsList.size) {
            //next
            mBaseActivity.handleBackPress()
            FragmentNavigator.addFragment(mBaseActivity, newInstance(pollId, currentPoll, questionIndex, toolbarTitle, skipOptionClicked),
                R.id.fullframeLayout, true, false)
        } else {
            // completed
            this.pollId = pollId
            this.poll = currentPoll
            this.questionIndex = questionIndex
            this.skipOptionClicked = skipOptionClicked
            showPoll(currentPoll)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Posted on the default bus, not the injected eventBus.
     */
    private fun postReloadEvent() {
        EventBus.getDefault().post(ReloadSurveyPoll())
    }

    companion object {
        // Shared by all instances: whether a questions screen is currently resumed
        private var isFragmentResumed = false

        /**
         * The index defaults to 0, but the parameters after it have no defaults, so callers that
         * leave it out must name the later arguments.
         */
        fun newInstance(pollId: String?, poll: Poll?, questionIndex: Int = 0, toolbarTitle: String?, isSkipOptionClicked: Boolean): QuestionsFragment {
            val fragment = QuestionsFragment()
            val args = Bundle()
            args.putString("arg_poll_id", pollId)
            args.putParcelable("arg_poll", poll)
            args.putInt("arg_question_index", questionIndex)
            args.putBoolean("arg_is_skip_option_clicked", isSkipOptionClicked)
            args.putString("ARG_TOOLBAR_TITLE", toolbarTitle)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns true on every call, whatever the screen is doing.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}
