/*
 * Declares the view and presenter contract for answering a survey one question at a time. The
 * presenter loads a survey, submits or skips answers by question index and reports analytics. The
 * view shows question pages, loading, submitting and skip states, and a retry dialog when sending
 * an answer fails.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract

class SurveyQuestionContract {

    interface View : BaseQuestionContract.View {
        fun showSurvey(mSurvey: Survey)
        fun currentAttendeeId(): String
        fun showNoSurvey()
        fun showMessage(message: String?)
        fun showQuestionPage(campaignId: String, survey: Survey, currentIndex: Int, isLast: Boolean)
        /**
         * Receives the unsent answer and its question index, the same pair that submitAnswer
         * takes.
         */
        fun showRetryDialog(s: SubmitAnswerHelper, currentIndex: Int)
        fun setLoading(b: Boolean)
        fun showError(mess: String)
        fun setSkipVisible(b: Boolean)
        fun setSubmitting(b: Boolean)
    }

    interface Presenter : BaseQuestionContract.Presenter {
        fun sendAnalytics(analytics: Analytics)
        fun loadSurvey(surveyId: String, survey: Survey?)
        fun submitAnswer(answer: SubmitAnswerHelper, currentIndex: Int, isLast: Boolean)
        fun submitAndGetNextQuestion(questionIndex: Int, options: List<OptionsItem>)
        fun skipQuestion(questionIndex: Int, options: List<OptionsItem>)
    }
}
