/*
 * Defines the two-sided contract for the attendee detail screen. The presenter accepts profile,
 * login, invitation and registration requests. The view receives the outcomes as messages, loading
 * state, chat data or profile details, and it supplies a device identifier that the presenter
 * sends with attendee checks.
 */
package com.prinonor.ievent_remastered.ui.main.attendees.detail

import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView
import com.google.firebase.firestore.FirebaseFirestore

class AttendeeDetailContract {

    interface Presenter : BasePresenter<AttendeeDetailContract.View>{
        fun loadProfile()

        fun checkLinkedInLogin()

        fun inviteAttendee(fireStoreInstance: FirebaseFirestore, user: UserProfile, attendee: Attendee)

        fun registerUsers(nameTable: Map<String, String>)
    }

    interface View : BaseView<AttendeeDetailContract.Presenter>{

        fun showMessage(message: String)

        fun showAttendee(attendeeId: Int?, email: String?)

        fun showChat(data: MutableMap<String, String>)

        fun showNotAnAttendee()

        fun setLoading(loading: Boolean)

        fun showLoggedOut()

        fun showChatExists(data: Map<String, String>)

        fun showCannotInviteSelf()

        fun showProfile(it: UserProfile)

        /**
         * The presenter reads this each time it builds an attendee lookup request.
         */
        val udid: String
    }
}
