package com.prinonor.ievent_remastered.models

enum class AttendessOpenFrom(val value: String) {
    LOGIN("1"),
    CHAT("2");

    companion object {
        /**
         * Looks up the entry by its value string and returns null when none matches.
         */
        fun fromString(value: String): AttendessOpenFrom? {
            for (type in enumValues<AttendessOpenFrom>()) {
                if (type.value == value) return type
            }
            return null
        }
    }
}
