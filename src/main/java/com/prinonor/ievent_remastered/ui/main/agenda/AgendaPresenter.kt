/*
 * Drives the agenda screen. start turns on the refresh indicator, fetches the event dates, shows
 * them as days and then loads the agendas. Every repository result becomes view calls that also
 * turn the indicator off. Once agendas arrive, the ids of all their sessions are passed to the
 * repository's removeBookmarks. attachView must set an AgendaContract.View before start or
 * loadAgenda runs, because mView is lateinit and its first read would otherwise throw.
 */
package com.prinonor.ievent_remastered.ui.main.agenda

import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource

class AgendaPresenter(mAgendaRepo: AgendaRepository,
                      mAnalyticsRepo: AnalyticsDataSource) :
        AgendaContract.Presenter {

    lateinit var mView: AgendaContract.View
    private var agendaRepo = mAgendaRepo

    private var analyticsRepo = mAnalyticsRepo

    override fun onSessionClicked(agendaSession: AgendaSessionsItem) {
        mView.showSession(agendaSession)
    }

    override fun sendAnalytics(analytics: Analytics) {
        analyticsRepo.saveAnalytics(
                analytics,
                object : AnalyticsDataSource.MessageCallback {
                    override fun onMessage(message: String) {

                    }
                })
    }

    /**
     * A view that is not an AgendaContract.View is ignored, and mView stays as it was.
     */
    override fun attachView(view: BaseAgendaContract.View) {
        if (view is AgendaContract.View) {
            mView = view
        }
    }

    override fun loadAgenda() {
        // Whether the agenda is visible is read before the request and passed to getAllAgendas.
        // The indicator is set on again even when start has already set it.
        val isVisible = mView.isAgendaVisible()

        mView.setRefreshing(true)

        agendaRepo.getAllAgendas(
                isVisible,
                object : AgendaRepository.AgendaCallback {
                    override fun onEmpty() {
                        mView.setRefreshing(false)
                        mView.showEmptyState()
                    }

                    override fun onError(message: String) {
                        mView.setRefreshing(false)
                        mView.showError(message)
                    }

                    override fun onAgendasLoaded(agendaList: List<Agenda>) {
                        mView.setRefreshing(false)
                        mView.showAgendaItems(agendaList)

                        /**
                         * Collect the ids of all loaded sessions
                         */
                        val sessionList = ArrayList<String>()

                        // Session ids are flattened across all agendas in order and turned into
                        // strings, with duplicates kept. Agendas holding sessions 1 and 2, then 3,
                        // give "1", "2", "3".
                        for (agenda in agendaList) {

                            for (session in agenda.sessions) {
                                sessionList.add(session.sessionId.toString())
                            }
                        }

                        storeSessionIds(sessionList)
                    }
                }
        )
    }

    private fun storeSessionIds(sessionList: List<String>) {
        agendaRepo.removeBookmarks(sessionList)
    }

    /**
     * The agenda loads only after the dates arrive. If dates come back empty, the refresh
     * indicator is turned off and the empty state is shown.
     */
    override fun start() {
        mView.setRefreshing(true)

        agendaRepo.getDates2(
                object : AgendaRepository.DatesCallback {
                    override fun onEmpty() {
                        mView.setRefreshing(false)
                        mView.showEmptyState()
                    }

                    override fun onDatesLoaded(eventDateList: List<String>) {
                        mView.showDays(eventDateList)
                        loadAgenda()
                    }
                }
        )
    }
}
