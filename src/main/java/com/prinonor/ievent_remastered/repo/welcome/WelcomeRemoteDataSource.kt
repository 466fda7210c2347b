/*
 * Fetches the Welcome from the remote API through Retrofit and maps the HTTP outcome onto the
 * three Callback2 results. Only a 200 response with a body is parsed: its JSON becomes a Welcome
 * through the Gson helper, and a null result maps to onEmpty. Parse or read failures, other status
 * codes and transport failures all map to onError. The refresh flag is not used, so every call
 * goes to the network.
 */
package com.prinonor.ievent_remastered.repo.welcome

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Welcome
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelcomeRemoteDataSource internal constructor(
        private val appExecutors: AppExecutors,
        private val mNetworkHandler: ApiClient) : SettingsRepository {

    companion object {
        private val TAG = WelcomeRemoteDataSource::class.java.simpleName
    }

    override fun fetchWelcome(refresh: Boolean, callback: SettingsRepository.Callback2) {
        mNetworkHandler.useAnalyticsService().getWithToken("api/v1/welcome/check_mode?event_id=42", null, null, WelcomeRemoteCallback(callback))
    }

    private class WelcomeRemoteCallback(private val callback: SettingsRepository.Callback2) : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.body() != null && response.code() == 200) {
                try {
                    Logger.debug(TAG,
                            "ProfileRepository#getYourFriends(): " + response.body()!!)
                    // string() consumes the body stream, so the body can be read only once. An
                    // IOException while reading is handled by the catch below.
                    val responseString = response.body()!!.string()
                    val jsonObject = JSONObject(responseString)
                    val welcome: Welcome? = AppUtils.GsonHelper.fromJson(jsonObject, Welcome::class.java)

                    if (welcome != null) {
                        callback.onSuccess(welcome)
                    } else {
                        callback.onEmpty()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Reports the HTTP status message, not the text of the parse exception.
                    callback.onError(response.message())
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                }

            } else {
                Logger.debug(TAG, "responseCode(): " + response.code())
                // Prefers the server's error body text and falls back to the HTTP status message
                // only when errorBody is null.
                val errorString = response.errorBody()?.string() ?: response.message()
                callback.onError(errorString)
            }

        }

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
            // Transport failures such as timeouts report the exception's message, or its toString
            // when that message is null.
            callback.onError(t.localizedMessage ?: t.toString())
        }
    }
}
