/*
 * Fetches sponsor categories over the network and falls back to locally stored sponsors when the
 * request fails or gives no usable answer. getSponsors sends one request through the analytics
 * service. A 200 response with a body is parsed into a SponsorsResponse, reported to the caller as
 * loaded or empty, and then saved through the local repository. A non-200 or body-less response,
 * or a transport failure, goes to loadSponsorsOrFallback, which reports cached data if there is
 * any and otherwise the error message. Read or parse errors on a 200 response report an error
 * directly, without consulting the local copy.
 */
package com.prinonor.ievent_remastered.repo.sponsors

import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.SponsorsResponse
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository as SponsorsLocalRepository
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class SponsorsRepositoryImpl(
    private val app: IEventApp,
    private val mNetworkHandler: ApiClient,
    private val mSponsorsLocalRepo: SponsorsLocalRepository
) : SponsorsRepository {
    companion object {
        private val TAG = SponsorsRepositoryImpl::class.java.simpleName
    }

    val localRepo: SponsorsLocalRepository
        get() = mSponsorsLocalRepo

    override fun getSponsors(callback: SponsorsRepository.SponsorsCallback) {
        mNetworkHandler.useAnalyticsService()
            .getWithToken("api/v1/sponsor/listcategory?event_id=42", null, null, object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                Logger.debug(TAG, "Sponsors Data#onResponse() : Response Code ${response.code()}")
                // Both checks are needed: a 200 with a null body would fail at the non-null
                // assertion below, and any other code, such as 404 or 500, skips to the local
                // fallback.
                if (response.body() != null && response.code() == 200) {
                    try {
                        Logger.debug(TAG, "Sponsors Data#onResponse(): ${response.body()}")
                        // string() reads the whole body, and an IOException from that read is
                        // caught below.
                        val jsonStrResponse = response.body()!!.string()
                        val sponsorsResponse = AppUtils
                            .GsonHelper.fromJson(JSONObject(jsonStrResponse), SponsorsResponse::class.java)

                        // A null category list counts as size 0, so a missing list and an empty
                        // list both go to onSponsorsEmpty.
                        if ((sponsorsResponse.sponsorCategory?.size ?: 0) > 0) {
                            callback.onSponsorsLoaded(sponsorsResponse)
                        } else {
                            callback.onSponsorsEmpty(sponsorsResponse)
                        }

                        // The save runs after the caller has been notified, and it also runs for
                        // empty responses.
                        localRepo.saveSponsors(sponsorsResponse,
                            object : SponsorsLocalRepository.DoneCallback {
                                override fun onDone() {
                                    Logger.debug(TAG, "Sponsors #onResponse() insert Local Data successfully")
                                }
                            })
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        callback.onError(response.message())
                    } catch (e: IOException) {
                        e.printStackTrace()
                        callback.onError(response.message())
                    }
                    // Returning here keeps a handled 200 response, including one that failed to
                    // parse, from also reaching the local fallback.
                    return
                }

                loadSponsorsOrFallback(callback, response.message())
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Logger.debug(TAG, "Sponsors Data #onResponse(): ${t.message}")
                // When the throwable has no message, its string form is passed to the fallback.
                loadSponsorsOrFallback(callback, t.message ?: t.toString())
            }

        })
    }

    /**
     * Ends the request with cached sponsors whenever the local repository returns a non-null
     * result, even one with no categories; message is used only when that result is null.
     */
    private fun loadSponsorsOrFallback(callback: SponsorsRepository.SponsorsCallback, message: String) {
        mSponsorsLocalRepo.loadSponsors(object : SponsorsLocalRepository.SponsorsCallback {
            override fun onLoaded(result: SponsorsResponse?) {
                if (result != null) {
                    callback.onSponsorsLoaded(result)
                } else {
                    callback.onError(message)
                }
            }
        })
    }
}
