/*
 * Combines a local cache and the remote source behind one AgendaRepository, choosing the source on
 * each call. With fromRemote set, getAllAgendas and getSession ask the remote first and write a
 * successful result into the local source before notifying the caller. On a remote error they fall
 * back to the local copy, and keep the remote error message if the cache is empty too. Without
 * fromRemote they read only local data through small forwarding callbacks, and bookmarks, dates
 * and session saving go straight to the local source.
 */
package com.prinonor.ievent_remastered.repo.agenda

import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaBookmark
import com.prinonor.ievent_remastered.models.AgendaSessionsItem

class AgendaRepositoryImpl(
                        val agendaLocalDataSource: AgendaLocalRepository,
                        private val agendaRemoteDataSource: AgendaRemoteDataSource):
    AgendaRepository
{
    // Passes date results through unchanged.
    class EventDateForwarder(private val callback: AgendaRepository.DatesCallback): AgendaRepository.DatesCallback
    {
        override fun onDatesLoaded(eventDateList: List<String>) { callback.onDatesLoaded(eventDateList) }
        override fun onEmpty() { callback.onEmpty() }
    }
    // Passes each local session outcome through unchanged, errors included.
    class SessionForwarder(private val callback: AgendaRepository.SessionCallback): AgendaRepository.SessionCallback
    {
        override fun onSessionLoaded(agenda: AgendaSessionsItem) { callback.onSessionLoaded(agenda) }
        override fun onEmpty() { callback.onEmpty() }
        override fun onError(message: String) { callback.onError(message) }
    }
    private fun fetchLocalSession(agendaId: String, callback: AgendaRepository.SessionCallback) { agendaLocalDataSource.getSession(false, agendaId, SessionForwarder(callback)) }
    // Unlike the other forwarders, turns an empty local list into onError with a fixed "Network
    // not available" message, so a local-only agenda read never reports onEmpty.
    class AgendaListForwarder(private val callback: AgendaRepository.AgendaCallback): AgendaRepository.AgendaCallback
    {
        override fun onAgendasLoaded(agendaList: List<Agenda>) { callback.onAgendasLoaded(agendaList) }
        override fun onEmpty() { callback.onError("Network not available") }
        override fun onError(message: String) { callback.onError(message) }
    }
    // Reads the cache with the same false flag that the fallback paths pass as updateLive.
    private fun fetchLocalAgendaList(callback: AgendaRepository.AgendaCallback) { agendaLocalDataSource.getAllAgendas(false, AgendaListForwarder(callback)) }
    override fun getSession(fromRemote: Boolean, agendaId: String, callback: AgendaRepository.SessionCallback)
    {
        // fromRemote only chooses the path here; the remote call is given false because
        // AgendaRemoteDataSource does not read that flag.
        if (fromRemote)
        {
            // fetch from the remote data source and cache the result locally
            agendaRemoteDataSource.getSession(fromRemote = false, agendaId = agendaId, callback = object : AgendaRepository.SessionCallback
            {
                // The session is saved locally before the caller is notified, so the write is
                // issued before any work that the caller's callback starts.
                override fun onSessionLoaded(agenda: AgendaSessionsItem) { agendaLocalDataSource.saveSession(agenda); callback.onSessionLoaded(agenda) }
                // When the remote reports no session, the cached sessions are left as they are.
                override fun onEmpty() { callback.onEmpty() }
                override fun onError(message: String)
                {
                    // if network unavailable or other error, return local data, if available
                    agendaLocalDataSource.getSession(updateLive = false, agendaId = agendaId, callback = object : AgendaRepository.SessionCallback
                    {
                        override fun onSessionLoaded(agenda: AgendaSessionsItem) { callback.onSessionLoaded(agenda) }
                        // An empty cache after a remote error reports the remote message, such as
                        // the error body of a failed HTTP reply, instead of onEmpty.
                        override fun onEmpty() { callback.onError(message) }
                        // This message parameter is the local source's own and shadows the remote
                        // one; only onEmpty above passes on the remote error.
                        override fun onError(message: String) { callback.onError(message) }
                    })
                }
            })
        } else {
            fetchLocalSession(agendaId, callback)
        }
    }
    override fun getAllAgendas(fromRemote: Boolean, callback: AgendaRepository.AgendaCallback)
    {
        if (fromRemote)
        {
            // fetch from the remote data source and cache the result locally
            agendaRemoteDataSource.getAllAgendas(fromRemote = false, callback = object : AgendaRepository.AgendaCallback
            {
                // replaceAgendas stores the new list before the caller is notified.
                override fun onAgendasLoaded(agendaList: List<Agenda>) { agendaLocalDataSource.replaceAgendas(agendaList);callback.onAgendasLoaded(agendaList) }
                // An empty remote result clears the cache, unlike getSession, which keeps cached
                // data. A later local-only getAllAgendas then reaches AgendaListForwarder.onEmpty
                // and receives "Network not available".
                override fun onEmpty() { agendaLocalDataSource.clearAgendas();callback.onEmpty() }
                override fun onError(message: String)
                {
                    // if network unavailable or other error, return local data, if available
                    agendaLocalDataSource.getAllAgendas(updateLive = false, callback = object : AgendaRepository.AgendaCallback
                    {
                        override fun onAgendasLoaded(agendaList: List<Agenda>) { callback.onAgendasLoaded(agendaList) }
                        // As with sessions, an empty cache after a remote failure surfaces the
                        // remote error message.
                        override fun onEmpty() { callback.onError(message) }
                        override fun onError(message: String) { callback.onError(message) }
                    })
                }
            })
        } else {
            // Local-only path: an empty cache becomes an error through AgendaListForwarder.
            fetchLocalAgendaList(callback)
        }
    }
    // Passes bookmarked-session results through unchanged; SessionsCallback as used here has no
    // onError to forward.
    class SessionListForwarder(private val callback: AgendaRepository.SessionsCallback): AgendaRepository.SessionsCallback
    {
        override fun onSessionsLoaded(agendaList: List<AgendaSessionsItem>) { callback.onSessionsLoaded(agendaList) }
        override fun onEmpty() { callback.onEmpty() }
    }
    /*
     * Bookmark Operations.
     * Bookmarked sessions are read from the local data source only.
     */
    override fun getBookmarkedSessions(fromRemote: Boolean, agendaIds: List<AgendaBookmark>, callback: AgendaRepository.SessionsCallback)
    {
        // fromRemote is handed to the local source as it is; this method never calls the remote
        // source.
        agendaLocalDataSource.getBookmarkedSessions(fromRemote, agendaIds, SessionListForwarder(callback))
    }
    // Writes only to the local source; nothing is sent to the remote.
    override fun saveSession(session: AgendaSessionsItem) { agendaLocalDataSource.saveSession(session) }
    override fun removeBookmarks(sessionIds: List<String>) { agendaLocalDataSource.removeBookmarks(sessionIds) }
    // Event dates come only from the local source.
    override fun getDates2(callback: AgendaRepository.DatesCallback) { agendaLocalDataSource.getDates2(EventDateForwarder(callback)) }
    companion object {
        private val TAG = AgendaRepositoryImpl::class.java.simpleName
    }
}
