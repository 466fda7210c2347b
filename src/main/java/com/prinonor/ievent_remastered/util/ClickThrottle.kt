package com.prinonor.ievent_remastered.util

import android.view.View

// Returns false when the view was clicked less than a second ago, otherwise remembers the click time in the tag.
fun View.tryClick(): Boolean {
    val lastClick = tag
    val currentTime = System.currentTimeMillis()
    if (lastClick != null) {
        // A non-Long tag is left untouched, so such views are never throttled.
        if (lastClick is Long) {
            // Subtraction of two epoch milliseconds; a tag set a second or more ago (e.g. 1500 ms)
            // lets the click through and is refreshed.
            if (currentTime - lastClick < 1000) {
                return false
            }
            tag = currentTime
        }
    } else {
        tag = currentTime
    }
    return true
}

/**
 * Lets callers write ClickThrottle.tryClick(view) for the extension above.
 */
object ClickThrottle {
    fun tryClick(view: View): Boolean = view.tryClick()
}
