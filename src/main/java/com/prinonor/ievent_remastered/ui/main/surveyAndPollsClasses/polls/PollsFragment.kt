/*
 * Shows the polls list in a RecyclerView and acts as the view half of PollsContract, with the
 * injected presenter doing the loading. onCreateView inflates the binding, builds the adapter,
 * then setupViews registers on the event bus, attaches this fragment to the presenter and calls
 * start, which answers through setLoading, showPolls, showEmptyMessage or showError. A tapped poll
 * travels from the adapter through the presenter back to selectPoll here, which looks it up in the
 * last list received and opens QuestionsFragment. Event bus messages remove one poll from the
 * shown list or trigger a reload until onDestroyView unregisters.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.PollsBaseBinding
import com.prinonor.ievent_remastered.events.ReloadPollList
import com.prinonor.ievent_remastered.events.ReloadSurveyPoll
import com.prinonor.ievent_remastered.events.RemovePoll
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions.QuestionsFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class PollsFragment : BaseFragment(), PollsContract.View {
    private var param2Value: String? = null
    private var param1Value: String? = null

    private lateinit var binding: PollsBaseBinding
    lateinit var adapter: PollsAdapter
    private lateinit var pollList:MutableList<Poll>
    private var pollId:String?=null
    lateinit var layoutManager: LinearLayoutManager

    companion object {

        private fun setSharedTitle(value: String?) {
            sSharedTitle = value
        }

        /**
         * Held in the companion, so one title is shared by every instance and the last setTitle
         * call wins; it is handed to QuestionsFragment when a poll is opened.
         */
        private var sSharedTitle: String? = null

        /**
         * The arguments bundle stays empty; the title goes to the shared companion field instead
         * of the bundle.
         */
        fun newInstance(title: String): PollsFragment {
            val fragment = PollsFragment()
            val args = Bundle()

            PollsFragment.setTitle(title)

            fragment.arguments = args
            return fragment
        }

        fun setTitle(title: String?) {
            PollsFragment.setSharedTitle(title)
        }


    }
    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var mPresenter: PollsContract.Presenter

    /**
     * The retry button shown here is wired in setupListeners to call presenter.start again.
     */
    override fun showError() {
        binding.noRecordFound.visibility = View.GONE
        binding.err.root.visibility = View.VISIBLE
        binding.err.retryButton.visibility = View.VISIBLE
    }

    override fun isConnected(): Boolean = AppUtils.isNetworkConnected(mBaseActivity)

    override fun showEmptyMessage(text: String) {
        binding.err.root.visibility = View.GONE
        binding.noRecordFound.text = text
        binding.noRecordFound.visibility = View.VISIBLE

    }

    /**
     * Both the empty message and the error view are hidden whatever the flag is; INVISIBLE keeps
     * the progress bar's layout space.
     */
    override fun setLoading(isLoading: Boolean) {
        binding.noRecordFound.visibility = View.GONE
        binding.err.root.visibility = View.GONE
        if (isLoading){
            binding.pb.visibility = View.VISIBLE
        }else{
            binding.pb.visibility = View.INVISIBLE
        }
    }



    /**
     * The presenter checks this inside its callbacks, so results arriving after the fragment is
     * detached are dropped.
     */
    override fun isActive(): Boolean = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1Value = it.getString("param1")
            param2Value = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before the setup calls, and the adapter before setupViews,
        // because start can lead to showPolls, which uses the adapter.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_polls, container, false)
        setupAdapter()
        setupViews()
        setupListeners()
        return binding.root
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(mBaseActivity)
        // The adapter starts with an empty list and holds the presenter, which is how row taps
        // reach presenter.selectPoll.
        adapter = PollsAdapter(listOf(), appExecutors, mPresenter, mBaseActivity,null)
        binding.rvPolls.layoutManager = layoutManager
        binding.rvPolls.adapter = adapter

    }

    override fun showPolls(pollList: List<Poll>?) {
        binding.noRecordFound.visibility = View.GONE
        binding.err.root.visibility = View.GONE

        // A null or empty list changes nothing here; the presenter sends those cases to
        // showEmptyMessage instead.
        if (pollList != null  && pollList.size > 0) {
            // The unfiltered list is kept for the id lookups in selectPoll and
            // navigateToQuestions.
            this.pollList = pollList as MutableList<Poll>
            // Drop polls that share the same id
            val encountered = HashSet<String>()
            val filtered = arrayListOf<Poll>()
            for (item in pollList) {
                // HashSet.add returns false for an id already seen, so only the first poll per id
                // is kept: ids A, B, A become A, B.
                if (encountered.add(item.pollId))
                    filtered.add(item)
            }
            binding.rvPolls.visibility = View.VISIBLE
            adapter.submitList(filtered)
        }
    }


    override fun setupViews() {
        EventTracker.trackScreen(AnalyticsEvents.pollsCategory(), AnalyticsEvents.pollsListViewed())
        // Registration is undone in onDestroyView, and greenrobot EventBus refuses a second
        // register of the same subscriber, so this runs once per view.
        eventBus.register(this)
        // The view is attached before start because the presenter's callbacks read its view field.
        mPresenter.attachView(this)
        mPresenter.checkLinkedInStatus()
        mPresenter.start()
    }

    override fun setupListeners() {

        binding.err.retryButton.setOnClickListener {
            mPresenter.start()
        }
    }

    @Subscribe
    fun onMessageEvent(eventPollRemove: RemovePoll) {
        // Works on a copy of the adapter's current list and removes every entry with the matching
        // id, not only the first.
        val list = arrayListOf<Poll>()
        val listToRemove = arrayListOf<Poll>()
        list.addAll(adapter.newList)
        for (i in list){
            if (i!!.pollId == eventPollRemove.pollId){
                listToRemove.add(i)
            }
        }
        list.removeAll(listToRemove)
        adapter.submitList(list)
        // If the removed poll was the last one, the list is hidden and the empty message shown.
        if (list.size == 0){
            binding.rvPolls.visibility = View.GONE
            showEmptyMessage("no polls available")
        }
    }


    private fun navigateToQuestions() {
        // Returns silently when no poll in the last received list has the selected id.
        val poll = pollList.find { it.pollId == pollId } ?: return

        val fragment = QuestionsFragment.newInstance(pollId,poll,0,sSharedTitle,false)

        // The animation set depends on question count: more than one question uses
        // out_to_left_fast for both pop animations, a single question uses in_from_left_fast and
        // out_to_right_fast.
        if (poll.questionData!!.size > 1){
            FragmentNavigator.addFragmentWithAnimation(
                mBaseActivity as FragmentActivity,
                fragment,
                R.id.fullframeLayout,
                true,
                "questions",
                R.anim.in_from_right_fast,
                R.anim.out_to_right_fast,
                R.anim.out_to_left_fast,
                R.anim.out_to_left_fast,
                false
            )
        }else{
            FragmentNavigator.addFragmentWithAnimation(
                mBaseActivity as FragmentActivity,
                fragment,
                R.id.fullframeLayout,
                true,
                "questions",
                R.anim.in_from_right_fast,
                R.anim.out_to_right_fast,
                R.anim.in_from_left_fast,
                R.anim.out_to_right_fast,
                false
            )
        }


    }

    override fun getUdid(): String? {
        return AppUtils.getAndroidId(mBaseActivity)
    }

    /**
     * The id is stored first because navigateToQuestions reads it from the field rather than a
     * parameter.
     */
    override fun selectPoll(pollId: String) {
        EventTracker.trackClick(AnalyticsEvents.pollsCategory(), AnalyticsEvents.pollClicked())
        this.pollId = pollId
        if (pollList.any {it.pollId == this.pollId }){
            navigateToQuestions()
        }
    }


    @Subscribe
    fun onMessageEvent(reloadSurvey: ReloadSurveyPoll){
        mPresenter.start()
    }

    @Subscribe
    fun onMessageEvent(reloadPollList: ReloadPollList){
        try {
            // The body is posted to the UI thread because it changes views; any exception thrown
            // while posting is logged under the tag "notification".
            mBaseActivity.runOnUiThread {
                binding.rvPolls.visibility = View.VISIBLE
                binding.noRecordFound.visibility = View.GONE
                mPresenter.start()
            }

        }catch (e:Exception){
            Log.d("notification","$e")
        }
    }

    override fun onDestroyView() {
        // Unregistering here stops event handlers from touching the binding of a destroyed view.
        eventBus.unregister(this)
        super.onDestroyView()
    }
}
