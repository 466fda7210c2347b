/*
 * Chooses between the server and the local cache when loading speakers. When the network flag is
 * set, it asks the remote source first, filters and sorts the reply for the caller, and refreshes
 * the cache. If the remote call fails, it falls back to the cache. When the flag is not set, it
 * reads only the cache. Every outcome reaches the caller through the callback passed in.
 */
package com.prinonor.ievent_remastered.repo.speakers

import com.prinonor.ievent_remastered.models.Speakers

class SpeakersRepository(
    val speakersLocalDataSource: LocalSpeakersDataSource,
    private val speakersRemoteDataSource: RemoteSpeakersDataSource
): SpeakersDataSource {

    override fun fetchSpeakers(isNetworkAvailable: Boolean, isAdvisor: String, callback: SpeakersDataSource.LoadSpeakersCallback) {
        if (isNetworkAvailable) {

            speakersRemoteDataSource.fetchSpeakers(false, isAdvisor, object : SpeakersDataSource.LoadSpeakersCallback {
                override fun onSpeakersLoaded(speakersList: List<Speakers>) {
                    // The remote list mixes both groups. With isAdvisor "1", only entries whose
                    // advisor value equals "1" are kept. If none match, the caller still gets
                    // onSpeakersLoaded with an empty list, not onEmpty.
                    val speakersSep = speakersList.filter { it -> it.advisor.equals(isAdvisor) }
                    val speakersSort = speakersSep.sortedBy { it -> it.orderId?.toInt() }
                    callback.onSpeakersLoaded(speakersSort)
                    // The unfiltered list is saved because saveSpeakers wipes both groups. The
                    // caller has already been answered, so nothing waits for the disk write.
                    speakersLocalDataSource.saveSpeakers(speakersList, isAdvisor, object : SpeakersDataSource.CompletionCallback {
                        override fun onComplete() { }
                    })
                }

                override fun onEmpty() {

                    // Only the cached rows for the requested flag are dropped. Rows for the other
                    // group stay.
                    speakersLocalDataSource.deleteSpeakers(isAdvisor)
                    callback.onEmpty()
                }

                // The remote call failed, so fall back to the cached speakers.
                override fun onError(message: String) {
                    speakersLocalDataSource.fetchSpeakers(false, isAdvisor, object : SpeakersDataSource.LoadSpeakersCallback {
                        override fun onSpeakersLoaded(speakersList: List<Speakers>) {
                            callback.onSpeakersLoaded(speakersList)
                        }

                        override fun onEmpty() {
                            // The cache is empty too, so the remote failure is reported, not an
                            // empty result.
                            callback.onError(message)
                        }

                        // This parameter shadows the remote message, so the cache's own error is
                        // the one reported.
                        override fun onError(message: String) {
                            callback.onError(message)
                        }
                    })
                }
            })
        } else {
            fetchSpeakersWithFallback(callback, isAdvisor, isNetworkAvailable)
        }
    }

    private fun fetchSpeakersWithFallback(callback: SpeakersDataSource.LoadSpeakersCallback, isAdvisor: String, isNetworkAvailable: Boolean) {
        speakersLocalDataSource.fetchSpeakers(false, isAdvisor, object : SpeakersDataSource.LoadSpeakersCallback {
            override fun onSpeakersLoaded(speakersList: List<Speakers>) {

                callback.onSpeakersLoaded(speakersList)
            }

            override fun onEmpty() {
                // fetchSpeakers calls this only with false, so on that path an empty cache always
                // reports "Network not available".
                if(isNetworkAvailable)
                    callback.onEmpty()
                else
                    callback.onError("Network not available")
            }

            override fun onError(message: String) {
                callback.onError(message)
            }
        })
    }

    companion object {
        private val TAG = SpeakersRepository::class.java.simpleName
    }
}
