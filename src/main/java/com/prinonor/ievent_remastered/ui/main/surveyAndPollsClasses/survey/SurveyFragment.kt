/*
 * Lists surveys, keeps that list up to date and moves to a survey once one is chosen. onCreateView
 * builds the adapter and then attaches the presenter, which loads surveys and calls back through
 * the View methods. Events posted on the EventBus remove a survey or reload the list, and the
 * fragment stays registered for them until onDestroyView. navigateToSurvey looks up the chosen id
 * in surveyList and pushes a started-survey or question fragment.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.PollsBindingBase
import com.prinonor.ievent_remastered.events.ReloadSurveyList
import com.prinonor.ievent_remastered.events.ReloadSurveyPoll
import com.prinonor.ievent_remastered.events.RemoveSurvey
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions.SurveyQuestionFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted.SurveyStartedFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.UUID

class SurveyFragment : BaseFragment(), SurveyContract.View {
    private var firstParam: String? = null
    private var secondParam: String? = null
    /**
     * Set in onSurveySelected and read by both navigation methods after the presenter calls
     * navigateToSurvey.
     */
    private var selectedSurveyId = ""
    lateinit var adapter: SurveyAdapter
    lateinit var presenter: SurveyContract.Presenter
    lateinit var layoutManager: LinearLayoutManager
    lateinit var appExecutors: AppExecutors
    lateinit var eventBus: EventBus
    /**
     * Filled only by showSurveys. The navigation methods read it before any list has arrived, and
     * that throws.
     */
    private lateinit var surveyList: List<Survey>
    private lateinit var binding: PollsBindingBase


    companion object {
        /**
         * Lives in the companion, so every SurveyFragment shares it and the last newInstance call
         * sets the value.
         */
        private var eventName: String? = null
        fun setEventName(eventName: String?) {
            this.eventName = eventName
        }


        fun newInstance(title: String) =
            SurveyFragment().apply {
                arguments = Bundle().apply {
                    // This resolves to the companion's setEventName, so the title is stored
                    // statically and the Bundle stays empty.
                    setEventName(title)
                }
            }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            firstParam = it.getString("param1")
            secondParam = it.getString("param2")
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_survey, container, false)
        // The adapter must exist before setupViews, because loadSurveys can call showSurveys,
        // which submits to it. appExecutors and presenter must be assigned before onCreateView.
        setupAdapter()
        setupViews()
        setupListeners()
        return binding.root
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(mBaseActivity)
        adapter =SurveyAdapter(
            messageList = emptyList(),
            appExecutors = appExecutors,
            presenter = presenter,
            context = mBaseActivity,
            listener = null
        )
        binding.rvPolls.layoutManager = layoutManager
        binding.rvPolls.adapter = adapter
    }

    override fun showSurveys(surveys: List<Survey>?) {
        binding.err.root.visibility = View.GONE
        binding.noRecordFound.visibility = View.GONE
        // Merges the new surveys ahead of the rows already shown. For example, incoming [A,B] and
        // current [B,C] become [A,B,B,C]. distinctBy keeps the first copy, which leaves [A,B,C]
        // with B taken from the new data.
        val existingList = surveys as MutableList<Survey>
        existingList.addAll(adapter.newList)
        // Holds the merged list, duplicates included. Navigation picks the first match, so the
        // newer copy wins.
        surveyList = existingList;
        val uniqueList = existingList.distinctBy { it.surveyId }
        adapter.submitList(uniqueList)
        // Each call sends a new analytics record.
        trackSurveyView()
    }

    override fun setupViews() {
        EventTracker.trackScreen(
            AnalyticsEvents.screen,
            AnalyticsEvents.surveyScreen
        )
        // Registered here and unregistered in onDestroyView, so events reach this fragment only
        // while its view exists.
        eventBus.register(this)

        presenter.attachView(this)
        presenter.loadSurveys()
        presenter.start()
    }

    @Subscribe
    fun onMessageEvent(eventSurveyRemove: RemoveSurvey) {
        // Works on a copy of the adapter's rows, so every row whose surveyId matches is removed.
        // Rows [A,B,A] with A removed become [B]. surveyList is not changed.
        val existingList: MutableList<Survey> = ArrayList()
        val items = adapter.newList
        val removeItem: MutableList<Survey> = ArrayList<Survey>()
        existingList.addAll(items)
        for (s in existingList) {
            if (s!!.surveyId == eventSurveyRemove.surveyId) {
                removeItem.add(s)
            }
        }
        existingList.removeAll(removeItem)
        adapter.submitList(existingList)

        if (existingList.size == 0) {
            showNoRecordMessage("no survey available")
        }
    }

    @Subscribe
    fun onMessageEvent(reloadSurvey: ReloadSurveyPoll) {
        try {
            // EventBus subscribers run on the poster's thread by default, so the view changes and
            // reload are moved to the UI thread.
            mBaseActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    binding.rvPolls.visibility = View.VISIBLE
                    binding.noRecordFound.visibility = View.GONE
                    presenter.start()
                }
            })
        } catch (e: Exception) {
            // Only errors thrown while posting the Runnable are caught here and logged.
            Log.d("notification", e.toString())
        }
    }

    override fun onDestroyView() {
        eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun setupListeners() {
        binding.err.retryButton.setOnClickListener {
            presenter.start()
        }
    }

    override fun onSurveySelected(surveyId: String) {
        selectedSurveyId = surveyId
        EventTracker.trackClick(
            AnalyticsEvents.screen, AnalyticsEvents.surveyPage
        )
        presenter.startSurvey(surveyId)
    }

    override fun navigateToSurvey(started: Boolean) {
        if (started)
            navigateToStarted()
        else
            navigateToQuestion()
    }

    private fun navigateToQuestion() {
        // Ids are compared ignoring case. If none matches, nothing is opened.
        val survey = surveyList.firstOrNull {
            it.surveyId.equals(selectedSurveyId, ignoreCase = true)
        }
        survey?.let {
            if (survey.questionData!!.size > 1)
            {
                // Opens the question screen at index 0 for the chosen survey, tagged
                // "surveyQuestion".
                FragmentNavigator.addFragmentWithAnimation(
                    mBaseActivity,
                    SurveyQuestionFragment.newInstance(
                        selectedSurveyId, survey, 0, eventName, false, false
                    ),
                    R.id.fullframeLayout,
                    true, "surveyQuestion",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.out_to_left,
                    R.anim.out_to_left_fast, false
                )
            } else {

                FragmentNavigator.addFragmentWithAnimation(
                    mBaseActivity,
                    SurveyQuestionFragment.newInstance(
                        selectedSurveyId, survey, 0, eventName, false, false
                    ),
                    R.id.fullframeLayout,
                    true, "surveyQuestion",
                    R.anim.in_from_right_fast,
                    R.anim.out_to_right_fast,
                    R.anim.out_to_left, R.anim.out_to_left_fast, false
                )
            }
        }
    }

    private fun navigateToStarted() {

        FragmentNavigator.addFragmentWithAnimation(
            mBaseActivity,
            surveyList.firstOrNull { it.surveyId.equals(selectedSurveyId, ignoreCase = true) }
                ?.let {
                    SurveyStartedFragment.newInstance(
                        selectedSurveyId, it, 0, eventName, false, false
                    )
                },
            R.id.fullframeLayout,
            true, "surveyStarted",
            R.anim.in_from_right_fast,
            R.anim.out_to_right_fast,
            R.anim.out_to_left_fast,
            R.anim.out_to_left_fast, false
        )
    }

    fun trackSurveyView() {
        // A fresh random id per call makes every screen view a separate record.
        val uuid = UUID.randomUUID().toString()
        val deviceId = AppUtils.getAndroidId(mBaseActivity)
        val analytics = Analytics(
            uuid,
            "42",
            "event",
            "android",
            deviceId,
            "survey_v"
        )
        presenter.sendAnalytics(analytics)
    }

    override fun getDeviceId(): String {
        return AppUtils.getAndroidId(mBaseActivity)
    }

    @Subscribe
    fun onMessageEvent(reloadSurveyList: ReloadSurveyList) {
        try {
            // Does the same work as the ReloadSurveyPoll handler, so either event shows the list
            // again and restarts the presenter.
            mBaseActivity.runOnUiThread(object : Runnable {
                override fun run() {
                    binding.rvPolls.visibility = View.VISIBLE
                    binding.noRecordFound.visibility = View.GONE
                    presenter.start()
                }
            })
        } catch (e: Exception) {
            Log.d("notification", e.toString())
        }
    }

    override fun isActive(): Boolean {
        // Lets the presenter skip view updates once the fragment is detached.
        return isAdded
    }

    override fun isConnected(): Boolean {
        return AppUtils.isNetworkConnected(mBaseActivity)
    }

    override fun showError() {
        binding.err.root.visibility = View.VISIBLE
        binding.err.retryButton.visibility = View.VISIBLE
        // The error panel and the empty message are shown one at a time.
        binding.noRecordFound.visibility = View.GONE
    }

    override fun showNoRecordMessage(text: String) {
        binding.err.root.visibility = View.GONE
        binding.noRecordFound.text = text
        binding.noRecordFound.visibility = View.VISIBLE
    }

    override fun showLoading(show: Boolean) {
        binding.noRecordFound.visibility = View.GONE
        binding.err.root.visibility = View.GONE
        if (show) {
            binding.pb.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the progress bar's space, so the layout does not shift when loading
            // stops.
            binding.pb.visibility = View.INVISIBLE
        }
    }
}
