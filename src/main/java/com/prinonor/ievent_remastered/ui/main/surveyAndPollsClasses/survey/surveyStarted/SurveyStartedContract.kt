/*
 * Declares the two sides of the survey start screen: a View that shows progress, the loaded survey
 * or an empty state and supplies the user id, and a Presenter that loads a survey by id and
 * records that it started.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey.surveyStarted

import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.SurveyStarted
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SurveyStartedContract {

    interface View: BaseView<Presenter> {
        fun showNoSurveyAvailable()
        fun showProgress(show: Boolean)
        fun getUserId():String
        fun showSurvey(survey: Survey)
        fun onLoadComplete()
    }

    interface Presenter: BasePresenter<View> {
        fun loadSurvey(surveyId:String,survey: Survey?)
        fun startSurvey(surveyStarted: SurveyStarted)
    }
}
