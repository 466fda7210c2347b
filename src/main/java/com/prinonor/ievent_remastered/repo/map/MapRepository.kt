/*
 * Combines the remote and local map sources. With forceRefresh the network answer wins: a found
 * location is cached and returned, a missing one clears the cache, and a network error falls back
 * to the cached copy before the original error is reported. Without forceRefresh only the cache is
 * read and no request is made, and an empty cache is reported as an error.
 */
package com.prinonor.ievent_remastered.repo.map

import com.prinonor.ievent_remastered.models.LocationItem
import com.prinonor.ievent_remastered.repo.speakers.SpeakersRepository

class MapRepository(var localDataSource: MapLocalDataSource, private val remoteDataSource: MapRemoteDataSource) : MapDataSource {
    companion object {
        private val TAG = SpeakersRepository::class.java.simpleName
    }

    override fun getLocation(forceRefresh: Boolean, callback: MapDataSource.LocationCallback) {
        if (forceRefresh) {
            remoteDataSource.getLocation(false, object : MapDataSource.LocationCallback {
                override fun onSuccess(location: LocationItem) {
                    // The save is queued on the disk executor and not awaited, so the caller is
                    // notified before the row is written.
                    localDataSource.saveLocation(location)
                    callback.onSuccess(location)
                }

                override fun onNotFound() {
                    localDataSource.clear()
                    callback.onNotFound()
                }

                // Example: offline with a cached location gives onSuccess with the cached item,
                // while offline with an empty cache gives onError with the network message, not
                // onNotFound.
                override fun onError(message: String) {
                    /*try to get from local*/
                    localDataSource.getLocation(false, object : MapDataSource.LocationCallback {
                        override fun onSuccess(location: LocationItem) {
                            callback.onSuccess(location)
                        }

                        override fun onNotFound() {
                            callback.onError(message)
                        }

                        // This parameter shadows the outer message, so a local error replaces the
                        // network one.
                        override fun onError(message: String) {
                            callback.onError(message)
                        }

                    })
                }

            })
        } else {
            // fetchFromRemote reads only the local cache; no network call happens on this path.
            fetchFromRemote(callback)
        }
    }

    private fun fetchFromRemote(callback: MapDataSource.LocationCallback) {
        localDataSource.getLocation(false, NetworkFallbackCallback(callback))
    }

    /**
     * Maps a cache miss to onError with a fixed message, so this path never reports onNotFound.
     */
    private class NetworkFallbackCallback(var callback: MapDataSource.LocationCallback) : MapDataSource.LocationCallback {
        override fun onSuccess(location: LocationItem) {
            callback.onSuccess(location)
        }

        override fun onNotFound() {
            callback.onError("Network not available")
        }

        override fun onError(message: String) {
            callback.onError(message)
        }
    }

}
