package com.prinonor.ievent_remastered.events

/**
 * Event fired when a notification is received.
 */
class NotificationEvent(
    val title: String,
    val message: String,
    val type: String,
    val pollId: String,
    val surveyId: String

) {}
