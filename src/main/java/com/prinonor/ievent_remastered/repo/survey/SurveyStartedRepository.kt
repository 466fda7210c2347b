/*
 * Declares storage for whether a survey has been started, covering saving a record and checking
 * one by survey id, with each answer given through a callback.
 */
package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.models.SurveyStarted

interface SurveyStartedRepository {

    fun saveSurveyStarted(surveyStarted: SurveyStarted, callback: SaveCallback)

    fun checkSurveyStarted(surveyId: String, callback: SurveyStartedCallback)

    interface SaveCallback {
        fun onSaved()
    }

    interface SurveyStartedCallback {
        fun onNotStarted()

        fun onStarted()
    }
}
