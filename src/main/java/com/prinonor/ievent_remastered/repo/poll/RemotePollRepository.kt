/*
 * Declares the remote poll operations and the callback types that carry their results back. Every
 * operation returns nothing and reports only through the callback it is given, except unlockPoll,
 * which takes none.
 */
package com.prinonor.ievent_remastered.repo.poll

import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper

interface RemotePollRepository {

    interface PollsCallback {
        fun onSuccess(polls: List<Poll>?)
        fun onError(message: String?)
    }

    interface PollCallback {
        fun onSuccess(poll: Poll)
        fun onError(message: String?)
        /**
         * Used for server error messages read from an "errors" array, kept apart from the general
         * onError path.
         */
        fun onApiError(message: String?)
    }

    interface AnswerCallback {
        fun onSuccess(message: String)
        fun onError(message: String)
    }

    fun unlockPoll(map: HashMap<String, Any>, pollId: String)

    fun submitAnswer(
        submitAnswerHelper: SubmitAnswerHelper,
        callback: AnswerCallback
    )
    fun fetchPolls(
        map: HashMap<String, String>,
        callback: PollsCallback
    )
    fun fetchPoll(
        isAttendee: Boolean,
        udIdAttendeeId: String,
        pollId: String,
        callback: PollCallback
    )
}
