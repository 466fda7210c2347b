package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey

interface SurveyRepository {

    fun submitAnswer(submitAnswerHelper: SubmitAnswerHelper, callback: SubmitAnswerCallback)

    fun getSurveys(forceUpdate: Boolean, eventId: String, callback: SurveysCallback)

    /**
     * When forceUpdate is true, a fresh fetch is presumably requested rather than a stored copy.
     */
    fun getSurvey(forceUpdate: Boolean, eventId: String, surveyId: String, callback: SurveyCallback)

    interface SurveysCallback {
        fun onError(message: String)

        fun onSurveysLoaded(surveys: List<Survey>)
    }

    interface SubmitAnswerCallback {
        fun onError(message: String)

        fun onSuccess(message: String)
    }

    interface SurveyCallback {
        fun onSurveyLoaded(survey: Survey)

        fun onError(message: String)

        /**
         * Separate from onError, for a survey that exists in no usable form rather than a failed
         * request.
         */
        fun onSurveyUnavailable(message: String)
    }
}
