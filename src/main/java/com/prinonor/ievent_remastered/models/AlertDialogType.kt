/*
 * Maps dialog kinds to string codes, and fromString returns the matching constant, or null when no
 * code matches.
 */
package com.prinonor.ievent_remastered.models

enum class AlertDialogType(val value: String) {
    TWEET_DIALOG("1"),
    PAGEOVER_DIALOG("2");


    companion object {
        fun fromString(value: String): AlertDialogType? = AlertDialogType.values().find { it.value == value }
    }


}
