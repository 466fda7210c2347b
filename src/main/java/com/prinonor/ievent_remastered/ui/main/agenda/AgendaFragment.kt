/*
 * Shows an event agenda as a list that two dropdowns filter, one by session name and one by event
 * day. The injected presenter is attached and started while the view is built. It calls back
 * showDays with the day strings and showAgendaItems with the agenda entries, and showAgendaItems
 * fills both dropdowns and keeps a copy of the entries. Each dropdown choice is stored in
 * selectedSession or selectedDate and rebuilds the filtered list from that stored copy for the
 * section adapter. The fragment listens on the event bus only while its view exists.
 */
package com.prinonor.ievent_remastered.ui.main.agenda

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.LocationSearchPartBinding
import com.prinonor.ievent_remastered.events.CloseSpinnerEvent
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment
import com.prinonor.ievent_remastered.ui.main.map.DropDownAdapter
import com.prinonor.ievent_remastered.util.ThemeManager
import com.prinonor.ievent_remastered.util.Util
import com.vip.americas2020.R

import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AgendaFragment : BaseFragment(), AgendaContract.View {

    /**
     * setupRecyclerView casts this presenter to BaseAgendaContract.Presenter, so the injected
     * object must implement both contracts.
     */
    @Inject
    lateinit var mPresenter: AgendaContract.Presenter

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Assigned in onCreateView; as a lateinit, reading it before that throws.
     */
    private lateinit var binding: LocationSearchPartBinding
    private var sectionAdapter: AgendaSectionAdapter? = null
    /**
     * Holds the days in display form "EEE, MMM d, yyyy"; showDays fills it and the date dropdown
     * adapter shows this same list.
     */
    private val eventDates = arrayListOf<String>()
    /**
     * Always starts with the "All Sessions" entry, followed by one name per agenda entry.
     */
    private val sessionNames = arrayListOf<String>()

    /**
     * The unfiltered agenda; filterAgenda assigns sessions only on the objects returned by copy(),
     * so this list keeps every session across repeated filters.
     */
    private var allAgenda = listOf<Agenda>()

    /**
     * Must match the first session dropdown entry and the check in filterAgenda; this value
     * switches off name filtering.
     */
    var selectedSession = "All Sessions"
    /**
     * Kept in "yyyy-MM-dd" form so it can be compared with the first space-separated part of a
     * session's dateFrom.
     */
    var selectedDate = ""

    private var toolbarTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A bundle without the title throws, while a fragment with no arguments at all keeps
            // the empty title.
            toolbarTitle = getString("ARG_TOOLBAR_TITLE") ?: throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val viewDataBinding = DataBindingUtil.inflate<LocationSearchPartBinding>(inflater,
                R.layout.fragment_agenda, container, false)
        binding = viewDataBinding
        // Paired with unregister in onDestroyView, so events reach the fragment only while binding
        // holds a live view.
        eventBus.register(this)

        setupViews()
        return binding.root
    }

    override fun setupViews() {
        // Strokes are set only when refreshTheme returns non-null, and both backgrounds must be
        // GradientDrawable instances for the casts to succeed.
        ThemeManager.refreshTheme()?.let {
            (binding.viewAfterSearch.background as GradientDrawable)
                    .setStroke(1, ContextCompat.getColor(mBaseActivity, R.color.grey_300))
            (binding.viewAfterSpinner.background as GradientDrawable)
                    .setStroke(1, ContextCompat.getColor(mBaseActivity, R.color.grey_300))
        }

        // The list stays hidden until a dropdown selection runs filterAgenda.
        binding.rvAgenda.setVisibility(View.GONE)
        EventTracker.trackScreen(AnalyticsEvents.agendaCategory(),
                AnalyticsEvents.agendaScreen())
        // The adapter is in place before the presenter is attached and started, so results that
        // start delivers already have an adapter to receive them.
        setupRecyclerView()
        mPresenter.attachView(this)
        mPresenter.start()
        setupListeners()
    }

    /**
     * sets up the Recyclerview with its
     * layout manager and adapter
     */
    private fun setupRecyclerView() {
        sectionAdapter = AgendaSectionAdapter(mBaseActivity, ArrayList(), appExecutors,
                (mPresenter as BaseAgendaContract.Presenter), null)
        binding.rvAgenda.apply {
            layoutManager = LinearLayoutManager(mBaseActivity,
                    LinearLayoutManager.VERTICAL, false)
            adapter = sectionAdapter
        }
    }

    override fun setupListeners() {
        // Retry hides the error panel that showError opened and asks the presenter to load again.
        binding.err.retryButton.setOnClickListener {
            binding.err.root.visibility = View.GONE
            mPresenter.start()
        }

        binding.spinner1.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id:
            Long) {
                EventTracker.trackClick(AnalyticsEvents.agendaCategory(),
                        AnalyticsEvents.sessionFilter())
                // The entry text is stored as-is; choosing "All Sessions" removes the name
                // condition in filterAgenda.
                selectedSession = parent.getItemAtPosition(position).toString()
                filterAgenda(
                        selectedSession,
                        selectedDate
                )
            }


            override fun onNothingSelected(parent: AdapterView<*>) {}
        })


        binding.spinner2.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id:
            Long) {
                EventTracker.trackClick(AnalyticsEvents.agendaCategory(),
                        AnalyticsEvents.dateFilter())
                selectedDate = parent.getItemAtPosition(position).toString()
                // Turns the shown day back into "yyyy-MM-dd", reversing the display format that
                // showDays produced.
                selectedDate = Util.formatDate(
                        parent.getItemAtPosition(position).toString(),
                        "EEE, MMM d, yyyy",
                        "yyyy-MM-dd")

                filterAgenda(
                        selectedSession,
                        selectedDate
                )

            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        })

        // Tapping the view beside the date dropdown opens that dropdown.
        binding.viewAfterSpinner.setOnClickListener {
            binding.spinner2.performClick()
        }
    }

    override fun setRefreshing(show: Boolean) {
        if (show) {
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.pb.visibility = View.GONE
        }
    }

    /**
     * The presenter learns whether the agenda can be shown from network availability alone.
     */
    override fun isAgendaVisible(): Boolean {
        return Util.isNetworkAvailable(mBaseActivity)
    }

    override fun showEmptyState() {
        binding.noRecordFound.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        // Shows the error panel whose retry button starts loading again.
        binding.err.root.visibility = View.VISIBLE
    }


    // Showing the agenda in the view and reporting the visit
    override fun showAgendaItems(agendaList: List<Agenda>) {
        populateSpinners(agendaList)
        // A fresh random id is made on every call, so each delivery of agenda items is reported as
        // a separate visit.
        val analytics = Analytics(UUID.randomUUID().toString(),
                "42", "general", "android",
                Util.getAndroidId(mBaseActivity),
                "agenda_v")
        mPresenter.sendAnalytics(analytics)
    }

    override fun isActive(): Boolean {
        //true -  the fragment is added to its activity
        //false - the fragment is not added
        return isAdded
    }


    private fun populateSpinners(agendaList: List<Agenda>) {

        // Kept as the source that every later filter starts from.
        allAgenda = agendaList.toMutableList()
        sessionNames.clear()
        sessionNames.add("All Sessions")

        agendaList.forEach {
            // Adding session names to the ArrayList

            val name = it.name
            // Capitalised form of the name; the result is not used
            name!!.substring(0, 1).uppercase() + name.substring(1).lowercase()
            // Names are added in agenda order and duplicates are kept; a null name throws.
            sessionNames.add(it.name ?: throw NullPointerException())
        }


        val dateAdapter = DropDownAdapter(mBaseActivity, R.layout.spinner_item, eventDates)


        binding.spinner2.setSelection(0)
        // Setting the adapters lets each dropdown report its first entry as selected, which runs
        // filterAgenda with the default session and the first day.
        binding.spinner2.adapter = dateAdapter


        // eventDates must hold at least one day here, so showDays has to run before
        // showAgendaItems.
        selectedDate = Util.formatDate(
                eventDates[0],
                "EEE, MMM d, yyyy",
                "yyyy-MM-dd")
        binding.spinner1.setSelection(0)
        // The list stays hidden until that first selection reaches filterAgenda, which makes it
        // visible again.
        binding.rvAgenda.visibility = View.INVISIBLE
        binding.spinner1.adapter = DropDownAdapter(mBaseActivity, R.layout.spinner_item, sessionNames)
    }


    /**
     * Converts each day from "MMM dd, yyyy" into the display pattern that the date dropdown shows.
     */
    override fun showDays(eventDateList: List<String>) {
        eventDates.clear()
        eventDateList.forEach {
            // Earlier entries are cleared first, so each call to showDays replaces the date list.
            // The output pattern here is the input pattern used when converting a spinner
            // selection.
            eventDates.add(
                    Util.formatDate(
                            it,
                            "MMM dd, yyyy",
                            "EEE, MMM d, yyyy")
            )
        }

    }

    /**
     * Opens the session detail in fullframeLayout under the tag "agendaDetail", passing the same
     * toolbar title that this fragment received.
     */
    override fun showSession(sessionsItem: AgendaSessionsItem) {
        EventTracker.trackClick(AnalyticsEvents.agendaCategory(),
                AnalyticsEvents.sessionDetail())
        FragmentNavigator.addFragmentWithAnimation(
                mBaseActivity,
                AgendaDetailFragment.newInstance(
                        toolbarTitle,
                        sessionsItem.sessionId.toString(),
                        sessionsItem, false),
                R.id.fullframeLayout,
                true,
                "agendaDetail",
                R.anim.in_from_right_fast,
                R.anim.out_to_right_fast,
                R.anim.in_from_left_fast,
                R.anim.out_to_right_fast,
                false)
    }

    /**
     * Builds a filtered copy of allAgenda: a session is kept when its day matches selectedDate
     * and, unless "All Sessions" is chosen, its agenda entry's name equals selectedSession
     * exactly, case included.
     */
    private fun filterAgenda(selectedSession: String,
                             selectedDate: String) {

        binding.rvAgenda.visibility = View.VISIBLE

        val agendaSessionList = mutableListOf<AgendaSessionsItem>()
        val agenda = mutableListOf<Agenda>()

        // Working on copies leaves allAgenda intact, so a later wider filter can still find
        // sessions that this one drops.
        allAgenda.map { it.copy() }.forEachIndexed { _, agendaItem ->

            agendaItem.copySessions(agendaItem.sessions).forEach { agendaSession ->
                val session = agendaSession.copy()

                if (selectedSession != "All Sessions") {
                    // The comparison is case-sensitive, and a null name throws before any
                    // comparison is made.
                    if (agendaItem.name?.equals(selectedSession)!!) {
                        // Only the text before the first space is compared, so a value like "A B"
                        // is matched through "A"; a null dateFrom throws.
                        val date = session.dateFrom?.split(" ")
                                ?: throw NullPointerException()
                        if (date[0] == selectedDate) {
                            agendaSessionList.add(session)
                        }
                    }
                } else {
                    val date = session.dateFrom?.split(" ")
                            ?: throw NullPointerException()
                    if (date[0] == selectedDate) {
                        agendaSessionList.add(session)
                    }

                }
            }

            // The matches list is shared across agenda entries and cleared after each use, so
            // matches never carry over from one entry to the next; entries without any match are
            // left out.
            if (agendaSessionList.size > 0) {
                val tempSessionList = mutableListOf<AgendaSessionsItem>()
                agendaSessionList.forEach {
                    tempSessionList.add(it.copy())
                }
                // The copied entry keeps only its matching sessions.
                agendaItem.sessions = tempSessionList

                agenda.add(agendaItem)

                agendaSessionList.clear()
            }

        }


        // An empty result shows the no-record message and hides the list instead of submitting an
        // empty list.
        if (agenda.size > 0) {
            binding.noRecordFound.visibility = View.GONE
            binding.rvAgenda.visibility = View.VISIBLE
            sectionAdapter?.submitList(agenda)
            // Once this observer is registered, the list scrolls back to the top whenever the
            // adapter reports inserted items.
            sectionAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    super.onItemRangeInserted(positionStart, itemCount)
                    binding.rvAgenda.scrollToPosition(0)
                }
            })
        } else {
            binding.noRecordFound.visibility = View.VISIBLE
            binding.rvAgenda.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view is torn down, matching the registration made in
        // onCreateView.
        eventBus.unregister(this)
        super.onDestroyView()
    }

    /**
     * Closes both dropdowns when another part of the app posts CloseSpinnerEvent on the bus.
     */
    @Subscribe
    fun closeSpinnerEvent(event: CloseSpinnerEvent) {
        Util.detachSpinner(binding.spinner1)
        Util.detachSpinner(binding.spinner2)
    }


    companion object {

        /**
         * Stores the title under the same key that onCreate reads back, where a missing title
         * throws.
         */
        fun newInstance(toolbarTitle: String): AgendaFragment {
            val fragment = AgendaFragment()
            val args = Bundle()
            args.putString("ARG_TOOLBAR_TITLE", toolbarTitle)
            fragment.arguments = args
            return fragment
        }
    }

}
