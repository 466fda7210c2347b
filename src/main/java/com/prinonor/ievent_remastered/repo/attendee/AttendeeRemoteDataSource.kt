/*
 * Talks to the backend through the ApiClient's analytics service. loadAttendees issues a
 * getWithToken request for the attendee list and login posts queryMap through postForm. Each hands
 * Retrofit a callback class that turns the HTTP outcome into AttendeeRepository callbacks.
 * AttendeesResponseCallback reads the body as a JSON object and maps it with Gson into an
 * AttendeesResponse, while LoginCallback checks only the status. Network failures surface as
 * onError with the throwable's message.
 */
package com.prinonor.ievent_remastered.repo.attendee

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AttendeesResponse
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

class AttendeeRemoteDataSource(
    private val appExecutors: AppExecutors,
    private val mNetworkHandler: ApiClient
) : AttendeeRepository {
    companion object {
        private val TAG = AttendeeRemoteDataSource::class.java.simpleName
    }

    override fun loadAttendees(forceRefresh: Boolean, callback: AttendeeRepository.AttendeesCallback) {
        // The query string is fixed, so forceRefresh does not change the request.
        this.mNetworkHandler.useAnalyticsService()
            .getWithToken("api/v1/attendee/list?enable=0&event_id=42&sort_by=last_name&order_by=ASC", null, null, AttendeesResponseCallback(callback))
    }

    override fun login(queryMap: HashMap<String, Any>, callback: AttendeeRepository.CheckAttendeeCallback) {
        this.mNetworkHandler.useAnalyticsService().postForm("api/v1/user/login", null, queryMap, LoginCallback(callback))

    }


    class AttendeesResponseCallback(
        private val callback: AttendeeRepository.AttendeesCallback) : Callback<ResponseBody> {


        override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
            // localizedMessage can be null, so toString, which includes the exception class, is
            // used instead.
            this@AttendeesResponseCallback.callback.onError(t.localizedMessage ?: t.toString())
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.body() != null && response.code() == 200) {
                try {
                    val responseString: String
                    // This logs the ResponseBody object, not its text; the content is read once,
                    // on the next line, since string() consumes the stream.
                    Logger.debug(TAG, "ProfileRepository#getYourFriends(): " + response.body()!!)
                    responseString = response.body()!!.string()
                    val jsonObject = JSONObject(responseString)
                    // The body must be a JSON object; a top-level array or malformed text throws
                    // JSONException and is reported as onError with the HTTP status message.
                    val userListResponse = AppUtils.GsonHelper.fromJson(jsonObject, AttendeesResponse::class.java)
                    // A parsed response with an empty data list goes to onEmpty, so a 200 carrying
                    // data: [] yields onEmpty, not onLoaded.
                    if (userListResponse != null && !userListResponse.data.isEmpty()) {
                        callback.onLoaded(userListResponse)
                    } else {
                        callback.onEmpty()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                } catch (e: IOException) {
                    e.printStackTrace()
                    // IOException arises while reading the body stream.
                    callback.onError(response.message())
                }

            } else if (!response.isSuccessful) {
                // Any status outside 200–299, such as 404 or 500, is reported through onEmpty
                // rather than onError, so callers see it the same way as an empty list.
                callback.onEmpty()
            } else {
                Logger.debug(TAG, "responseCode(): " + response.code())
                // Reached for a 2xx status other than 200, or for a 200 with a null body;
                // errorBody is usually null for a successful status, so the status message is used
                // in that case.
                callback.onError(response.errorBody()?.string() ?: response.message())
            }

        }



    }

 class LoginCallback(
     val callback: AttendeeRepository.CheckAttendeeCallback) : Callback<ResponseBody> {

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
            // Same fallback as the attendee list: the throwable's text is used when it has no
            // localized message.
            callback.onError(t.localizedMessage ?: t.toString())
        }

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.body() != null && response.code() == 200) {
                try {
                    // The login response body is not parsed; callers receive null.
                    callback.onLoaded(null)

                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                }

            } else {
                Logger.debug(TAG, "responseCode(): " + response.code())
                // Any non-200 status, or a 200 with a null body, ends here; if errorBody is null
                // the status message is reported instead.
                callback.onError(response.errorBody()?.string() ?: response.message())
            }
        }

    }

    override fun getAttendee(sessionId: String?, callback: AttendeeRepository.AttendeeCallback) {

    }


}
