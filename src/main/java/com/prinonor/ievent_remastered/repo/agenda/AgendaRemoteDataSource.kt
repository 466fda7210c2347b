/*
 * Fetches agenda data over HTTP and turns the raw replies into typed results for an
 * AgendaRepository caller. getAllAgendas and getSession each build a request path, send it through
 * the ApiClient's analytics service with getWithToken, and hand the reply to a nested adapter
 * class. The adapter parses a 200 reply that has a body into a model, and reports it to the
 * caller's callback as loaded or empty. Transport failures, other status codes and parse or read
 * failures are reported as errors.
 */
package com.prinonor.ievent_remastered.repo.agenda

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AgendaBookmark
import com.prinonor.ievent_remastered.models.AgendaResponse
import com.prinonor.ievent_remastered.models.AgendaSessionItemResponse
import com.prinonor.ievent_remastered.models.AgendaSessionsItem
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class AgendaRemoteDataSource(private val appExecutors: AppExecutors,
                             private val mNetworkHandler: ApiClient): AgendaRepository
{
    // Adapts a Retrofit callback to AgendaCallback for the agenda list, reporting the outcome as
    // onAgendasLoaded, onEmpty or onError.
    class AgendaListResponseCallback(private val callback: AgendaRepository.AgendaCallback): Callback<ResponseBody>
    {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable)
        {
            // A failure here comes with no HTTP response, so the throwable's localized message is
            // used, or its toString when that message is null.
            callback.onError(t.localizedMessage ?: t.toString())
        }
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
        {
            // Only a 200 reply with a body is parsed; any other status, such as a 201 that has a
            // body, goes to the error branch.
            if (response.body() != null && response.code() == 200)
            {
                try {
                    Logger.debug(TAG, "ProfileRepository#getYourFriends(): ${response.body()!!}")
                    // string() reads and consumes the OkHttp body stream, so the body is read
                    // once, here; the log line above only prints the body object. The text must be
                    // a JSON object, or JSONObject throws JSONException.
                    val item = AppUtils.GsonHelper.fromJson(JSONObject(response.body()!!.string()), AgendaResponse::class.java)
                    // A null parse result and an empty data list both count as empty, so
                    // onAgendasLoaded is never handed an empty list.
                    if (item != null && item.data.isNotEmpty()) { callback.onAgendasLoaded(item.data) }
                    else {callback.onEmpty()}
                } catch (err: JSONException) {
                    // Malformed JSON or a failed stream read is reported with the HTTP status
                    // message, not with the exception text.
                    err.printStackTrace()
                    callback.onError(response.message())
                } catch (err: IOException) {
                    err.printStackTrace()
                    callback.onError(response.message())
                }
            } else {
                // The status code is logged before the reply is turned into an error.
                Logger.debug(TAG, "responseCode(): ${response.code()}")
                // If errorBody() is null, the response message is passed to onError instead.
                callback.onError(response.errorBody()?.string() ?: response.message())
            }
        }
    }
    // Same flow as the list adapter, but parses a single AgendaSessionItemResponse and reports
    // through SessionCallback.
    class SessionResponseCallback(private val callback: AgendaRepository.SessionCallback): Callback<ResponseBody>
    {
        override fun onFailure(call: Call<ResponseBody>?, t: Throwable)
        {
            callback.onError(t.localizedMessage ?: t.toString())
        }
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>)
        {
            if (response.body() != null && response.code() == 200)
            {
                try {
                    Logger.debug(TAG, "ProfileRepository#getYourFriends(): ${response.body()!!}")
                    val item = AppUtils.GsonHelper.fromJson(JSONObject(response.body()!!.string()), AgendaSessionItemResponse::class.java)
                    // A response whose data is null is reported as onEmpty.
                    if (item?.data != null) { callback.onSessionLoaded(item.data!!) }
                    else {callback.onEmpty()}
                } catch (err: JSONException) {
                    // As in the list adapter, parse and read failures are reported with the HTTP
                    // status message.
                    err.printStackTrace()
                    callback.onError(response.message())
                } catch (err: IOException) {
                    err.printStackTrace()
                    callback.onError(response.message())
                }
            } else {
                Logger.debug(TAG, "responseCode(): ${response.code()}")
                callback.onError(response.errorBody()?.string() ?: response.message())
            }
        }
    }
    // fromRemote is not read: this source always goes to the network.
    override fun getAllAgendas(fromRemote: Boolean, callback: AgendaRepository.AgendaCallback)
    {
        // The path and query are built as one string with a fixed event_id and no further
        // parameters.
        val eventId = "api/v1/session/session-with-types?event_id=42"
        mNetworkHandler.useAnalyticsService().getWithToken(eventId, null, null, AgendaListResponseCallback(callback))
    }
    override fun getSession(fromRemote: Boolean, agendaId: String, callback: AgendaRepository.SessionCallback)
    {
        // agendaId is placed into the query as given; for example, agendaId "7" ends the path with
        // session_id=7.
        val eventId = "api/v1/session/get-session-object?event_id=42&session_id=$agendaId"
        mNetworkHandler.useAnalyticsService().getWithToken(eventId, null, null, SessionResponseCallback(callback))
    }
    override fun getDates2(callback: AgendaRepository.DatesCallback) { }
    override fun saveSession(session: AgendaSessionsItem) { }
    override fun getBookmarkedSessions(fromRemote: Boolean, agendaIds: List<AgendaBookmark>, fetchAgendaCallback: AgendaRepository.SessionsCallback) { }
    override fun removeBookmarks(sessionIds: List<String>) {}
    companion object {
        /**
         * Log tag used by both nested callback classes.
         */
        private val TAG = AgendaRemoteDataSource::class.java.simpleName
    }
}
