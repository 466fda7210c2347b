/*
 * Base Dagger application whose isEnabled check, always true here, gates the subclass's startup.
 */
package com.prinonor.ievent_remastered

import dagger.android.DaggerApplication

abstract class BaseApplication : DaggerApplication() {

    fun isEnabled(): Boolean {
        return true
    }

    companion object {
        private val TAG = BaseApplication::class.java.simpleName
    }

}
