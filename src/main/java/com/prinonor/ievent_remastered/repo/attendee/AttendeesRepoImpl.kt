/*
 * Loads attendees and their global settings from the remote source, caching what arrives, or from
 * the local cache alone, and delivers them through the repository callbacks. With forceRefresh,
 * remote data overwrites the cache. If the remote load fails, the cached attendees and cached
 * global settings are combined into a fresh response, so older data can still be shown. Without
 * forceRefresh, only the cache is read. Single-attendee lookups go straight to the local source,
 * and login goes straight to the remote source.
 */
package com.prinonor.ievent_remastered.repo.attendee

import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AttendeesResponse
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings

class AttendeesRepoImpl(
    val localDataSource: AttendeeLocalDataSource,
    private val remoteDataSource: AttendeeRemoteDataSource
) : AttendeeRepository {

    companion object {
        private val TAG = AttendeesRepoImpl::class.java.simpleName
    }

    /**
     * forceRefresh only decides whether the remote source is asked; the remote call itself is made
     * with false.
     */
    override fun loadAttendees(forceRefresh: Boolean, callback: AttendeeRepository.AttendeesCallback) {
        if (forceRefresh) {
            remoteDataSource.loadAttendees(false, object : AttendeeRepository.AttendeesCallback {
                override fun onLoaded(attendeesResponse: AttendeesResponse) {
                    localDataSource.saveAttendees(attendeesResponse.data)
                    // A response without global settings leaves the cached global settings as they
                    // were; the attendees are still saved.
                    attendeesResponse.globalSettings?.let { localDataSource.saveGlobalSettings(it) }
                    callback.onLoaded(attendeesResponse)
                }
                // An empty remote answer is mirrored locally by clearing the cached attendees
                // before onEmpty is reported.
                override fun onEmpty() {
                    localDataSource.clearAttendees()
                    callback.onEmpty()
                }
                override fun onError(message: String) {
                    // Remote failed: fall back to the cached attendees
                    localDataSource.getCachedAttendees(false, object : AttendeeRepository.AttendeeListCallback {
                        override fun onLoaded(attendeeList: List<Attendee>) {
                            // A response is built only when both cached attendees and cached
                            // global settings are found. If the settings lookup fails, its own
                            // message is passed on, not the remote one.
                            localDataSource.getGlobalSettings(object : AttendeeRepository.GlobalSettingsCallback {
                                override fun onLoaded(globalSettings: AtttendeeGlobalSettings) {
                                    val attendeesResponse = AttendeesResponse()
                                    attendeesResponse.data = attendeeList
                                    attendeesResponse.globalSettings = globalSettings
                                    callback.onLoaded(attendeesResponse)
                                }
                                override fun onError(message: String) {
                                    callback.onError(message)
                                }
                            })
                        }

                        // With nothing cached, the caller gets the remote error message through
                        // onError, not onEmpty.
                        override fun onEmpty() {
                            callback.onError(message)
                        }

                    })
                }
            })
        } else {
            fetchAttendeesOffline(callback)
        }
    }

    override fun getAttendee(attendeeId: String?, callback: AttendeeRepository.AttendeeCallback) {
        localDataSource.getAttendee(attendeeId, callback)
    }

    private fun fetchAttendeesOffline(callback: AttendeeRepository.AttendeesCallback) {
        localDataSource.getCachedAttendees(false, object : AttendeeRepository.AttendeeListCallback {
            override fun onLoaded(attendeeList: List<Attendee>) {
                localDataSource.getGlobalSettings(object : AttendeeRepository.GlobalSettingsCallback {
                    override fun onLoaded(globalSettings: AtttendeeGlobalSettings) {
                        val attendeesResponse = AttendeesResponse()
                        attendeesResponse.data = attendeeList
                        attendeesResponse.globalSettings = globalSettings
                        callback.onLoaded(attendeesResponse)
                    }
                    override fun onError(message: String) {
                        callback.onError(message)
                    }
                })
            }

            // An empty cache is reported through onError with a fixed message, never through
            // onEmpty, so callers treat the offline case as a failure.
            override fun onEmpty() {
                callback.onError("Network not available")
            }

        })
    }

    override fun login(queryMap: HashMap<String, Any>, callback: AttendeeRepository.CheckAttendeeCallback){
        remoteDataSource.login(queryMap, callback)
    }
}
