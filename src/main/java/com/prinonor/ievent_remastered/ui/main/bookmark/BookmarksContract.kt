/*
 * Defines the bookmarks screen's view and presenter roles. Each extends the shared agenda contract
 * with calls for loading, showing the list, showing messages and loading bookmarks.
 */
package com.prinonor.ievent_remastered.ui.main.bookmark

import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.ui.main.agenda.BaseAgendaContract

class BookmarksContract {
    interface View: BaseAgendaContract.View {
        fun showSessions(sessions: List<AgendaSessionsItem>)
        fun showLoading(loading: Boolean)
        fun showMessage(message: String)
    }

    interface Presenter: BaseAgendaContract.Presenter {
        fun loadBookmarks()
    }
}
