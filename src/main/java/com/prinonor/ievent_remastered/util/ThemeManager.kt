/*
 * Keeps the current app Theme in a process-wide companion property and refreshes it from
 * AppInfoRepository. The companion accessors only read or write that stored value. The instance
 * refreshTheme fetches the app interface through a callback and stores its theme.
 */
package com.prinonor.ievent_remastered.util

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.repo.appinfo.AppInfoRepository

class ThemeManager(
    private val appDatabase: AppDatabase,
    private val appExecutors: AppExecutors
) {

    private var appInterfaceRepo: AppInfoRepository = AppInfoRepository(appDatabase, appExecutors)

    companion object {
        // Renames the JVM getter so it does not clash with the signature of the declared
        // getCurrentTheme() function.
        @get:JvmName("currentThemeValue")
        var currentTheme: Theme? = null

        fun getCurrentTheme(): Theme? = currentTheme

        // Returns the stored theme without fetching anything; only the instance method refreshes
        // it.
        fun refreshTheme(): Theme? = currentTheme

        fun getTheme(): Theme? {
            return currentTheme
        }

        fun setTheme(theme: Theme?) {
            currentTheme = theme
        }
    }

    fun refreshTheme() {
        appInterfaceRepo.fetchAppInterface(object : AppInfoRepository.AppInterfaceCallback {
            override fun onResult(response: AppInterfaceResponse?) {
                // A null response or a missing theme stores null, which clears any earlier theme.
                setTheme(response?.theme)
            }
        })
    }
}
