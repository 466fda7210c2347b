/*
 * The contract shared by the cache, the remote API and the repository that combines them: every
 * fetch reports back through a callback instead of returning a value.
 */
package com.prinonor.ievent_remastered.repo.speakers

import com.prinonor.ievent_remastered.models.Speakers

interface SpeakersDataSource {

    fun fetchSpeakers(isNetworkAvailable: Boolean, isAdvisor: String, callback: LoadSpeakersCallback)

    interface LoadSpeakersCallback {
        fun onSpeakersLoaded(speakersList: List<Speakers>)

        fun onEmpty()

        fun onError(message: String)
    }

    interface CompletionCallback {
        fun onComplete()
    }
}
