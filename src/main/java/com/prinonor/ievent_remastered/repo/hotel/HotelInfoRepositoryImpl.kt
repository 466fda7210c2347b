/*
 * Fetches hotel information from the remote API through ApiClient. When the request fails or does
 * not return a usable 200 response, it falls back to HotelInfoLocalRepository. A parsed response
 * is reported to the caller first and then stored locally, so later fallbacks can return it. Parse
 * and body-read errors are reported straight away as errors, without trying the local copy. The
 * local fallback turns a stored record into onSuccess and a missing one into onError carrying the
 * network message.
 */
package com.prinonor.ievent_remastered.repo.hotel

import com.prinonor.ievent_remastered.models.HotelInfoResponse
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.hotel.HotelInfoRepository.Callback2
import com.prinonor.ievent_remastered.repo.hotelinfo.HotelInfoLocalRepository
import com.prinonor.ievent_remastered.util.AppUtils.GsonHelper
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class HotelInfoRepositoryImpl (
    private val mNetworkHandler: ApiClient,
    val mHotelInfoLocalRepo: HotelInfoLocalRepository
) :
    HotelInfoRepository {

    companion object {
        private val TAG = HotelInfoRepositoryImpl::class.java.simpleName
    }

    override fun fetchHotelInfo(callback: Callback2) {
        mNetworkHandler.useAnalyticsService().getWithToken(
            "api/v1/hotel/information?event_id=42", null, null,
            object : Callback<ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    Logger.debug(TAG, "HotelInfo Data#onResponse() : Response Code " + response.code())
                    // A non-null body and a code of exactly 200 are both required; any other code,
                    // such as 201, goes to the local fallback with response.message() as the error
                    // text.
                    if (response.body() != null && response.code() == 200) {
                        try {
                            Logger.debug(TAG, "HotelInfo Data#onResponse(): " + response.body())
                            var j: JSONObject? = null
                            // string() reads the whole body stream, and an IOException thrown
                            // while reading is caught below.
                            j = JSONObject(response.body()!!.string())
                            val ra = GsonHelper.fromJson(j, HotelInfoResponse::class.java)

                            // A parsed response whose hotel is null is reported as empty, yet it
                            // is still saved below just like a full one.
                            if (ra.hotel != null) {
                                callback.onSuccess(ra)
                            } else {
                                callback.onEmpty()
                            }

                            // The save runs after the caller has already been notified, so the
                            // caller never waits on the disk write.
                            mHotelInfoLocalRepo.saveHotelInfo(ra, object : HotelInfoLocalRepository.SaveCallback {
                                override fun onSaved() {
                                    Logger.debug(TAG, "HotelInfo #onResponse() insert Local Data successfully")
                                }
                            })

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            // These failures report the HTTP message text and do not consult the
                            // local copy, unlike the non-200 branch.
                            callback.onError(response.message())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onError(response.message())
                        }
                    } else {
                        fetchFromLocal(callback, response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Logger.debug(TAG, "HotelInfo Data #onResponse(): " + t.message)
                    // When the throwable has no message, its description is passed on instead.
                    fetchFromLocal(callback, t.message ?: t.toString())
                }
            }
        )
    }

    /**
     * Answers through the local repository's main-thread callback, and errorMsg is used only when
     * no record is stored.
     */
    private fun fetchFromLocal(callback: Callback2, errorMsg: String) {
        mHotelInfoLocalRepo.fetchHotelInfo(object : HotelInfoLocalRepository.FetchCallback {
            override fun onResult(response: HotelInfoResponse?) {

                if (response != null) {
                    callback.onSuccess(response)
                } else {
                    callback.onError(errorMsg)
                }
            }
        })
    }
}
