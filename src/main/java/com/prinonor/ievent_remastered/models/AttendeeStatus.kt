/*
 * Maps status codes, carried as numeric strings, to named states; fromString returns null for any
 * unmatched code, such as "6".
 */
package com.prinonor.ievent_remastered.models

enum class AttendeeStatus(val value: String) {
    VERIFIED_USER("1"),
    VERIFICATION_PENDING("2"),
    NOT_AN_ATTENDEE("3"),
    NOT_AN_ATTNDEE_NOT_PENDING("4"),
    CANCEL_VERIFICATION("5");
    companion object {
        fun fromString(value: String): AttendeeStatus? {
            return AttendeeStatus.values().firstOrNull {it.value == value}
        }
    }
}
