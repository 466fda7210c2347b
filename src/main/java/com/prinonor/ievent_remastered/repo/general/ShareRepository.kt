/*
 * Declares sharing and profile operations whose results come back through three nested callbacks:
 * a profile or error message, a boolean, or completion with an error message.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.LinkedInShare
import com.prinonor.ievent_remastered.models.UserProfile

interface ShareRepository {
    /**
     * Takes no callback, so its outcome is not reported to the caller.
     */
    fun updateAttendeeStatus(status: AttendeeStatus, attendeeID: Int)
    fun shareToLinkedIn(share: LinkedInShare, callback: CompletionCallback)
    fun loadUserProfile(callback: ProfileCallback)
    fun checkLogin(callback: BooleanCallback)
    fun saveUserProfile(callback: ProfileCallback)

    interface ProfileCallback {
        fun onProfileLoaded(profile: UserProfile)
        fun onProfileError(message: String)
    }

    interface BooleanCallback {
        fun onResult(value: Boolean)
    }

    interface CompletionCallback {
        fun onComplete()
        fun onCompleteError(message: String)
    }
}
