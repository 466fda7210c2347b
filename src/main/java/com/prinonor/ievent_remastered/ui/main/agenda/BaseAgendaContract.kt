/*
 * Pairs a view that can show one session with a presenter that receives session clicks.
 * AgendaPresenter answers a click by calling showSession on its view.
 */
package com.prinonor.ievent_remastered.ui.main.agenda

import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class BaseAgendaContract {
    interface View : BaseView<Presenter> {
        fun showSession(agendaSession: AgendaSessionsItem)
    }

    interface Presenter : BasePresenter<View> {
        fun onSessionClicked(agendaSession: AgendaSessionsItem)
    }
}
