/*
 * Supplies the user according to connectivity. When a network is available, the callback
 * immediately gets the error "User not found". Only when offline is the user read from the session
 * source. UserCallbackAdapter maps that source's onUser and onEmpty to onUserLoaded and onError,
 * so an empty session also ends as "User not found".
 */
package com.prinonor.ievent_remastered.repo.general

import android.content.Context
import android.net.ConnectivityManager
import com.prinonor.ievent_remastered.BaseApplication
import com.prinonor.ievent_remastered.models.User

class NetworkUserRepository(
    private val app: BaseApplication,
    private val userSessionRepo: UserSource
) :
    UserRepository {

    companion object {
        private val TAG = NetworkUserRepository::class.java.simpleName
    }

    override fun fetchUser(callback: UserRepository.UserCallback) {
        if (isNetworkAvailable()) {
            callback.onError("User not found")
        } else {
            userSessionRepo.fetchUser(UserCallbackAdapter(callback))
        }
    }

    private class UserCallbackAdapter(private val callback: UserRepository.UserCallback):
        UserSource.UserSourceCallback {
        override fun onUser(user: User) {
            callback.onUserLoaded(user)
        }

        override fun onEmpty() {
            callback.onError("User not found")
        }
    }

    override fun clear() {

    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // The network counts as available only when active network info exists and reports being
        // both available and connected.
        return (activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected)
    }
}
