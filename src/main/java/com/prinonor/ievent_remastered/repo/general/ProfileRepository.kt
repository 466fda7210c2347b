/*
 * Implements ShareRepository against LinkedIn's REST service and a local UserRepository. Loading a
 * profile chains two GET calls, first "me" and then the email query, each with a bearer header
 * built from the access token kept in AppPreferences. Only when both succeed is the profile, with
 * its email filled in, handed to the callback and saved locally. Sharing and attendee-status
 * updates start from the locally stored profile read through saveUserProfile, then post a share or
 * save the changed status. Network failures and non-success replies reach the caller through the
 * callback's error method.
 */
package com.prinonor.ievent_remastered.repo.general

import android.text.TextUtils
import com.prinonor.ievent_remastered.BaseApplication
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.ElementsItem
import com.prinonor.ievent_remastered.models.LinkedInShare
import com.prinonor.ievent_remastered.models.UserEmailResponse
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.prinonor.ievent_remastered.util.AppPreferences
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class ProfileRepository(
    private val app: BaseApplication,
    private val mNetworkHandler: ApiClient,
    private val linkedInLocal: UserRepository
) : ShareRepository {

    /**
     * The token is read from preferences on every call, with "" as the default, so a missing token
     * still sends a request with an empty bearer value.
     */
    override fun loadUserProfile(callback: ShareRepository.ProfileCallback) {
        mNetworkHandler.useLinkedInService().get(
            "me",
            mNetworkHandler.bearerHeaders(AppPreferences.getInstance(app).getString(AppConfig.accessTokenKey, "")),
            null,
            object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    Logger.debug(TAG, "userProfile#onResponse() : Response Code " + response.code())
                    // Only a 200 reply with a body goes on. A malformed body raises JSONException
                    // and a failed read raises IOException, and both are reported with the HTTP
                    // status message.
                    if (response.body() != null && response.code() == 200) {
                        try {
                            Logger.debug(TAG, "userProfile#onResponse(): " + response.body())
                            // string() consumes the body, so it is read once here; the log line
                            // above prints only the body object.
                            val jsonObject = JSONObject(response.body()!!.string())
                            val profile: UserProfile? = AppUtils.GsonHelper.fromJson(jsonObject, UserProfile::class.java)
                            // The device leaves the "poll_guest" messaging topic as soon as "me"
                            // succeeds, even if the email lookup that follows fails.
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                            // The callback is not called here; fetchEmailAddress decides whether
                            // the profile is delivered.
                            fetchEmailAddress(callback, profile)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onProfileError(response.message())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onProfileError(response.message())
                        }
                    } else {
                        callback.onProfileError(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Logger.debug(TAG, "userProfile#onResponse(): " + t.message)
                    // If the throwable has no message, its description is reported.
                    callback.onProfileError(t.message ?: t.toString())
                }
            })
    }

    /**
     * Asks for the member's email handles; the address comes from the handle of the first element
     * in the reply.
     */
    private fun fetchEmailAddress(callback: ShareRepository.ProfileCallback, profile: UserProfile?) {
        mNetworkHandler.useLinkedInService().get(
            "emailAddress?q=members&projection=(elements*(handle~))",
            mNetworkHandler.bearerHeaders(AppPreferences.getInstance(app).getString(AppConfig.accessTokenKey, "")),
            null,
            object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    Logger.debug(TAG, "userProfile#onResponse() : Response Code " + response.code())
                    if (response.body() != null && response.code() == 200) {
                        try {
                            Logger.debug(TAG, "userProfile#onResponse(): " + response.body())
                            val jsonObject = JSONObject(response.body()!!.string())
                            val responseEmail = AppUtils.GsonHelper.fromJson(jsonObject, UserEmailResponse::class.java)
                            val element: ElementsItem? = responseEmail.elements?.firstOrNull()
                            // An empty or missing elements list, or a first element without a
                            // handle, reports an error and returns from onResponse, so the profile
                            // is neither delivered nor saved.
                            val handle = element?.handle ?: run {
                                callback.onProfileError(response.message())
                                return
                            }

                            profile?.email = handle.emailAddress
                            // The callback runs before saveLocalProfile is called, so code inside
                            // onProfileLoaded can run before the local save has started.
                            callback.onProfileLoaded(profile!!)

                            saveLocalProfile(profile)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onProfileError(response.message())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onProfileError(response.message())
                        }
                    } else {
                        callback.onProfileError(response.message())
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Logger.debug(TAG, "userProfile#onResponse(): " + t.message)
                    callback.onProfileError(t.message ?: t.toString())
                }
            })
    }

    /**
     * The owner is built from the stored profile id, so an id of "abc" gives "urn:li:person:abc".
     * Any failure to read the stored profile becomes "User not found", and the underlying message
     * is dropped.
     */
    override fun shareToLinkedIn(payload: LinkedInShare, callback: ShareRepository.CompletionCallback) {
        saveUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                payload.owner = "urn:li:person:" + user.id
                postShare(payload, callback)
            }

            override fun onProfileError(message: String) {
                callback.onCompleteError("User not found")
            }
        })
    }

    /**
     * True only when a non-empty token is stored; an absent key yields the "" default and so
     * false.
     */
    override fun checkLogin(callback: ShareRepository.BooleanCallback) {
        if (AppPreferences.getInstance(app).getString(AppConfig.accessTokenKey, "") != null
            && !TextUtils.isEmpty(AppPreferences.getInstance(app).getString(AppConfig.accessTokenKey, ""))) {
            callback.onResult(true)
        } else {
            callback.onResult(false)
        }
    }

    /**
     * Despite its name, this only reads the profile kept by linkedInLocal and passes it on.
     * Nothing is written here.
     */
    override fun saveUserProfile(callback: ShareRepository.ProfileCallback) {
        linkedInLocal.loadUser(object : UserRepository.UserCallback {
            override fun onNotFound() {
                callback.onProfileError("User not found!")
            }

            override fun onLoaded(user: UserProfile) {
                Log.d("userData", user.toString())

                // An exception thrown by the caller's own onProfileLoaded is caught and reported
                // to the same callback as "User not found!". For shareToLinkedIn, this includes a
                // throw from setting the owner or starting postShare.
                try {
                    callback.onProfileLoaded(user)
                } catch (e: Exception) {
                    callback.onProfileError("User not found!")
                }
            }
        })
    }

    /**
     * Loads the stored profile, sets its status from verifiedUser.value and saves it again. The
     * attendee id changes only for a positive id, so 0 or -1 keeps the stored one. Errors loading
     * the profile are ignored, so nothing is saved when no profile is stored.
     */
    override fun updateAttendeeStatus(verifiedUser: AttendeeStatus, id: Int) {
        saveUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                user.attendeeStatus = verifiedUser.value
                if (id > 0) {
                    user.attendeeId = id
                } else {
                    user.attendeeId = user.attendeeId
                }
                saveLocalProfile(user)
            }

            override fun onProfileError(message: String) {}
        })
    }

    /**
     * A profile without a status is saved as NOT_AN_ATTNDEE_NOT_PENDING. The save's completion is
     * ignored, so callers do not wait for it.
     */
    private fun saveLocalProfile(profile: UserProfile) {
        if (profile.attendeeStatus == null) {
            profile.attendeeStatus = AttendeeStatus.NOT_AN_ATTNDEE_NOT_PENDING.value
        }
        linkedInLocal.saveUser(profile, object : UserRepository.DoneCallback {
            override fun onDone() {}
        })
    }

    /**
     * Posts the payload as the request body to the shares endpoint under AppConfig.linkedInApiUrl,
     * with the same bearer token as the profile calls.
     */
    private fun postShare(payload: LinkedInShare, callback: ShareRepository.CompletionCallback) {
        mNetworkHandler.useLinkedInService().post(
            AppConfig.linkedInApiUrl + "shares",
            mNetworkHandler.bearerHeaders(AppPreferences.getInstance(app).getString(AppConfig.accessTokenKey, "")),
            payload,
            object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    Logger.debug(TAG, "LinedInShare#onResponse() : Response Code ${response.code()}$payload")
                    // Any code up to 300 with a body counts as success, so a 201 reply goes this
                    // way too.
                    if (response.body() != null && (response.code() == 200 || response.code() <= 300)) {
                        try {
                            Logger.debug(TAG, "LinedInShare#onResponse(): " + response.body()!!)
                            val jsonObject = JSONObject(response.body()!!.string())
                            val responseEmail: UserEmailResponse? = AppUtils.GsonHelper.fromJson(jsonObject, UserEmailResponse::class.java)

                            // Completion is reported only after the body parses as a JSON object;
                            // a body that is not JSON goes to the JSONException branch instead.
                            callback.onComplete()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            callback.onCompleteError(response.message())
                        } catch (e: IOException) {
                            e.printStackTrace()
                            callback.onCompleteError(response.message())
                        }
                    } else if (response.code() == 409) {
                        callback.onCompleteError("Post already shared!")
                    } else {
                        // Other error replies are expected as {"error":{"message":...}}. If the
                        // error body is absent or has another shape, the catch reports the HTTP
                        // status message instead.
                        try {
                            val jObjError = JSONObject(response.errorBody()?.string())
                            val err = jObjError.getJSONObject("error").getString("message")

                            callback.onCompleteError(err)
                        } catch (e: Exception) {
                            callback.onCompleteError(response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Logger.debug(TAG, "LinedInShare#onResponse(): " + t.message)
                    callback.onCompleteError(t.message ?: t.toString())
                }
            })
    }

    companion object {
        private val TAG: String = NetworkUserRepository::class.java.simpleName
    }
}
