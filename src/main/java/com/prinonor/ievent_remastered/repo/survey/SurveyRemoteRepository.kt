/*
 * Talks to the remote survey endpoints and uses a local survey store as a cache and a filter. The
 * fetch methods build a URL from the attendee or device id, issue a GET, parse the JSON body into
 * response models and then ask the local store for saved surveys before answering the caller.
 * Fetched surveys that match a saved "pending" survey are held back; the others are handed to the
 * callback and saved. Submission first loads the stored survey to copy its questions into the
 * request, posts it, and removes the stored survey once the server confirms.
 */
package com.prinonor.ievent_remastered.repo.survey

import com.prinonor.ievent_remastered.models.SingleSurveyResponse
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.models.SurveyResponse
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.general.GeneralRepository
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class SurveyRemoteRepository(
    val mNetworkHandler: ApiClient,
    val mSurveyLocalRepo: com.prinonor.ievent_remastered.repo.attendees.SurveyRepository
) : SurveyRepository {

    /**
     * Fetch surveys, check if it is available to attendee,
     * and save to DB if fetched successfully
     */
    override fun fetchSurvey(
        isCustomMobile: Boolean,
        udIdAttendeeId: String,
        surveyId: String,
        callback: SurveyRepository.SurveyCallback
    ) {

        // The flag picks the query parameter name, so for surveyId "s1" and id "a7" a
        // custom-mobile caller gets "survey/42/s1?attendee_id=a7" and any other caller gets
        // "survey/42/s1?udid=a7".
        val asbUrl =
            if (isCustomMobile) {
                "survey/42/$surveyId?attendee_id=$udIdAttendeeId"
            } else {
                "survey/42/$surveyId?udid=$udIdAttendeeId"
            }

        mNetworkHandler.useCloudService().get(
            asbUrl,
            null,
            null,
            object : retrofit2.Callback<okhttp3.ResponseBody> {
                override fun onResponse(
                    call: retrofit2.Call<okhttp3.ResponseBody>,
                    response: retrofit2.Response<okhttp3.ResponseBody>
                ) {
                    Logger.debug(
                        GeneralRepository.TAG,
                        "Poll#onResponse() : Response Code ${response.code()}"
                    )

                    // Both checks must pass; a 200 with a null body falls to the else branch,
                    // where the non-422 path reports an error.
                    if (response.body() != null && response.code() == 200) {
                        try {
                            Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): ${response.body()}")
                            // The body is read here and can throw IOException, which is caught
                            // below; the log line above prints the body object, not its content.
                            val responseData = response.body()!!.string()
                            val jData = JSONObject(responseData)
                            // The parsed response's data can be null, so later reads go through
                            // safe calls or assertions.
                            val surveyResponse = AppUtils.GsonHelper.fromJson(jData, SingleSurveyResponse::class.java)

                            //check if valid survey
                            var isValidSurvey = false
                            // The local store decides the outcome; every callback to the caller
                            // happens inside this listener, not after the try block.
                            mSurveyLocalRepo.loadSurveys(object : com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SurveyListCallback {
                                override fun onLoaded(surveys: List<Survey>) {
                                    // The loop stops at the first stored survey that matches the
                                    // fetched id and is pending, leaving the flag false; when none
                                    // matches, the flag ends true.
                                    for (survey in surveys) {
                                        // The id test here is case-sensitive while the status test
                                        // ignores case, so "Pending" and "PENDING" both count as
                                        // pending.
                                        if (survey.surveyId.equals(
                                                surveyResponse.data?.surveyId,
                                                false
                                            ) && survey.surveyStatus.equals(
                                                "pending",
                                                true
                                            )
                                        ) {
                                            isValidSurvey = false
                                            break
                                        } else {
                                            isValidSurvey = true
                                        }
                                    }

                                    if (isValidSurvey) {
                                        // The survey goes to the caller first and is cached
                                        // afterwards.
                                        surveyResponse?.data?.let { callback.onSurveyLoaded(it) }//return to view
                                        persistSurvey(surveyResponse.data!!)//persist to db
                                    } else {
                                        // When the response carries no parseable "errors" array,
                                        // the catch below reports the fixed text "No survey
                                        // available".
                                        try {
                                            val jObj = JSONObject(
                                                response.errorBody()?.string()
                                            )
                                            callback.onSurveyUnavailable(
                                                jObj.getJSONArray("errors").getJSONObject(0)
                                                    .getString("message")
                                            )
                                        } catch (e: Exception) {
                                            callback.onSurveyUnavailable("No survey available")
                                        }
                                    }
                                }

                                // With no saved surveys there is nothing to compare against, so
                                // the fetched survey is cached and then returned.
                                override fun onEmpty() {
                                    persistSurvey(surveyResponse.data!!)//persist to db
                                    callback.onSurveyLoaded(surveyResponse.data!!)//return to view
                                }
                            })

                        } catch (e: JSONException) {
                            // Malformed JSON and unreadable bodies both report the HTTP reason
                            // phrase instead of a parsed message.
                            e.printStackTrace()
                            callback.onError(response.message())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onError(response.message())
                        }
                    } else {
                        //get error message to display
                        if (response.code() == 422) {
                            // A 422 reply is read as {"errors":[{"message":"..."}]} and reported
                            // as unavailable, not as an error; if that shape is missing, the
                            // reason phrase goes to onError.
                            try {
                                val jObj = JSONObject(response.errorBody()?.string())
                                callback.onSurveyUnavailable(
                                    jObj.getJSONArray("errors").getJSONObject(0)
                                        .getString("message")
                                )
                            } catch (e: Exception) {
                                callback.onError(response.message())
                            }
                        } else {
                            try {
                                // Other codes are read as {"error":{"message":"..."}}; for
                                // example, a 500 with {"error":{"message":"Server down"}} reports
                                // "Server down".
                                val jObj = JSONObject(response.errorBody()?.string())
                                callback.onError(
                                    jObj.getJSONObject("error").getString("message")
                                )
                            } catch (e: Exception) {
                                callback.onError(response.message())
                            }
                        }
                    }
                }

                // Covers transport failures where no HTTP response arrived; the throwable's
                // message is passed on even when it is null.
                override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
                    Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): ${t.message}")
                    callback.onError(t.message)
                }
            }
        )
    }

    /**
     * Submit answer to survey endpoints
     * and set survey id to be deleted from DB
     */
    override fun submitAnswers(
        submitAnswerHelper: SubmitAnswerHelper,
        callback: SurveyRepository.SurveySubmitCallback
    ) {
        // Attach the locally stored questions to the submission before posting
        mSurveyLocalRepo.loadSurvey(submitAnswerHelper.surveyId!!, object : com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SurveyCallback {
            // Runs only when the local store finds the survey, so every submission sent here has a
            // matching stored entry.
            override fun onLoaded(survey: Survey) {
                // When the loaded survey is null, the helper keeps whatever questions it already
                // held.
                if (survey != null) {
                    // This changes the caller's helper object, which is then sent as the request
                    // body.
                    submitAnswerHelper.questionsToSubmit = survey.questionsToSubmit
                }

                // The helper object itself is the POST body, so its fields must already hold the
                // answers when this runs.
                mNetworkHandler.useCloudService().post(
                    "survey/submit_answer/42",
                    null,
                    submitAnswerHelper,
                    object : retrofit2.Callback<okhttp3.ResponseBody> {
                        override fun onResponse(
                            call: retrofit2.Call<okhttp3.ResponseBody>,
                            response: retrofit2.Response<okhttp3.ResponseBody>
                        ) {
                            Logger.debug(
                                GeneralRepository.TAG,
                                "Poll Answer#onResponse() : Response Code ${response.code()}"
                            )

                            // Success needs both a 200 code and a body; anything else is read as
                            // an error reply.
                            if (response.body() != null && response.code() == 200) {
                                try {
                                    Logger.debug(
                                        GeneralRepository.TAG,
                                        "Poll Answer#onResponse(): ${response.body()}"
                                    )
                                    val responseData = response.body()!!.string()
                                    val jObj = JSONObject(responseData)
                                    // The success text comes from {"data":{"message":"..."}}; a
                                    // missing key throws JSONException, which reports the reason
                                    // phrase.
                                    callback.onSubmitSuccess(
                                        jObj["data"].let {
                                            (it as JSONObject)["message"].let {
                                                it as String
                                            }
                                        }
                                    )

                                    // The stored survey is removed only after the success
                                    // callback, so failed submissions leave it cached for another
                                    // try.
                                    persistSurveyId(survey?.surveyId)//delete from db
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    callback.onSubmitError(response.message())
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    callback.onSubmitError(response.message())
                                }
                            } else {
                                // Error replies use the {"error":{"message":"..."}} shape; an
                                // absent or different shape falls back to the reason phrase.
                                try {
                                    val jObj = JSONObject(response.errorBody()?.string())
                                    callback.onSubmitError(
                                        jObj.getJSONObject("error").getString("message")
                                    )
                                } catch (e: Exception) {
                                    callback.onSubmitError(response.message())
                                }
                            }
                        }

                        override fun onFailure(
                            call: retrofit2.Call<okhttp3.ResponseBody>,
                            t: Throwable
                        ) {
                            Logger.debug(
                                GeneralRepository.TAG,
                                "Poll Answer#onResponse(): ${t.message}"
                            )
                            // A failure with a null message reports the throwable's description.
                            callback.onSubmitError(t.message ?: t.toString())
                        }
                    }
                )
            }
            // When the survey is not stored locally, no request is sent and the submit error
            // callback is invoked.
            override fun onNotFound() {
                callback.onSubmitError("No survey available")
            }
        })
    }

    /**
     * Get list of surveys available to attendee
     * and filter it depending on previously
     * saved [Survey] from DB as a cache
     */
    override fun fetchSurveys(
        isCustomMobile: Boolean,
        udIdAttendeeId: String,
        callback: SurveyRepository.SurveyListCallback
    ) {

        // Both variants ask for the first page of at most 7 surveys; only the id parameter name
        // differs, for example "...&event_id=42&udid=a7" for a non-custom caller.
        val asbUrl =
            if (isCustomMobile) {
                "api/v1/survey/all?limit=7&pagination=1&page=1&event_id=42&attendee_id=$udIdAttendeeId"
            } else {
                "api/v1/survey/all?limit=7&pagination=1&page=1&event_id=42&udid=$udIdAttendeeId"
            }

        // The list comes from the analytics service, while the single fetch and the submit use the
        // cloud service.
        mNetworkHandler.useAnalyticsService().get(
            asbUrl,
            null,
            null,
            object : retrofit2.Callback<okhttp3.ResponseBody?> {
                override fun onResponse(
                    call: retrofit2.Call<okhttp3.ResponseBody?>,
                    response: retrofit2.Response<okhttp3.ResponseBody?>
                ) {
                    Logger.debug(
                        GeneralRepository.TAG,
                        "Poll#onResponse() : Response Code ${response.code()}"
                    )

                    // A null body or any code other than 200 goes to the error-body branch.
                    if (response.body() != null && response.code() == 200) {
                        try {
                            Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): ${response.body()}")
                            val responseData = response.body()!!.string()

                            val jObj = JSONObject(responseData)
                            // Gson maps the whole object into a SurveyResponse whose data list may
                            // be null or hold null items.
                            val surveyResponse = AppUtils.GsonHelper.fromJson(jObj, SurveyResponse::class.java)

                            // The stored surveys decide which fetched items reach the caller; the
                            // callback fires only from inside this listener.
                            mSurveyLocalRepo.loadSurveys(object : com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.SurveyListCallback {
                                override fun onLoaded(surveys: List<Survey>) {
                                    // Drops a fetched item when a stored survey has the same id
                                    // (ignoring case) and is "pending"; new surveys are kept.
                                    // A null data list gives null, which is passed on as is.
                                    val filteredData = surveyResponse.data?.filter { item ->
                                        surveys.none {
                                            it.surveyId.equals(
                                                item?.surveyId,
                                                true
                                            ) && it.surveyStatus.equals(
                                                "pending",
                                                true
                                            )
                                        }
                                    }
                                    // The caller receives the filtered list before it is saved,
                                    // and pending matches are neither returned nor saved again.
                                    callback.onSurveysLoaded(filteredData)
                                    persistSurveys(filteredData)
                                }

                                // With an empty store, the full fetched list is saved and returned
                                // unfiltered.
                                override fun onEmpty() {
                                    persistSurveys(surveyResponse.data)
                                    callback.onSurveysLoaded(surveyResponse.data)
                                }
                            })
                        } catch (e: JSONException) {
                            // Parse and read failures report the fixed text rather than the HTTP
                            // reason phrase used by the other fetch.
                            e.printStackTrace()
                            callback.onSurveysError("No survey available")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onSurveysError("No survey available")
                        }
                    } else {
                        try {
                            // A message is taken from {"error":{"message":"..."}} when present;
                            // otherwise the catch reports the fixed text.
                            val jObj = JSONObject(response.errorBody()?.string())
                            callback.onSurveysError(
                                jObj.getJSONObject("error").getString("message")
                            )
                        } catch (e: Exception) {
                            callback.onSurveysError("No survey available")
                        }
                    }
                }

                // Transport failures also report the fixed text, discarding the throwable's
                // message after logging it.
                override fun onFailure(
                    call: retrofit2.Call<okhttp3.ResponseBody?>,
                    t: Throwable
                ) {
                    Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): ${t.message}")
                    callback.onSurveysError("No survey available")
                }
            }
        )

    }

    /**
     * save a successfully fetched survey as cache on DB
     */
    private fun persistSurvey(survey: Survey) {
        // The save is fire-and-forget: the callback ignores completion, so callers never wait for
        // the write.
        mSurveyLocalRepo.saveSurvey(survey, NoOpCallback())
    }

    /**
     * Completion listener that does nothing, used when the result of a single-survey save is not
     * needed.
     */
    private class NoOpCallback : com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.DoneCallback {
        override fun onDone() = Unit
    }

    /**
     * save successfully fetched surveys as cache on DB
     */
    private fun persistSurveys(surveys: List<Survey>?) {
        // Null and empty lists are skipped, so an empty fetch never calls the store.
        if (!surveys.isNullOrEmpty()) {
            mSurveyLocalRepo.saveSurveys(surveys, NoOpListCallback())
        }
    }

    /**
     * Same no-op listener for list saves, kept as a separate type from the single-save one.
     */
    private class NoOpListCallback : com.prinonor.ievent_remastered.repo.attendees.SurveyRepository.DoneCallback {
        override fun onDone() = Unit
    }

    /**
     * If survey successfully submitted, request its removal on DB
     */
    private fun persistSurveyId(surveyId: String?) {
        // A null id skips the delete, so a submission without a loaded survey leaves the store
        // untouched.
        surveyId?.let { mSurveyLocalRepo.deleteSurvey(it) }
    }
}
