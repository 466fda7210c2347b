/*
 * Runs each bookmark query on the disk executor against the agenda bookmark DAO and posts the
 * result to the main-thread executor, so callbacks run on the main thread and database work never
 * does. Methods return at once and report only through their callbacks.
 */
package com.prinonor.ievent_remastered.repo.agenda2

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AgendaBookmark

class AgendaBookmarkRepository(
        private val appDatabase: AppDatabase,
        val appExecutors: AppExecutors
) {

    fun saveBookmark(agendaBookmark : AgendaBookmark, callback: BookmarkSaveCallback) {
        appExecutors.diskIO.execute {
            appDatabase.agendaBookmarkDao().insert(agendaBookmark)
            appExecutors.mainThread.execute {
                // onFailure is never used here; if insert throws, no callback is posted.
                callback.onSuccess()
            }
        }
    }

    fun isBookmarked(  sessionId: String, callback: BookmarkCheckCallback) {
        appExecutors.diskIO.execute {
            // sessionId must parse as an Int: "17" looks up 17, while "abc" throws on the disk
            // thread and no callback runs.
            val bookmarked = appDatabase.agendaBookmarkDao().findById(sessionId.toInt())
            appExecutors.mainThread.execute {
                if(bookmarked != null){
                    callback.onFound()
                }else{
                    callback.onNotFound()
                }
            }
        }
    }

    fun getAllBookmarks(  callback: BookmarkListCallback) {
        appExecutors.diskIO.execute {
            val bookmarkArrayList = appDatabase.agendaBookmarkDao().getAll()
            appExecutors.mainThread.execute {
                // Null and empty lists both go to onEmpty; the !! below is reached only after the
                // size check has proved the list non-null.
                if((bookmarkArrayList?.size ?: 0) > 0){
                    callback.onLoaded(bookmarkArrayList!!)
                }else{
                    callback.onEmpty()
                }
            }
        }
    }

    fun deleteBookmark(sessionItem : AgendaBookmark  , callback: BookmarkSaveCallback) {
        appExecutors.diskIO.execute {
            val deleteByAgendaId = appDatabase.agendaBookmarkDao().countByAgendaId(sessionItem.agendaId.toString())
            appExecutors.mainThread.execute {
                // A count of 1 or more for the agendaId gives onSuccess; 0 gives onFailure.
                if(deleteByAgendaId > 0){
                    callback.onSuccess()
                }else{
                    callback.onFailure()
                }
            }
        }
    }


    interface BookmarkSaveCallback {
        fun onSuccess()
        fun onFailure()
    }

    interface BookmarkCheckCallback {
        fun onFound()
        fun onNotFound()
    }

    interface BookmarkListCallback {
        fun onEmpty()
        fun onLoaded( sessionCons:List<AgendaBookmark>)
    }
}
