/*
 * Declares the survey operations: submitting answers, fetching the survey list and fetching one
 * survey by id, each reporting through its own callback interface. The single-survey callback
 * keeps a failed load apart from an unavailable survey, and list results and most error messages
 * may be null.
 */
package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey

interface SurveyRepository {

    fun submitAnswers(submitAnswerHelper: SubmitAnswerHelper, callback: SurveySubmitCallback)

    fun fetchSurveys(isCustomMobile: Boolean, udIdAttendeeId: String, callback: SurveyListCallback)

    fun fetchSurvey(isCustomMobile: Boolean, udIdAttendeeId: String, surveyId: String, callback: SurveyCallback)

    interface SurveyListCallback {
        fun onSurveysError(message: String?)

        fun onSurveysLoaded(surveys: List<Survey>?)
    }

    interface SurveySubmitCallback {
        fun onSubmitError(message: String)

        fun onSubmitSuccess(message: String)
    }

    interface SurveyCallback {
        fun onSurveyLoaded(survey: Survey)

        fun onError(message: String?)

        fun onSurveyUnavailable(message: String?)
    }
}
