package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.models.SurveyStarted

/**
 * Whether a survey opens on its cover. The survey screens open the cover (SurveyStartedFragment) on
 * onStarted and the questions on onNotStarted; the cover's "Get started" calls markSurveyStarted.
 */
interface SurveyStatusRepository {

    /**
     * Exactly one of the two callbacks answers each check. onStarted leads to the cover and
     * onNotStarted to the questions.
     */
    fun checkSurveyStarted(surveyId: String, callback: SurveyStatusCallback)

    /**
     * Used by the cover's "Get started". Afterwards checkSurveyStarted for this survey leads to
     * the questions.
     */
    fun markSurveyStarted(surveyStarted: SurveyStarted, callback: SurveyStartCallback)

    interface SurveyStatusCallback {
        fun onStarted()

        fun onNotStarted()
    }

    interface SurveyStartCallback {
        fun onSurveyStarted()
    }
}
