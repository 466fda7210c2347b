package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls

import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * Contract between the polls screen and its presenter.
 */
class PollsContract {

    interface View : BaseView<Presenter> {
        fun isConnected(): Boolean
        fun getUdid(): String?
        fun showPolls(feeds: List<Poll>?)
        fun setLoading(isLoading: Boolean)
        fun selectPoll(pollId: String)
        fun showError()
        fun showEmptyMessage(text: String)
    }

    /**
     * Opens a poll by its id, checks the LinkedIn login and reports whether it is connected.
     */
    interface Presenter : BasePresenter<View> {
        fun selectPoll(pollId: String?)

        fun checkLinkedInStatus()
        /**
         * Returns a Boolean that PollsAdapter calls on each bind without using the result.
         */
        fun isLinkedInConnected(): Boolean
    }
}
