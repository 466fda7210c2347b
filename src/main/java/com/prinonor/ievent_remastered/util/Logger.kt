/*
 * Forwards debug and info messages to Android's Log while the private enabled flag is true.
 */
package com.prinonor.ievent_remastered.util

import android.util.Log

object Logger {
    private var enabled: Boolean = true

    fun debug(tag: String, msg: String) {
        if (enabled) Log.d(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (enabled) Log.i(tag, msg)
    }
}
