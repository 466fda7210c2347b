package com.prinonor.ievent_remastered.models

enum class AttendessOpenFrom(val value: String) {
    LOGIN("1"),
    CHAT("2");

    companion object {
        /**
         * Looks up AlertDialogType entries by their value string and returns null when none
         * matches.
         */
        fun fromString(value: String): AlertDialogType? {
            for (type in enumValues<AlertDialogType>()) {
                if (type.value == value) return type
            }
            return null
        }
    }
}
