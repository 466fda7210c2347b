/*
 * Defines the two sides of the attendee screen: a presenter that receives row clicks from
 * AttendeesAdapter, and a view that displays attendees, settings, errors and progress.
 */
package com.prinonor.ievent_remastered.ui.main.attendees

import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AtttendeeGlobalSettings
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class AttendeesContract {
    interface Presenter : BasePresenter<View> {

        /**
         * Called for taps when the adapter has a session id, for both person and company rows.
         */
        fun onSessionAttendeeClick(attendeeId: Int, sessionId: String, attendee: Attendee)
        /**
         * Called only for person rows, and only when no session id is set.
         */
        fun onAttendeeClick(attendee: Attendee?)
    }

    interface View : BaseView<Presenter> {

        fun showAttendeeDetail(attendee: Attendee?)
        fun showAttendee(attendee: Attendee?, bookmarkAnim: Boolean?)

        fun showGlobalSettings(atttendeeGlobalSettings: AtttendeeGlobalSettings)
        fun showError(errorMessage: String)
        fun showAttendees(attendees: List<Attendee>)
        fun showProgress(loading: Boolean)
        fun isEmpty(): Boolean

        fun clearAttendees()
        fun getDeviceId(): String
        fun refreshAttendees()
        fun getSelectedAttendee(): Attendee?
        fun showTitle(title: String)
    }
}
