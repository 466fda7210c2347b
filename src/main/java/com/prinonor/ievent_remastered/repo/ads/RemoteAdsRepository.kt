/*
 * Fetches the ad list over the network through the analytics service, and falls back to the
 * locally cached copy when the request fails. A 200 response with a non-empty data list goes
 * straight to the caller and is then written to the local repository as a backup. An empty list or
 * a parse error reports failure without checking the cache. A non-200 code, a missing body or a
 * transport failure goes through notifyFailure, which serves the cached ads if there are any.
 */
package com.prinonor.ievent_remastered.repo.ads

import android.util.Log
import com.prinonor.ievent_remastered.models.AdsResponse
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.general.GeneralRepository
import com.prinonor.ievent_remastered.util.AppUtils.GsonHelper
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class RemoteAdsRepository(
    private val mNetworkHandler: ApiClient,
    private val mAdsLocalRepo: AdsLocalRepository
) : AdsRepository {

    override fun fetchAds(callback: AdsRepository.AdsCallback) {
        mNetworkHandler.useAnalyticsService()
            .getWithToken("api/v1/advertise/list?event_id=42&enable=0", null, null, object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                Logger.debug(TAG, "App Ads#onResponse() : Response Code " + response.code())
                // A body and exactly code 200 are both required. Codes such as 201 or 204 take the
                // cache fallback path.
                if (response.body() != null && response.code() == 200) {
                    try {
                        Logger.debug(
                            TAG, "App Ads#onResponse(): " +response.body()!!
                        )
                        // string() reads the whole body and can be consumed only once, so the JSON
                        // is parsed from this single read.
                        val raw = response.body()!!.string()
                        val json = JSONObject(raw)
                        val adsResponse = GsonHelper.fromJson(
                            json, AdsResponse::class.java
                        )

                        // A null data list counts as size 0, so only a response with at least one
                        // item counts as success.
                        if ((if (adsResponse.data != null) adsResponse.data!!.size else 0) > 0) {
                            // The caller is notified before the save, which runs on the disk
                            // executor and does not delay this callback.
                            callback.onAdsLoaded(adsResponse)

                            // save to local database as backup
                            saveAds(adsResponse)
                        } else {
                            // An empty list is reported with the HTTP reason phrase, and the
                            // cached copy is not consulted.
                            callback.onAdsFailed(response.message())
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        callback.onAdsFailed(response.message())
                    } catch (e: IOException) {
                        e.printStackTrace()
                        callback.onAdsFailed(response.message())
                    }
                } else {
                    // A non-200 code or a missing body falls back to whatever ads are cached.
                    notifyFailure(response.message(), callback)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logger.debug(
                    GeneralRepository.TAG, "App Ads#onResponse(): " + t.message
                )
                // When the throwable has no message, its description is reported instead.
                notifyFailure(t.message ?: t.toString(), callback)
            }
        })
    }

    /**
     * Loads the cached response through the local repository, so the outcome arrives on the main
     * thread. The caller gets the cached ads if the cache holds at least one item, and otherwise
     * gets the given message as a failure.
     */
    private fun notifyFailure(message: String, callback: AdsRepository.AdsCallback) {
        mAdsLocalRepo.loadAds(object : AdsLocalRepository.AdsResponseCallback {
            override fun onAdsLoaded(response: AdsResponse?) {
                if ((if (response != null && response.data != null)
                        response.data!!.size
                    else
                        0) > 0
                ) {
                    // The size check has already shown that response is non-null, so let only
                    // unwraps it.
                    response?.let { callback.onAdsLoaded(it) }
                } else {
                    callback.onAdsFailed(message)
                }
            }
        })
    }

    /**
     * Saves without blocking the caller; the completion callback only writes a debug log.
     */
    private fun saveAds(response: AdsResponse) {
        mAdsLocalRepo.saveAds(response, object : AdsLocalRepository.SaveCallback {
            override fun onSaved() {
                Log.d("ads inserted", " in local db successfully")
            }
        })
    }

    companion object {
        private val TAG: String = RemoteAdsRepository::class.java.simpleName
    }
}
