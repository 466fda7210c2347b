/*
 * Supplies the signed-in User from the JSON stored in a KeyValueRepository under
 * AppConfig.userPrefsName, and keeps the first decoded user in memory so later fetches answer at
 * once. Both getAccessToken and fetchUser go through loadUserFromStore when nothing is cached;
 * getAccessToken passes no callback and only reads the cache afterwards.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.models.User
import com.prinonor.ievent_remastered.repo.KeyValueRepository
import com.prinonor.ievent_remastered.repo.general.UserSource.UserSourceCallback
import com.prinonor.ievent_remastered.util.AppUtils

class CachedUserSource(private val keyValuePairRepo: KeyValueRepository) : UserSource {
    private var cachedUser: User? = null
    /**
     * An empty string is returned whenever no user with a token is cached by the time
     * loadUserFromStore returns, so a store that answers later leaves this call with "" while
     * filling the cache for the next one.
     */
    override fun getAccessToken(): String? {
        if (cachedUser == null) {
            loadUserFromStore(null)
        }
        return if (cachedUser != null && cachedUser!!.accessToken != null) {
            cachedUser!!.accessToken
        } else ""
    }

    override fun fetchUser(callback: UserSourceCallback?) {
        // cachedUser is assigned when the store returns a user. Until then every fetch reaches the
        // store.
        if (cachedUser != null) {
            if (callback != null) {
                callback.onUser(cachedUser!!)
            }
        } else {
            loadUserFromStore(callback)
        }
    }

    private fun loadUserFromStore(callback: UserSourceCallback?) {
        keyValuePairRepo.fetchValue(AppConfig.userPrefsName, object : KeyValueRepository.ValueCallback {
            override fun onValueLoaded(objString: String?) {
                // A missing value leaves cachedUser null, so the next call reads the store again;
                // callers are told through onEmpty.
                if (objString != null) {
                    val user: User = AppUtils.GsonHelper.fromJson(objString, User::class.java)
                    cachedUser = user
                    callback?.onUser(user)
                } else {
                    callback?.onEmpty()
                }
            }
        })
    }

    companion object {
        private val TAG = CachedUserSource::class.java.simpleName
    }
}
