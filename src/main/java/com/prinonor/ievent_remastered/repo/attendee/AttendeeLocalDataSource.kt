/*
 * Caches attendees and global settings in the local database, running every query on the disk
 * executor. Reads post their outcome to the main-thread executor. Writes and clears are
 * fire-and-forget with no callback, so a caller cannot tell when they have finished. Save methods
 * replace the table contents rather than merge, because deleteAll runs before the insert in the
 * same disk task.
 */
package com.prinonor.ievent_remastered.repo.attendee

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings

class AttendeeLocalDataSource(
        val appDatabase: AppDatabase,
        val appExecutors: AppExecutors
) : AttendeeRepository {
    companion object {
        private val TAG = AttendeeLocalDataSource::class.java.simpleName
    }

    fun saveGlobalSettings(globalSettings: AtttendeeGlobalSettings) {
        this.appExecutors.diskIO.execute {
            appDatabase.globalSettingsDao().deleteAll()
            // Deleting first means the table holds only the settings just inserted.
            appDatabase.globalSettingsDao().insert(globalSettings)
        }
    }

    fun getGlobalSettings( callback: AttendeeRepository.GlobalSettingsCallback) {
        this.appExecutors.diskIO.execute {
           val attendeeGlobalSettings = appDatabase.globalSettingsDao().getGlobalSettings()
            appExecutors.mainThread.execute {
                if(attendeeGlobalSettings !=null){
                    callback.onLoaded(attendeeGlobalSettings)
                }else{
                    // A missing settings row reuses the attendee error text.
                    callback.onError("Attendee Not Found")
                }
            }
        }
    }

    override fun getAttendee(sessionId: String?, callback: AttendeeRepository.AttendeeCallback) {
        this.appExecutors.diskIO.execute {
            // sessionId is passed on as is, null included; a null result gives onError.
            val ticket = appDatabase.attendeeDao().findById(sessionId)
            appExecutors.mainThread.execute {
                if (ticket != null) {
                    callback.onLoaded(ticket)
                } else {
                    callback.onError("Attendee Not Found")
                }
            }
        }
    }

    override fun login(queryMap: HashMap<String, Any>, callback: AttendeeRepository.CheckAttendeeCallback) {
    }

    override fun loadAttendees(forceRefresh: Boolean, callback: AttendeeRepository.AttendeesCallback) {
    }

    fun clearAttendees() {
        this.appExecutors.diskIO.execute {
            appDatabase.attendeeDao().deleteAll()
            appDatabase.globalSettingsDao().deleteAll()
        }
    }

    fun saveAttendees(attendeeList: List<Attendee>) {
        this.appExecutors.diskIO.execute {
            appDatabase.attendeeDao().deleteAll()
            // An empty list leaves the table empty, since the delete has already run.
            appDatabase.attendeeDao().insertAll(attendeeList)
        }
    }

    fun getCachedAttendees( forceRefresh: Boolean, callback: AttendeeRepository.AttendeeListCallback) {
        this.appExecutors.diskIO.execute {
            var attendee = appDatabase.attendeeDao().getAll()
            this.appExecutors.mainThread.execute {
                // An empty table gives onEmpty rather than onLoaded with an empty list.
                if (attendee.size > 0) {
                    callback.onLoaded(attendee)
                } else {
                    callback.onEmpty()
                }
            }

        }
    }
}
