package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.SurveyStarted

/**
 * Kept in SurveyStartedRepository's rows: a survey opens on its cover until its "Get started" has
 * been stored, and on its questions after that.
 */
class SurveyStatusRepositoryImpl(appDatabase: AppDatabase, appExecutors: AppExecutors) : SurveyStatusRepository {

    /**
     * The start rows are read and written only through this repository. The cover or questions
     * choice rests on whether a row exists for the survey id.
     */
    private val startedRepository = SurveyStartedRepositoryImpl(appDatabase, appExecutors)

    override fun checkSurveyStarted(surveyId: String, callback: SurveyStatusRepository.SurveyStatusCallback) {
        // The names cross here. With no stored start the survey opens on its cover, which this
        // interface reports as onStarted. Once "Get started" has been stored it opens on its
        // questions, reported as onNotStarted.
        startedRepository.checkSurveyStarted(surveyId, object : SurveyStartedRepository.SurveyStartedCallback {
            override fun onNotStarted() = callback.onStarted()

            override fun onStarted() = callback.onNotStarted()
        })
    }

    override fun markSurveyStarted(surveyStarted: SurveyStarted, callback: SurveyStatusRepository.SurveyStartCallback) {
        // onSurveyStarted fires only after the start row is reported saved. A caller that waits
        // for it and then calls checkSurveyStarted is routed to the questions.
        startedRepository.saveSurveyStarted(surveyStarted, object : SurveyStartedRepository.SaveCallback {
            override fun onSaved() = callback.onSurveyStarted()
        })
    }
}
