/*
 * Defines the attendee operations shared by the local and remote sources, each reporting through
 * its own callback interface. The remote source fills in loadAttendees and login. The local source
 * fills in getAttendee and adds cache methods that use GlobalSettingsCallback and
 * AttendeeListCallback.
 */
package com.prinonor.ievent_remastered.repo.attendee

import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AttendeesResponse
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse

interface AttendeeRepository {
    interface AttendeeCallback {
        fun onLoaded(attendee: Attendee)
        fun onError(message: String)
    }

    interface GlobalSettingsCallback {
        fun onLoaded(globalSettings : AtttendeeGlobalSettings)
        fun onError(message: String)
    }

    interface AttendeesCallback {
        fun onEmpty()
        fun onLoaded(data: AttendeesResponse)
        fun onError(message: String)
    }

    interface CheckAttendeeCallback {
        /**
         * Nullable because a successful login can deliver null, and LoginCallback always does.
         */
        fun onLoaded(attendee: CheckAttendeeResponse?)
        fun onError(message: String)
    }

     interface AttendeeListCallback {
        fun onEmpty()
        fun onLoaded(attendeeList: List<Attendee>)
    }

    fun getAttendee(sessionId: String?, callback: AttendeeCallback)
    fun loadAttendees(forceRefresh: Boolean, callback: AttendeesCallback)
    fun login(queryMap: HashMap<String, Any>, callback: CheckAttendeeCallback)
}
