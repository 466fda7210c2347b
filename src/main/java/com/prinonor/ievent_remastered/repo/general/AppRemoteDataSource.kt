/*
 * Declares the remote operations for app-wide data: images, interface settings, the share
 * microsite, a database lookup, bulk app data and attendee checks. Each operation reports through
 * its own callback interface. Most callbacks pair a success method with onError(message). The
 * share-microsite and database callbacks instead have one method with a nullable argument and no
 * error method. fetchAppData takes its parameters as an Any-valued map, while checkAttendee takes
 * a String-valued one.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.models.AppImagesResponse
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.ShareMicrosite

interface AppRemoteDataSource {
    interface SimpleCallback {
        fun onSuccess()
        fun onError(message: String)
    }

    interface CheckAttendeeCallback {
        fun onCheckAttendeeLoaded(response: CheckAttendeeResponse)
        fun onError(message: String)
    }

    interface AppImagesCallback {
        fun onAppImagesLoaded(response: AppImagesResponse)
        fun onError(message: String)
    }

    interface AppInterfaceCallback {
        fun onAppInterfaceLoaded(response: AppInterfaceResponse)
        fun onError(message: String)
    }

    interface ShareMicrositeCallback {
        fun onShareMicrositeLoaded(shareMicrosite: ShareMicrosite?)
    }

    interface DatabaseCallback {
        fun onResult(authImages: AuthImagesTuple?)
    }

    fun fetchAppImages(callback: AppImagesCallback)
    fun fetchShareMicrosite(callback: ShareMicrositeCallback)
    fun fetchAppInterface(callback: AppInterfaceCallback)
    fun fetchDatabase(callback: DatabaseCallback)
    fun fetchAppData(queryMap: HashMap<String, Any>, callback: SimpleCallback)
    fun checkAttendee(queryMap: HashMap<String, String>, callback: CheckAttendeeCallback)
}
