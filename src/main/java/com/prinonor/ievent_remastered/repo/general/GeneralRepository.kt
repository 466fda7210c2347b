/*
 * Fetches event images and splash interface data from the remote service, checks attendees and
 * posts invites, and reads stored data through the local repository. Each remote call gets a
 * Retrofit callback that reads the body as JSON, maps it with the Gson helper and reports to the
 * caller's callback. Successful image and splash fetches go to the caller first and are then
 * written to the local repository. When either request fails or returns a non-200 code, the stored
 * copy is read instead, and the network message is reported only if that copy is missing or empty.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.BaseApplication
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AppImagesResponse
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.ShareMicrosite
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository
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
 * Remote calls go through mNetworkHandler's analytics service, and local reads and writes go
 * through mGenLocalRepo.
 */
class GeneralRepository(
    private val app: BaseApplication,
    private val appExecutors: AppExecutors,
    private val appDatabase: AppDatabase,
    private val mNetworkHandler: ApiClient,
    private val mGenLocalRepo: AppInfoRepository

) : AppRemoteDataSource {

    companion object {
        /**
         * The nested callback classes are not inner, so they reach this tag through the companion
         * rather than through an instance.
         */
        val TAG = GeneralRepository::class.java.simpleName
    }

    override fun fetchAppImages(callback: AppRemoteDataSource.AppImagesCallback) {
        // The query string is built into the path. The two nulls leave the other arguments empty,
        // while checkAttendee passes its map in the third slot.
        mNetworkHandler.useAnalyticsService().getWithToken(
            "api/v1/event/get-all-images?event_id=42",
            null,
            null,
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Logger.debug(TAG, "App Images#onResponse(): ${t.message}")
                    // A throwable with no message passes its description to the local fallback.
                    reportError(t.message ?: t.toString(), callback)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    Logger.debug(TAG, "App Images#onResponse() : Response Code ${response.code()}")


                    // Only a 200 with a body is decoded. Any other code, including another 2xx
                    // such as 204, goes to the local fallback with the HTTP reason phrase as its
                    // message.
                    if (response.body() != null && response.code() == 200) {

                        try {
                            Logger.debug(TAG, "App Images#onResponse(): ${response.body()!!}")
                            // string() reads the whole body once. An IOException here, or
                            // malformed JSON, reports onError directly, without the local fallback
                            // used for HTTP failures.
                            val data = JSONObject(response.body()!!.string())
                            val result = AppUtils.GsonHelper.fromJson(
                                data,
                                AppImagesResponse::class.java
                            )



                            // An empty or null data list counts as no images. For example, a 200
                            // with data [] reports onError, saves nothing and does not consult
                            // local storage.
                            if ((result.data?.size ?: 0) > 0) {
                                // The caller is notified before the result is persisted, so it
                                // does not wait on the local save.
                                callback.onAppImagesLoaded(result)
                                saveAppImages(result)
                            } else {
                                callback.onError(response.message())
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onError(response.message())

                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onError(response.message())

                        }

                    } else {
                        reportError(response.message(), callback)
                    }
                }

            })
    }

    override fun fetchAppInterface(callback: AppRemoteDataSource.AppInterfaceCallback) {
        mNetworkHandler.useAnalyticsService().getWithToken(
            "api/v1/event/get-splash?event_id=42",
            null,
            null,
            object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    Logger.debug(TAG, "splash Data #onResponse(): ${t.message}")
                    // A failure with a null message passes its description to the local splash
                    // data.
                    loadSplashLocal(t.message ?: t.toString(), callback)
                }

                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    Logger.debug(TAG, "splash Data#onResponse() : Response Code ${response.code()}")


                    // This uses the same gate as the image call: only a 200 with a body is parsed,
                    // and anything else reads the stored splash data.
                    if (response.body() != null && response.code() == 200) {

                        try {
                            Logger.debug(TAG, "splash Data#onResponse(): ${response.body()!!}")
                            val data = JSONObject(response.body()!!.string())
                            val result = AppUtils.GsonHelper.fromJson(
                                data,
                                AppInterfaceResponse::class.java
                            )
                            // Unlike the image path, no content check is made, so any parsed
                            // result is delivered and then saved by onResult.
                            callback.onAppInterfaceLoaded(result)
                            onResult(result)


                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onError(response.message())

                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onError(response.message())

                        }

                    } else {
                        loadSplashLocal(response.message(), callback)

                    }
                }

            })
    }

    /**
     * The map is forwarded unchanged to the request. Decoding and the data-null check happen in
     * CheckAttendeeCallback.
     */
    override fun checkAttendee(
        map: HashMap<String, String>,
        callback: AppRemoteDataSource.CheckAttendeeCallback
    ) {
        mNetworkHandler.useAnalyticsService().getWithToken(
            "api/v1/attendee/check-attendee",
            null,
            map,
            CheckAttendeeCallback(callback)
        )
    }

    override fun fetchAppData(
        map: HashMap<String, Any>,
        callback: AppRemoteDataSource.SimpleCallback
    ) {
        // Posts the map to the invite endpoint. InviteCallback reports only success or an error,
        // never the decoded body.
        mNetworkHandler.useAnalyticsService().postForm(
            "api/v1/user/invite",
            null,
            map,
            InviteCallback(callback)
        )
    }

    // Falls back to the locally stored splash data when the request fails
    private fun loadSplashLocal(
        message: String,
        callback: AppRemoteDataSource.AppInterfaceCallback
    ) {
        // LocalSplashCallback keeps the message and reports it only when no usable local splash is
        // stored.
        mGenLocalRepo.fetchAppInterface(LocalSplashCallback(callback, message))
    }

    private fun onResult(response: AppInterfaceResponse) {
        // SplashInsertCallback only logs the save, so nothing reaches the original caller.
        mGenLocalRepo.saveAppInterface(response, SplashInsertCallback())
    }

    private fun saveAppImages(response: AppImagesResponse) {
        mGenLocalRepo.saveAppImages(response, ImagesInsertCallback())
        // validateAppImages receives the same response object that was passed to the save.
        mGenLocalRepo.validateAppImages(response)
    }


    // Falls back to the locally stored images when the request fails
    fun reportError(
        message: String,
        callback: AppRemoteDataSource.AppImagesCallback
    ) {
        // Unlike loadSplashLocal this is public. It is called from the image request's failure
        // path and its non-200 path.
        mGenLocalRepo.fetchAppImages(LocalImagesCallback(callback, message))
    }

    override fun fetchShareMicrosite(callback: AppRemoteDataSource.ShareMicrositeCallback) {
        // The microsite is served from local storage only, and MicrositeCallback passes the
        // possibly null value straight through.
        mGenLocalRepo.fetchShare(MicrositeCallback(callback))

    }

    override fun fetchDatabase(callback: AppRemoteDataSource.DatabaseCallback) {
        // Reads the stored interface entity and hands the tuple, or null, to the caller through
        // LocalAttendeeCallback.
        mGenLocalRepo.fetchInterfaceEntity(LocalAttendeeCallback(callback))
    }


    class MicrositeCallback(private val callback: AppRemoteDataSource.ShareMicrositeCallback) :
        AppRemoteDataSource.ShareMicrositeCallback {
        override fun onShareMicrositeLoaded(microsite: ShareMicrosite?) {
            callback.onShareMicrositeLoaded(microsite)
        }


    }



    /**
     * Decodes the invite reply as a CheckAttendeeResponse and treats a non-null data field as
     * success.
     */
    class InviteCallback(private val callback: AppRemoteDataSource.SimpleCallback) :
        Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            Logger.debug(TAG, "Attendee Exist #onResponse() : Response Code ${response.code()}")

            if (response.body() != null && response.code() == 200) {
                try {

                    Logger.debug(TAG, "Attendee Exist #onResponse(): ${response.body()!!}")
                    val data = JSONObject(response.body()!!.string())
                    val result = AppUtils.GsonHelper.fromJson(
                        data,
                        CheckAttendeeResponse::class.java
                    )

                    // result?.data guards against both a null result from the helper and a missing
                    // data field. Either case reports onError with the HTTP reason phrase.
                    if (result?.data != null) {
                        callback.onSuccess()

                    } else {
                        callback.onError(response.message())
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(response.message())

                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())

                }
            } else {
                callback.onError(response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Logger.debug(TAG, "Attendee Exist #onResponse(): ${t.message}")
            // A throwable without a message reports its description.
            callback.onError(t.message ?: t.toString())
        }
    }

    /**
     * Decodes the same way as InviteCallback, but passes the whole response on when its data field
     * is present.
     */
    class CheckAttendeeCallback(private val callback: AppRemoteDataSource.CheckAttendeeCallback) :
        Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            Logger.debug(TAG, "Attendee Exist #onResponse() : Response Code ${response.code()}")

            if (response.body() != null && response.code() == 200) {
                try {

                    Logger.debug(TAG, "Attendee Exist #onResponse(): ${response.body()!!}")
                    val data = JSONObject(response.body()!!.string())
                    val result = AppUtils.GsonHelper.fromJson(
                        data,
                        CheckAttendeeResponse::class.java
                    )

                    if (result?.data != null) {
                        callback.onCheckAttendeeLoaded(result)

                    } else {
                        callback.onError(response.message())
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                    callback.onError(response.message())

                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())

                }

            } else {
                callback.onError(response.message())
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Logger.debug(TAG, "Attendee Exist #onResponse(): ${t.message}")
            callback.onError(t.message ?: t.toString())
        }
    }

    /**
     * Adapts the local repository's entity callback to the caller's database callback.
     */
    class LocalAttendeeCallback(private val callback: AppRemoteDataSource.DatabaseCallback) :
        AppInfoRepository.EntityCallback {
        /**
         * A null tuple is passed on, telling the database callback that none is stored.
         */
        override fun onResult(tuple: AuthImagesTuple?) {
            callback.onResult(tuple)
        }

    }

    /**
     * Only logs the save; the caller is not told.
     */
    class SplashInsertCallback : AppInfoRepository.SaveCallback {
        override fun onSaved() {
            Logger.debug(TAG, "Local: splash Data#onResponse(): insert successfully")

        }
    }

    /**
     * Only logs the save, with the same message as the splash insert, so the log does not show
     * which save finished.
     */
    class ImagesInsertCallback : AppInfoRepository.SaveCallback {
        override fun onSaved() {
            Logger.debug(TAG, "Local: splash Data#onResponse(): insert successfully")

        }
    }


    class LocalSplashCallback(
        private val callback: AppRemoteDataSource.AppInterfaceCallback,
        private val message: String
    ) :
        AppInfoRepository.AppInterfaceCallback {

        override fun onResult(response: AppInterfaceResponse?) {

            Logger.debug(TAG, "Local: splash Data#onResponse(): Read data successfully")
            // An eventId of 1 or more marks usable stored data. For example, "5" is delivered,
            // while "0" or a null response reports the message kept from the failed request.
            if (response != null && Integer.parseInt(response.eventId) >= 1) {

                callback.onAppInterfaceLoaded(response)

            } else {
                callback.onError(message)
            }
        }
    }

    class LocalImagesCallback(
        private val callback: AppRemoteDataSource.AppImagesCallback,
        private val message: String
    ) : AppInfoRepository.AppImagesCallback {
        override fun onResult(response: AppImagesResponse?) {

            // The stored copy must hold at least one image. A null data list counts as size 0, so
            // it reports the saved network message.
            if (response != null && (response.data?.size ?: 0) > 0) {

                callback.onAppImagesLoaded(response)

            } else {
                callback.onError(message)
            }
        }
    }

}
