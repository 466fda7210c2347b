/*
 * Loads contacts over HTTP through the ApiClient analytics service and turns the raw JSON body
 * into ContactsCallback signals. loadContacts issues the request, and ContactResponseCallback
 * handles the reply. A null or empty parse result is reported as onNoContacts. Parse errors,
 * non-200 responses and network failures all go to onError with the best message available.
 */
package com.prinonor.ievent_remastered.repo.contact

import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.ContactResponse
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.Logger
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class ContactRemoteDataSource (private val appExecutors: AppExecutors,
                               private val mNetworkHandler: ApiClient
) : ContactRepository {



    class ContactResponseCallback (private val callback: ContactRepository.ContactsCallback
    ) : Callback<ResponseBody> {

        public override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            // Only a 200 with a body is parsed; any other code, including other 2xx codes, goes to
            // the error branch.
            if (response.body() != null && response.code() == 200) {
                try {
                    Logger.debug(ContactRemoteDataSource.TAG, "ProfileRepository#getYourFriends(): " + response.body()!!)

                    // The body text is read here; the debug line above logs the ResponseBody
                    // object, not this text.
                    val jsonString = response.body()!!.string()
                    val jsonObject = JSONObject(jsonString)
                    // The first element of "contact" is itself the array of contacts
                    val jsonObject0 = jsonObject.getJSONArray("contact").get(0) as JSONArray
                    // For example {"contact":[[{...},{...}]]} becomes {"contact":[{...},{...}]},
                    // giving Gson a flat array.
                    jsonObject.put("contact", jsonObject0)

                    val contactResponse = AppUtils.GsonHelper.fromJson(jsonObject, ContactResponse::class.java)
                    // A null parse result and an empty data list both count as no contacts.
                    if (contactResponse == null || contactResponse.data.isEmpty()) callback.onNoContacts() else callback.onContacts(
                            contactResponse.data.toMutableList())

                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Parse and read failures report the HTTP status message rather than the
                    // exception text.
                    callback.onError(response.message())
                } catch (e: IOException) {
                    e.printStackTrace()
                    callback.onError(response.message())
                }
            } else {
                Logger.debug(ContactRemoteDataSource.TAG, "responseCode(): " + response.code())
                // The status message is used if there is no error body.
                val errorMessage = response.errorBody()?.string() ?: response.message()
                callback.onError(errorMessage)
            }

        }

        /**
         * Network and conversion failures reach the caller with the throwable's localized message,
         * or its description when it has none.
         */
        public override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
            callback.onError(t.localizedMessage ?: t.toString())
        }

    }


    override fun loadContacts(forceRefresh: Boolean, callback: ContactRepository.ContactsCallback) {

        val contactResponse = mNetworkHandler.useAnalyticsService()

        contactResponse.getWithToken("api/v1/contact/findSingleContact?event_id=" + 42, null, null,
                ContactResponseCallback(callback))
    }

    companion object
    { @JvmStatic private val TAG = ContactRemoteDataSource::class.java.simpleName }

}
