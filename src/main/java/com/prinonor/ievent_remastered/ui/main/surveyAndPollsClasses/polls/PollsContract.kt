package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls

import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * Contract between the polls screen and its presenter.
 */
class PollsContract {

    interface View : BaseView<Presenter> {
        fun setTitle(title: String)
        fun getTitle(): String
        fun showPolls(feeds: List<Poll>)
        fun showProgress(show: Boolean)
        fun isEmptyState(): Boolean
        fun showError()
        fun showMessage(message: String)
    }

    /**
     * Opens a poll by its id, loads the list and reports whether polls are open.
     */
    interface Presenter : BasePresenter<View> {
        fun onPollClicked(id: String)

        fun loadPolls()
        /**
         * Returns a Boolean that PollsAdapter calls on each bind without using the result.
         */
        fun isPollOpen(): Boolean
    }
}
