/*
 * Declares the view and presenter interfaces for the agenda screen, each extending the shared base
 * agenda contract.
 */
package com.prinonor.ievent_remastered.ui.main.agenda

import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.Analytics

class AgendaContract {
    interface View : BaseAgendaContract.View {
        fun showAgendaItems(agendaItems: List<Agenda>)
        fun showError(error: String)
        fun showDays(days: List<String>)
        fun setRefreshing(refresh: Boolean)
        fun isAgendaVisible(): Boolean
        fun showEmptyState()
    }

    /**
     * Adds agenda loading and analytics reporting on top of the base presenter.
     */
    interface Presenter : BaseAgendaContract.Presenter {
        fun sendAnalytics(eventLabel: Analytics)
        fun loadAgenda()
    }
}
