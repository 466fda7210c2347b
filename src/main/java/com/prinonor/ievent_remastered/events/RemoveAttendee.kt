package com.prinonor.ievent_remastered.events

/**
 *
 *
 * Represents an event to notify the user that they need to remove the
 * attendee in the attendeeGroup.
 *
 */
class RemoveAttendee(var attendeeId: Int?, var email: String?)
