package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls.questions

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract

class QuestionsContract {

    interface View : BaseQuestionContract.View {

        /**
         * Displays the provided poll data in the UI.
         */
        fun showPoll(poll: Poll)

        /**
         * Displays an error message to the user.
         */
        fun showErrorMessage(message: String)

        /**
         * Displays a server error message.
         */
        fun showServerError(message: String?)

        /**
         * Shows an empty state when no poll data is available.
         */
        fun showEmptyState()

        /**
         * Displays the poll at the given question index.
         *
         * @param pollId The ID of the poll.
         * @param poll The poll data.
         * @param queIndex The question index to show.
         */
        fun showPollAndNext(pollId: String?, poll: Poll, queIndex: Int, showNext: Boolean)

        /**
         * Returns the unique device identifier (UDID).
         */
        fun getUdid(): String?


        fun setSubmitting(isSubmitting: Boolean)

        fun setAnswerSubmitted(isAnswerSubmitted: Boolean)

        /**
         * Passes back the same helper and index so that a retry can repeat the same submission.
         */
        fun showSubmitRetry(submitAnswerHelper: SubmitAnswerHelper, queIndex: Int)

        fun setLoading(isLoading: Boolean)


    }


    /**
     * Question indexes are zero-based positions in the poll's question list.
     */
    interface Presenter : BaseQuestionContract.Presenter{
        fun loadPoll(pollId: String)
        fun openPoll(pollId: String?, poll: Poll?)
        /**
         * The third argument marks the final submission; when true, the view is put into its
         * submitting state.
         */
        fun sendAnswer(submitAnswerHelper: SubmitAnswerHelper, index: Int, showSkip: Boolean)
        fun submitAnswer(index: Int, answerList: MutableList<OptionsItem>)
        /**
         * Each call records one answer for the question at index; only the last question in the
         * poll also sends the answers to the server.
         */
        fun skipQuestion(index: Int, answerList: MutableList<OptionsItem>)
        fun sendAnalytics(analytics: Analytics)
    }
}
