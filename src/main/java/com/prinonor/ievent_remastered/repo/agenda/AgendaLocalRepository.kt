/*
 * Serves agenda, session, bookmark and conference-date data from the local database, running every
 * query and write on the disk executor. Reads post their outcome to the main thread and choose the
 * callback's onEmpty branch when the query finds nothing. Deletes, saves and replacements report
 * no completion, so callers get no signal when a write has finished.
 */
package com.prinonor.ievent_remastered.repo.agenda

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Agenda
import com.prinonor.ievent_remastered.models.AgendaBookmark
import com.prinonor.ievent_remastered.models.AgendaSessionsItem

class AgendaLocalRepository(
    var appDatabase: AppDatabase,
    var appExecutors: AppExecutors
) : AgendaRepository {
    /*
     * -----------------------------------------
     * Delete Bookmarks
     * -----------------------------------------
     */
    override fun removeBookmarks(sessionIds: List<String>) {

        // Runs in the background with no callback; the caller cannot tell when the rows are gone.
        appExecutors.diskIO.execute {
            appDatabase.agendaDao().deleteSessionsByIds(sessionIds)
        }
    }

    override fun getBookmarkedSessions(
        updateLive: Boolean,
        agendaIds: List<AgendaBookmark>,
        callback: AgendaRepository.SessionsCallback
    ) {
        // load initial on background thread
        appExecutors.diskIO.execute {

            // Each bookmark is mapped to its agendaId, with duplicates kept. An empty bookmark
            // list gives an empty id list.
            val agendas: ArrayList<String> = ArrayList<String>()
            for (item in agendaIds){
                agendas.add(item.agendaId)
            }

            // Because of the non-null assertion, a null from the DAO throws on the disk thread,
            // and no callback is then made.
            val list = appDatabase.agendaDao().findSessionsByIds(agendas)!!
            // switch to main thread to return initial data
            appExecutors.mainThread.execute {
                // An empty result goes to onEmpty rather than to onSessionsLoaded with an empty
                // list.
                if (list.isNotEmpty()) {
                    callback.onSessionsLoaded(list)
                } else {
                    callback.onEmpty()
                }
            }
        }
    }

    /*
     * -----------------------------------------
     * Save Single Agenda Session
     * -----------------------------------------
     */
    override fun saveSession(session: AgendaSessionsItem) {

        // Inserts on the disk executor with no completion callback.
        appExecutors.diskIO.execute {
            appDatabase.agendaDao().insertSessions(session)
        }
    }

    /*
     * -----------------------------------------
     * Clear Sessions
     * -----------------------------------------
     */
    fun clearSessions() {

        appExecutors.diskIO.execute {
            appDatabase.agendaDao().deleteAllSessions()
        }
    }

    /*
     * -----------------------------------------
     * Get Single Agenda Session by ID
     * -----------------------------------------
     */
    // =======================
    // SINGLE SESSION
    // =======================
    override fun getSession(
        updateLive: Boolean,
        agendaId: String,
        callback: AgendaRepository.SessionCallback
    ) {
        // A session that is not found comes back as null and is routed to onEmpty.
        appExecutors.diskIO.execute {
            val session = appDatabase.agendaDao().findSessionById(agendaId)
            appExecutors.mainThread.execute {
                if (session != null) {
                    callback.onSessionLoaded(session)
                } else {
                    callback.onEmpty()
                }
            }
        }
    }

    /*
     * -----------------------------------------
     * Get Dates
     * -----------------------------------------
     */
    // =======================
    // DATES
    // =======================
    override fun getDates2(callback: AgendaRepository.DatesCallback) {
        appExecutors.diskIO.execute {

            // The dates come from the cached app interface response, not from the agenda table. A
            // missing response or null dates both lead to onEmpty.
            val conference = appDatabase.appInterfaceDao().getAppInterfaceResponse()
            val list = conference?.dates
            appExecutors.mainThread.execute {
                if (list != null && list.size > 0) {
                    callback.onDatesLoaded(list)
                } else {
                    callback.onEmpty()
                }
            }
        }
    }

    /*
     * -----------------------------------------
     * Clear Agendas
     * -----------------------------------------
     */
    fun clearAgendas() {

        appExecutors.diskIO.execute {
            appDatabase.agendaDao().deleteAll()
        }
    }

    /*
     * -----------------------------------------
     * Replace Agendas (Clear + Insert)
     * -----------------------------------------
     */
    fun replaceAgendas(agendaList: List<Agenda>) {
        // Both steps run in one task, in this order, so the table is emptied before the new list
        // goes in. An empty agendaList leaves the table empty.
        appExecutors.diskIO.execute {
            // clear old
            appDatabase.agendaDao().deleteAll()

            // insert new
            appDatabase.agendaDao().insertAll(agendaList)
        }
    }

    override fun getAllAgendas(
        updateLive: Boolean,
        callback: AgendaRepository.AgendaCallback
    ) {
        appExecutors.diskIO.execute {

            val agendas = appDatabase.agendaDao().getAll()
            appExecutors.mainThread.execute {
                // A table with no rows goes to onEmpty, so onAgendasLoaded always receives at
                // least one agenda.
                if (agendas.size > 0) {
                    callback.onAgendasLoaded(agendas)
                } else {
                    callback.onEmpty()
                }
            }
        }
    }

    companion object {
        private val tag: String = AgendaLocalRepository::class.java.simpleName
    }
}
