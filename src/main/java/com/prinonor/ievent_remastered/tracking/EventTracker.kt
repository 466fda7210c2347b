/*
 * Sends analytics events through the tracker that IEventApp creates at startup. There is one call
 * for screen views and one for clicks, and both send an event with the screen name as category, a
 * fixed action, the caller's label and a value of 1.
 */
package com.prinonor.ievent_remastered.tracking

import com.prinonor.ievent_remastered.IEventApp
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

object EventTracker {

    private var tracker: Tracker? = null

    fun trackScreen(
            screenName: String,
            screenLabel: String
    ) {
        // The tracker is re-read from the app on every call rather than cached, so it must already
        // have been set by IEventApp.onCreate.
        tracker = IEventApp.mTracker
        if (tracker != null) {
            tracker!!.send(
                    HitBuilders.EventBuilder()
                            .setCategory(screenName)
                            .setAction("View Android")
                            .setLabel(screenLabel)
                            .setValue(1)
                            .build()
            )

        }
    }

    /**
     * This has the same event shape as trackScreen; only the action string differs, which
     * separates clicks from views in the reports.
     */
    fun trackClick(
            screenName: String,
            label: String
    ) {
        tracker = IEventApp.mTracker
        if (tracker != null) {
            tracker!!.send(
                    HitBuilders.EventBuilder()
                            .setCategory(screenName)
                            .setAction("Click Android")
                            .setLabel(label)
                            .setValue(1)
                            .build()
            )

        }
    }
}
