package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.questions

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.BaseQuestionContract

class SurveyQuestionContract {

    interface View : BaseQuestionContract.View {
        fun showSurvey(mSurvey: Survey)
        fun getDeviceId(): String
        fun finishQuestion()
        fun showMessage(message: String)
        /**
         * isLast tells the view whether currentIndex is the final question, so it can finish
         * instead of moving on.
         */
        fun navigateToQuestion(campaignId: String, survey: Survey, currentIndex: Int, isLast: Boolean)
        fun showSubmittedAnswer(s: SubmitAnswerHelper, currentIndex: Int)
        fun showLoading(b: Boolean)
        fun showEmptyMessage(mess: String)
        fun setPreviousEnabled(b: Boolean)
        fun setNextEnabled(b: Boolean)
    }

    interface Presenter : BaseQuestionContract.Presenter {
        fun sendAnalytics(analytics: Analytics)
        fun openQuestion(campaignId: String, mSurvey: Survey)
        /**
         * currentIndex and isLast are passed through so the view can show the submitted answer in
         * the right place and know whether to finish.
         */
        fun submitAnswer(answer: SubmitAnswerHelper, currentIndex: Int, isLast: Boolean)
        /**
         * The options list and its items may be null, so implementations must handle both.
         */
        fun onOptionsSelected(questionIndex: Int, options: List<OptionsItem?>?)
        fun onOptionsChanged(questionIndex: Int, options: List<OptionsItem?>?)
    }
}
