/*
 * Combines the local and remote Welcome sources into one repository. A refresh asks the network
 * first and copies the outcome into the local cache. It falls back to the cached copy only when
 * the network reports an error. A non-refresh read uses the cache alone, so callers see onEmpty
 * only when the server returns nothing during a refresh.
 */
package com.prinonor.ievent_remastered.repo.welcome

import com.prinonor.ievent_remastered.models.Welcome
import com.prinonor.ievent_remastered.repo.speakers.SpeakersRepository

class WelcomeRepositoryImpl constructor(val welcomeLocalDataSource: WelcomeLocalDataSource, private val welcomeRemoteDataSource: WelcomeRemoteDataSource) : SettingsRepository {

    companion object {
        private val TAG = SpeakersRepository::class.java.simpleName
    }

    override fun fetchWelcome(refresh: Boolean, callback: SettingsRepository.Callback2) {
        if (refresh) {
            welcomeRemoteDataSource.fetchWelcome(false, object : SettingsRepository.Callback2 {
                override fun onSuccess(welcome: Welcome) {
                    // The save runs on the disk executor, so the caller can be notified before the
                    // write has finished.
                    welcomeLocalDataSource.saveWelcome(welcome)
                    callback.onSuccess(welcome)
                }

                override fun onEmpty() {
                    // An empty server answer wipes the cache, so later cache-only reads do not
                    // serve an old Welcome.
                    welcomeLocalDataSource.clearWelcome()
                    callback.onEmpty()
                }

                override fun onError(message: String) {
                    welcomeLocalDataSource.fetchWelcome(false, object : SettingsRepository.Callback2 {
                        override fun onSuccess(welcome: Welcome) {
                            callback.onSuccess(welcome)
                        }

                        override fun onEmpty() {
                            // With no network result and no cached row, the original network error
                            // message is passed on instead of onEmpty.
                            callback.onError(message)
                        }

                        override fun onError(message: String) {
                            callback.onError(message)
                        }
                    })

                }
            })
        } else {
            fetchFromLocal(callback)
        }
    }

    private fun fetchFromLocal(callback: SettingsRepository.Callback2) {
        welcomeLocalDataSource.fetchWelcome(false, WelcomeCallbackDelegate(callback))
    }

    /**
     * Turns a missing cached row into an error, so cache-only reads never end in onEmpty.
     */
    private class WelcomeCallbackDelegate(private val callback: SettingsRepository.Callback2) : SettingsRepository.Callback2 {

        override fun onSuccess(welcome: Welcome) {
            callback.onSuccess(welcome)
        }

        override fun onEmpty() {
            callback.onError("Network not available")
        }

        override fun onError(message: String) {
            callback.onError(message)
        }
    }

}
