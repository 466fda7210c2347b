/*
 * Stores surveys in the local database and reads them back, running each DAO call on the disk
 * executor and posting each callback through the main-thread executor. Surveys whose status is
 * pending, in any letter case, are left out of both save paths. Answer submission takes three
 * hops: disk for the lookup, the main thread to append the answer and set the status, and disk
 * again for the update. Only after that update does onDone fire.
 */
package com.prinonor.ievent_remastered.repo.attendees

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.QuestionDataItem
import com.prinonor.ievent_remastered.models.QuestionsItem
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey

class SurveyRepository(private val appDatabase: AppDatabase, val appExecutors: AppExecutors){
    fun saveSurveys(surveys : List<Survey>, callback: DoneCallback){
        // This runs on the calling thread before the disk hop. For example "PENDING" is dropped
        // while any other status is kept, and an empty list still reaches insertAll and onDone.
        val filteredInput = surveys.filterNot {
            it.surveyStatus.equals("pending", ignoreCase = true)
        }

        appExecutors.diskIO().execute {
            appDatabase.surveyDao().insertAll(filteredInput)
            appExecutors.mainThread().execute {
                callback.onDone()
            }
        }
    }

    fun saveSurvey(survey : Survey, callback: DoneCallback){
        // A pending survey is not inserted and onDone is never called. The passed instance is
        // inserted as it is.
        if(!survey.surveyStatus.equals("pending", ignoreCase = true)) {
            appExecutors.diskIO().execute {
                appDatabase.surveyDao().insert(survey)
                appExecutors.mainThread().execute {
                    callback.onDone()
                }
            }
        }
    }

    fun loadSurvey(surveyId: String, callback: SurveyCallback) {
        appExecutors.diskIO().execute {
            val survey = appDatabase.surveyDao().findById(surveyId)
            appExecutors.mainThread().execute {
                survey?.let {
                    callback.onLoaded(it)
                } ?: callback.onNotFound()
            }
        }
    }

    fun loadSurveys(callback: SurveyListCallback) {
        appExecutors.diskIO().execute {
            val surveys = appDatabase.surveyDao().getAll()
            appExecutors.mainThread().execute {
                // takeIf turns an empty list into null, so both the null and the empty case reach
                // onEmpty through the elvis branch.
                surveys.takeIf {
                    it.isNotEmpty()
                }?.let {
                    callback.onLoaded(it)
                } ?: callback.onEmpty()
            }
        }
    }

    fun submitAnswer(submitAnswerHelper: SubmitAnswerHelper, questions : List<QuestionDataItem>? , callback: SubmitCallback) {
        appExecutors.diskIO().execute {
            // Without a surveyId, or when no row matches, survey stays null and the method ends
            // without calling back.
            val survey = submitAnswerHelper.surveyId?.let {
                appDatabase.surveyDao().findById(it)
            }
            appExecutors.mainThread().execute {
                if (survey != null) {
                    var answer = QuestionsItem()
                    answer?.answerIds = submitAnswerHelper.answerIds
                    answer?.questionId = submitAnswerHelper.questionId
                    if(submitAnswerHelper.text != null){
                        answer?.text = submitAnswerHelper.text
                    }
                    var answers: MutableList<QuestionsItem> = ArrayList()
                    // Answers accumulate on the stored list, so repeating a question adds a second
                    // entry; the status comes from the helper, as for polls.
                    answers = survey.questionsToSubmit ?: ArrayList()
                    answers.add(answer)
                    // The helper's status replaces the survey's status and is stored as the string
                    // the template produces.
                    survey.surveyStatus = "${submitAnswerHelper.status}"
                    survey.questionsToSubmit = answers
                    // The write goes back to the disk executor, and onDone is posted only after
                    // update returns.
                    appExecutors.diskIO().execute {
                        appDatabase.surveyDao().update(survey)
                        appExecutors.mainThread().execute {
                            callback.onDone()
                        }
                    }
                }
            }
        }
    }

    fun deleteSurvey(surveyId: String) {
        // Deletion runs on the disk executor with no callback, so callers get no completion
        // signal.
        appExecutors.diskIO().execute {
            appDatabase.surveyDao().deleteById(surveyId)
        }
    }

    interface DoneCallback {
        fun onDone()
    }

    interface SubmitCallback {
        fun onDone()
    }

    interface SurveyCallback {
        fun onLoaded(survey: Survey)
        fun onNotFound()
    }

    interface SurveyListCallback {
        fun onLoaded(surveys: List<Survey>)
        fun onEmpty()
    }
}
