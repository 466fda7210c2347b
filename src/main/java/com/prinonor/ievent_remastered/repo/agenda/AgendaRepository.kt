/*
 * Declares agenda data operations whose results return asynchronously through a separate callback
 * type for each result shape.
 */
package com.prinonor.ievent_remastered.repo.agenda

import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaBookmark
import com.prinonor.ievent_remastered.models.AgendaSessionsItem

interface AgendaRepository {
    fun saveSession(session: AgendaSessionsItem)

    fun getDates2(callback: DatesCallback)
    fun removeBookmarks(sessionIds: List<String>)

    fun getBookmarkedSessions(updateLive: Boolean,
                              agendaIds: List<AgendaBookmark>,
                              callback: SessionsCallback
    )

    fun getSession(updateLive: Boolean, agendaId: String, callback: SessionCallback)

    fun getAllAgendas(updateLive: Boolean, callback: AgendaCallback)

    // =======================
    // CALLBACKS
    // =======================
    interface AgendaCallback {
        fun onAgendasLoaded(list: List<Agenda>)
        fun onError(message: String)
        fun onEmpty()
    }

    /**
     * There is no error branch, so missing or empty dates are reported through onEmpty.
     */
    interface DatesCallback {
        fun onDatesLoaded(list: List<String>)
        fun onEmpty()
    }

    interface SessionCallback {
        fun onSessionLoaded(session: AgendaSessionsItem)
        fun onError(message: String)
        fun onEmpty()
    }

    /**
     * AgendaLocalRepository uses onEmpty when none of the bookmarked ids match a stored session.
     */
    interface SessionsCallback {
        fun onSessionsLoaded(list: List<AgendaSessionsItem>)
        fun onEmpty()
    }
}
