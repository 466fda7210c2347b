/*
 * Shows the user's bookmarked agenda sessions in a vertical list, reusing the agenda layout with
 * its top group hidden. When the view is created, the fragment attaches itself to the injected
 * presenter and asks it to load bookmarks. The presenter answers through showLoading, showSessions
 * or showMessage, which switch between the list and the no-record text. Tapping a session goes
 * through the presenter and back to showSession, which opens the detail screen. While started, the
 * fragment also listens on the event bus and reloads on each refresh event.
 */
package com.prinonor.ievent_remastered.ui.main.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.LocationSearchPartBinding
import com.prinonor.ievent_remastered.events.RefreshBookmarsList
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.agenda.AgendaListAdapter
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment
import com.vip.americas2020.R
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BookmarksFragment: BaseFragment(), BookmarksContract.View {
    private lateinit var binding : LocationSearchPartBinding
    @Inject
    lateinit var eventBus : EventBus
    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var mPresenter: BookmarksContract.Presenter
    private var adapter: AgendaListAdapter? = null
    /**
     * Screen title read from the arguments. It is passed on to the detail fragment when a session
     * is opened.
     */
    private var title:String = ""
    private var subtitle:String? = null

    companion object {
        private const val ARG_TITLE = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Only the title goes into the arguments; onCreate reads it back under the same key.
         */
        fun newInstance(title: String): BookmarksFragment =
            BookmarksFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                }
            }
    }

    /**
     * Reports whether the fragment is currently added to its activity.
     */
    override fun isActive() = isAdded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(ARG_TITLE)
            subtitle = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned before the setup calls below, since each of them reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agenda, container, false)
        setupViews()
        setupListeners()
        setupRecyclerView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregister in onStop. Refresh events are only received
        // between start and stop.
        eventBus.register(this)
    }

    /**
     * The view must be attached before loading, because loadBookmarks reports back through the
     * presenter's view, and only attachView sets it.
     */
    override fun setupViews() {
        EventTracker.trackScreen(AnalyticsEvents.view_bookmarks(), AnalyticsEvents.view_bookmarks_bookmarks())
        val view = binding.root
        val topGroup = view.findViewById<Group>(R.id.topGroup)
        topGroup.visibility = View.GONE
        mPresenter.attachView(this)
        mPresenter.loadBookmarks()
    }

    override fun showLoading(loading: Boolean) {
        if (loading) binding.pb.visibility = View.VISIBLE
        else binding.pb.visibility = View.GONE
    }

    /**
     * The adapter starts with an empty list and is given the presenter, so list interactions can
     * reach it. The sessions arrive later through showSessions.
     */
    private fun setupRecyclerView() {
        val activity = mBaseActivity
        adapter = AgendaListAdapter(activity, ArrayList(), appExecutors, mPresenter,null)
        binding.rvAgenda.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.rvAgenda.adapter = adapter
    }

    override fun showSessions(sessions: List<AgendaSessionsItem>) {
        binding.noRecordFound.visibility = View.GONE
        binding.rvAgenda.visibility = View.VISIBLE
        binding.err.root.visibility = View.GONE
        // Copies the incoming list and drops repeated session ids, keeping the first occurrence of
        // each. For ids 5, 7, 5 the adapter receives the sessions with ids 5 and 7.
        val sessionsf = ArrayList<AgendaSessionsItem>()
        sessionsf.addAll(sessions)
        adapter?.submitList(sessionsf.distinctBy { it.sessionId })
    }

    /**
     * Reached through the presenter's onSessionClicked. It logs the click, then adds the detail
     * fragment for this session to the full-screen frame under the tag agendaDetail, passing the
     * current screen title.
     */
    override fun showSession(sessionsItem: AgendaSessionsItem) {
        EventTracker.trackClick(AnalyticsEvents.view_bookmarks(), AnalyticsEvents.view_bookmarks_session())
        FragmentNavigator.addFragmentWithAnimation(mBaseActivity,
                AgendaDetailFragment.newInstance(title, sessionsItem.sessionId.toString(), sessionsItem, false),
                R.id.fullframeLayout, true, "agendaDetail", 
                R.anim.in_from_right_fast, R.anim.out_to_right_fast, R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)
    }

    /**
     * Used for the empty outcome: it hides the list and the error view and puts the text in the
     * no-record label.
     */
    override fun showMessage(message: String) {
        binding.err.root.visibility = View.GONE
        binding.noRecordFound.visibility = View.VISIBLE
        binding.rvAgenda.visibility = View.GONE
        binding.noRecordFound.text = message
    }

    override fun setupListeners() {
        // Hides the error view and runs the full load again, so the loading indicator and the
        // result callbacks run again too.
        binding.err.retryButton.setOnClickListener { view ->
            this.binding.err.root.visibility = View.GONE
            mPresenter.loadBookmarks()
        }
    }

    /**
     * Each refresh event received while registered triggers a full reload. With EventBus's default
     * thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    fun getMessage(event: RefreshBookmarsList) {
        mPresenter.loadBookmarks()
    }

    override fun onStop() {
        super.onStop()
        eventBus.unregister(this)
    }
}
