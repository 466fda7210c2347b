/*
 * Fetches the map location from the analytics service over Retrofit and turns the HTTP outcome
 * into LocationCallback calls. getLocation requests the listing for a fixed event id and ignores
 * forceRefresh. ListingCallback then parses a 200 response body as JSON into a LocationResponse
 * and passes on its map item. Parse or read failures, non-200 or bodiless responses and transport
 * failures all end in onError, and a parsed response without a map ends in onNotFound.
 */
package com.prinonor.ievent_remastered.repo.map

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.LocationResponse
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

class MapRemoteDataSource(private val appExecutors: AppExecutors, private val networkHandler: ApiClient) : MapDataSource {

    companion object {
        private val TAG = MapRemoteDataSource::class.java.simpleName
    }

    override fun getLocation(forceRefresh: Boolean, callback: MapDataSource.LocationCallback) {
        // The query string is built into the path, so every call fetches the same event's listing
        // whatever forceRefresh says.
        networkHandler.useAnalyticsService().getWithToken("api/v1/map/getlisting?event_id=42", null, null, ListingCallback(callback))
    }

    /**
     * A nested class rather than an inner one, so it holds only the caller's callback and no
     * reference to the data source.
     */
    private class ListingCallback constructor(private val callback: MapDataSource.LocationCallback) : Callback<ResponseBody> {

        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Both conditions must hold: a 200 with a null body, or any other status such as 201
            // or 204, takes the error branch below.
            if (response.body() != null && response.code() == 200) {
                try {
                    Logger.debug(TAG, "ProfileRepository#getYourFriends(): " + response.body())
                    // string() consumes the body, so it is read only once, here. The log line
                    // above prints the body object, not its text.
                    val jsonObject = JSONObject(response.body()!!.string())
                    val location = AppUtils.GsonHelper.fromJson(jsonObject, LocationResponse::class.java)
                    if (location?.map != null) {
                        // A parsed response whose map field is null is reported as not found.
                        callback.onSuccess(location.map!!)
                    } else {
                        callback.onNotFound()
                    }
                } catch (e: JSONException) {
                    // JSONException covers text that is not a JSON object, and IOException covers
                    // a failed body read. Both report the HTTP status message rather than the
                    // exception's.
                    e.printStackTrace()
                    callback.onError(response.message())
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                }

            } else {
                Logger.debug(TAG, "responseCode(): " + response.code())
                // An error response with no error body reports the HTTP status message.
                callback.onError(response.errorBody()?.string() ?: response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
            // A throwable with no localized message falls back to toString, so onError always
            // receives a non-null string.
            callback.onError(t.localizedMessage ?: t.toString())
        }
    }
}
