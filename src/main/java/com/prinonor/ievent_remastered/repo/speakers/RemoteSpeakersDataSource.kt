/*
 * Fetches the speakers list from the server through Retrofit and turns the reply into one of the
 * three LoadSpeakersCallback outcomes. fetchSpeakers hands a fixed path to the API client and
 * leaves the reply to AgendaCallback. A 200 with a body is parsed into SpeakerResponse, and a null
 * or empty result becomes onEmpty. A read or parse failure, an HTTP error or a transport failure
 * becomes onError. Both flag arguments are ignored, so the full list comes back and the caller
 * does any filtering.
 */
package com.prinonor.ievent_remastered.repo.speakers

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.SpeakerResponse
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import java.io.IOException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemoteSpeakersDataSource(
    private val appExecutors: AppExecutors,
    private val mNetworkHandler: ApiClient
) : SpeakersDataSource {

    override fun fetchSpeakers(isNetworkAvailable: Boolean, isAdvisor: String, callback: SpeakersDataSource.LoadSpeakersCallback) {

            mNetworkHandler.useAnalyticsService().getWithToken("api/v1/speaker/get-speakers-agenda?event_id=42",
                null, null,
                AgendaCallback(callback))
    }

    private class AgendaCallback(private val callback: SpeakersDataSource.LoadSpeakersCallback) : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.body() != null && response.code() == 200) {
                try {
                    Logger.debug(TAG, "ProfileRepository#getYourFriends(): " + response.body()!!)

                    // The body stream can be read only once, so its text is taken here a single
                    // time and parsed from that copy.
                    val responseJson = JSONObject(response.body()!!.string())

                    // A null result is handled the same way as an empty data list below.
                    val speakersResponse: SpeakerResponse? = AppUtils.GsonHelper.fromJson(responseJson, SpeakerResponse::class.java)

                    if (speakersResponse == null || speakersResponse.data.isEmpty()) {

                        callback.onEmpty()

                    } else {

                        callback.onSpeakersLoaded(speakersResponse.data)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                }
            } else {

                Logger.debug(TAG, "responseCode(): " + response.code())

                // Any non-200 code, or a 200 with no body, reports the raw error body text, or the
                // status message when there is no error body.
                callback.onError(response.errorBody()?.string() ?: response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            // Transport failures such as timeouts or no connection arrive here and report the
            // throwable's message, or its description when it has no message.
            callback.onError(t.localizedMessage ?: t.toString())
        }
    }

    companion object {
        private val TAG = RemoteSpeakersDataSource::class.java.simpleName
    }
}
