/*
 * Declares the two sides of the survey list screen. The View shows surveys, loading, errors and an
 * empty message, and it moves to a chosen survey. The Presenter loads and opens surveys and sends
 * analytics records.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SurveyContract {
    interface View :
        BaseView<Presenter?> {
        fun getDeviceId(): String
        fun showSurveys(surveys: List<Survey>?)
        fun onSurveySelected(surveyId: String)
        fun showLoading(show: Boolean)
        /**
         * The argument picks the screen: true opens the started-survey screen, false opens the
         * question screen.
         */
        fun navigateToSurvey(started: Boolean)
        fun isConnected(): Boolean
        fun showError()
        fun showNoRecordMessage(text: String)
    }

    interface Presenter :
        BasePresenter<View> {
        fun loadSurveys()
        fun startSurvey(surveyId: String)
        fun openSurvey(surveyId: String?)
        fun sendAnalytics(analytics: Analytics)
        fun isLoading(): Boolean

    }
}
