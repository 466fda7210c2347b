/*
 * Fetches polls from a cloud API through ApiClient, checks them against polls held in the local
 * PollRepository, caches them there, and submits answers using locally stored question data. Each
 * public method issues one asynchronous Retrofit call and reports back through the caller's
 * callback. fetchPolls parses on the disk-IO executor and posts its results to the main thread.
 * fetchPoll and submitAnswer call back directly from the Retrofit and local-repository callbacks
 * without switching threads. A fetched poll is withheld when a local copy with the same id has
 * status "pending", and a successful answer submission deletes the local poll.
 */
package com.prinonor.ievent_remastered.repo.poll

import android.util.Log
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.models.PollsResponse
import com.prinonor.ievent_remastered.models.SinglePollResponse
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.general.GeneralRepository
import com.prinonor.ievent_remastered.repo.analytics2.PollRepository
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * Returns objects fetched from remote APIs
 */
class RemotePollRepositoryImpl(
    val mNetworkHandler: ApiClient,
    val mPollLocalRepo: PollRepository,
    val appExecutors: AppExecutors
) :
    RemotePollRepository {

    /**
     * Posts map as a form to the unlock endpoint for this poll. The outcome is only logged by
     * PollAnswerLogCallback and never reaches the caller.
     */
    override fun unlockPoll(map: HashMap<String, Any>, pollId: String) {
        mNetworkHandler.useCloudService()
            .postForm(
                "poll_unlock/42/$pollId", null, map,
                PollAnswerLogCallback()
            )
    }

    override fun submitAnswer(
        submitAnswerHelper: SubmitAnswerHelper,
        callback: RemotePollRepository.AnswerCallback
    ) {
        // Throws NullPointerException when the helper has no pollId, before any local or network
        // work starts.
        val pollId = submitAnswerHelper.pollId!!

        // The request is sent only from inside onLoaded, so submission always waits for the local
        // lookup to finish.
        mPollLocalRepo.loadPoll(pollId, object : PollRepository.PollCallback {
            override fun onLoaded(answer: Poll) {

                // set local questions to submit
                if (answer != null) {
                    submitAnswerHelper.questionsToSubmit = answer.questionsToSubmit
                }

                // Posts the helper as the answer body. The callback below sends a 200 response
                // that has a body to onSuccess and every other outcome to onError.
                mNetworkHandler.useCloudService().postAnswer(
                    "polls/submit_answer/42", null,
                    submitAnswerHelper, object : Callback<ResponseBody> {
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            Logger.debug(GeneralRepository.TAG, "Poll Answer#onResponse(): " + t.message)
                            // A failure with no message reports the throwable's description.
                            callback.onError(t.message ?: t.toString())
                        }

                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            Logger.debug(GeneralRepository.TAG, "Poll Answer#onResponse() : Response Code " + response.code())
                            val response1 = response.body()
                            // Requires both a non-null body and exactly 200, so any other 2xx code
                            // takes the error branch.
                            if (response1 != null && response.code() == 200) {
                                try {
                                    Logger.debug(GeneralRepository.TAG, "Poll Answer#onResponse(): " + response.body()!!)
                                    // string() consumes the body stream, so the content can be
                                    // read only once. The debug line above prints the ResponseBody
                                    // object, not its content.
                                    val o = JSONObject(response.body()!!.string())
                                    // Expects a body shaped like {"data":{"message":"..."}}. A
                                    // missing key throws JSONException, which is caught below and
                                    // reported with the HTTP status message.
                                    val data: JSONObject =
                                        o.get("data") as JSONObject
                                    val message: String = data.get("message") as String
                                    callback.onSuccess(
                                        message
                                    )
                                    // Runs after success is reported. Removing the local poll
                                    // means a later fetchPolls no longer withholds that poll as
                                    // pending.
                                    reportError(answer?.pollId)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    callback.onError(response.message())
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    callback.onError(response.message())
                                }
                            } else {
                                try {
                                    // Expects an error body shaped like
                                    // {"error":{"message":"..."}}. Any exception, including a null
                                    // or non-JSON body, falls back to the HTTP status message.
                                    val jObjError =
                                        JSONObject(response.errorBody()?.string())
                                    callback.onError(
                                        jObjError.getJSONObject("error")
                                            .getString("message")
                                    )
                                } catch (e: Exception) {
                                    callback.onError(response.message())
                                }
                            }
                        }
                    }
                )
            }

            // When the poll is not found locally, nothing is submitted and the error callback is
            // invoked.
            override fun onNotFound() {
                callback.onError("Something went wrong")
            }
        })


    }

    /**
     * Deletes the poll with this id from the local repository. It is called only after a
     * successful answer submission.
     */
    private fun reportError(pollId: String?) {
        mPollLocalRepo.deletePoll(pollId)
    }

    override fun fetchPolls(
        map: HashMap<String, String>,
        callback: RemotePollRepository.PollsCallback
    ) {
        // Passes map through to getWithToken together with the list endpoint. The response is
        // handled in two stages, network first and then the local lookup.
        mNetworkHandler.useCloudService().getWithToken(
            "polls/42", null, map,
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): " + t.message)
                    // t.message may be null and is passed on unchanged, whereas submitAnswer falls
                    // back to t.toString().
                    callback.onError(t.message)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    Logger.debug(GeneralRepository.TAG, "Poll#onResponse() : Response Code " + response.code())
                    // As in submitAnswer, only a 200 response with a body counts as success. Every
                    // other response goes to the error-body parsing below.
                    if (response.body() != null && response.code() == 200) {
                        try {
                            // Parsing and the local lookup run off the calling thread. Every path
                            // back to the caller inside this task is posted to mainThread.
                            appExecutors.diskIO().execute {

                                // Parse exceptions thrown inside the task are caught here and
                                // reported via onError on the main thread.
                                Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): " + response.body()!!)
                                val o = try {
                                    JSONObject(response.body()!!.string())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    // Parse failures here report a fixed text rather than the HTTP
                                    // status message, unlike fetchPoll.
                                    appExecutors.mainThread().execute { callback.onError("Something went wrong") }
                                    return@execute
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    appExecutors.mainThread().execute { callback.onError("Something went wrong") }
                                    return@execute
                                }
                                // Maps the JSON into PollsResponse through the app's Gson helper.
                                // When data is null, both branches below hand null to onSuccess
                                // and cachePolls skips saving.
                                val responseModel =
                                    AppUtils.GsonHelper.fromJson(o, PollsResponse::class.java)

                                // Which branch runs depends on whether the local store holds
                                // polls: onLoaded filters the fetched list, while onEmpty passes
                                // it through unchanged.
                                mPollLocalRepo.loadPolls(object : PollRepository.PollListCallback {
                                    override fun onLoaded(polls: List<Poll>) {
                                        // keep the fetched polls that are not already pending locally
                                        val respData =
                                            responseModel.data?.filter { apiPoll ->
                                                polls.all {
                                                    // Both comparisons ignore case. For example, a local
                                                    // poll "ab1" with status "PENDING" withholds a
                                                    // fetched poll "AB1", while a local "ab1" with any
                                                    // other status keeps it.
                                                    !(it.pollId.equals(
                                                        apiPoll?.pollId,
                                                        true
                                                    ) && it.pollStatus.equals(
                                                        "pending",
                                                        true
                                                    ))
                                                }
                                            }

                                        // The caller is notified before caching is requested, so
                                        // the list may reach the caller before it is stored
                                        // locally.
                                        appExecutors.mainThread().execute {
                                            callback.onSuccess(respData)
                                        }
                                        cachePolls(respData)
                                    }

                                    // With nothing stored locally, every fetched poll is cached
                                    // and returned. Here caching is requested before the
                                    // main-thread post.
                                    override fun onEmpty() {
                                        cachePolls(responseModel.data)
                                        appExecutors.mainThread().execute {
                                            callback.onSuccess(responseModel.data)
                                        }
                                    }

                                })
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onError("Something went wrong")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onError("Something went wrong")
                        }
                    } else {
                        // Non-200 or bodiless responses read {"error":{"message":"..."}} from the
                        // error body. Any failure reports the fixed fallback text.
                        try {
                            val jObjError = JSONObject(response.errorBody()?.string())
                            callback.onError(
                                jObjError.getJSONObject("error")
                                    .getString("message")
                            )
                        } catch (e: Exception) {
                            callback.onError("Something went wrong")
                        }
                    }
                }
            }
        )
    }

    override fun fetchPoll(
        isAttendee: Boolean,
        udIdAttendeeId: String,
        pollId: String,
        callback: RemotePollRepository.PollCallback
    ) {
        // Puts the poll id in the path and the identifier in the query, as attendee_id for
        // attendees and udid otherwise. For example, poll "7" with attendee "a1" gives
        // "polls/42/7?attendee_id=a1".
        var url = ""
        if (isAttendee) {
            url = "polls/42/$pollId" + "?attendee_id=" + udIdAttendeeId
        } else {
            url = "polls/42/$pollId" + "?udid=" + udIdAttendeeId
        }
        // The query is already built into url, so no map is passed.
        mNetworkHandler.useCloudService().getWithToken(
            url, null,
            null, object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): " + t.message)
                    callback.onError(t.message)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    Logger.debug(GeneralRepository.TAG, "Poll#onResponse() : Response Code " + response.code())
                    if (response.body() != null && response.code() == 200) {
                        try {
                            Logger.debug(GeneralRepository.TAG, "Poll#onResponse(): " + response.body()!!)
                            // Malformed JSON throws JSONException, which is caught below and
                            // reported with the HTTP status message.
                            val o = JSONObject(response.body()!!.string())
                            val responseModel =
                                AppUtils.GsonHelper.fromJson(o, SinglePollResponse::class.java)

                            // Stays false unless onLoaded is called.
                            var notExists = false
                            // notExists starts true inside onLoaded and is ANDed once per local
                            // poll. It ends false as soon as any local poll has the fetched id and
                            // status pending.
                            mPollLocalRepo.loadPolls(object : PollRepository.PollListCallback {
                                override fun onLoaded(polls: List<Poll>) {
                                    notExists = true
                                    for (p in polls) {
                                        notExists = notExists &&
                                            (!(p.pollId.equals(responseModel.data?.pollId, false) &&
                                                    p.pollStatus.equals("pending", true)))
                                    }

                                    if (notExists) {
                                        // send success
                                        callback.onSuccess(responseModel.data!!)
                                        cachePoll(responseModel.data!!)
                                    } else {
                                        // This reads errorBody on a 200 response, which has
                                        // none; the parse failure is reported via onError.
                                        try {
                                            val jsObjMsg =
                                                JSONObject(response.errorBody()?.string())
                                            callback.onApiError(
                                                jsObjMsg.getJSONArray("errors").getJSONObject(
                                                    0
                                                ).getString("message")
                                            )
                                        } catch (ex: java.lang.Exception) {
                                            callback.onError(response.message())
                                        }
                                    }
                                }

                                // With no local polls, the fetched poll is cached first and then
                                // returned without any pending check.
                                override fun onEmpty() {
                                    cachePoll(responseModel.data!!)
                                    callback.onSuccess(responseModel.data!!)
                                }

                            })


                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onError(response.message())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onError(response.message())
                        }
                    } else if (response.code() == 422) {
                        try {
                            val jObjError = JSONObject(response.errorBody()?.string())
                            callback.onApiError(
                                jObjError.getJSONArray("errors").getJSONObject(
                                    0
                                ).getString("message")
                            )
                        } catch (ex: java.lang.Exception) {
                            callback.onError(response.message())
                        }
                    } else {
                        // Other failures expect the single "error" object shape, which differs
                        // from the 422 array. Parse failures fall back to the HTTP status message.
                        try {
                            val jObjError = JSONObject(response.errorBody()?.string())
                            callback.onError(
                                jObjError.getJSONObject("error")
                                    .getString("message")
                            )
                        } catch (ex: java.lang.Exception) {
                            callback.onError(response.message())
                        }
                    }
                }
            }
        )
    }

    /**
     * Saves one poll locally and ignores completion, so callers never wait for the save.
     */
    private fun cachePoll(poll: Poll) {

        mPollLocalRepo.savePoll(poll, object : PollRepository.DoneCallback {
            override fun onDone() {
            }

        });
    }

    /**
     * Null or empty lists are skipped, so no save call is made for them.
     */
    private fun cachePolls(polls: List<Poll>?) {
        if (polls != null && polls.isNotEmpty()) {
            mPollLocalRepo.savePolls(polls, object : PollRepository.DoneCallback {
                override fun onDone() {
                    Log.d("inserted", "")
                }
            })
        }
    }


    /**
     * callback util
     */

    class PollAnswerLogCallback : Callback<ResponseBody> {

        /**
         * Only logs the outcome. Neither the failure nor the response is passed on, which is why
         * unlockPoll gives its caller no result.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Logger.debug(GeneralRepository.TAG, "Poll Answer#onResponse(): " + t.message)
        }

        override fun onResponse(
            call: Call<ResponseBody>,
            response: Response<ResponseBody>
        ) {
            Logger.debug(GeneralRepository.TAG, "Poll Answer#onResponse() : Response Code " + response.code())
        }
    }

}
