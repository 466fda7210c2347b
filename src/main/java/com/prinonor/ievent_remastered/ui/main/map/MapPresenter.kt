/*
 * Turns view requests into map repository calls. loadPins reads the view's GPS state, shows
 * loading, asks the repository for a location, then reports success, not-found or error back to
 * the view. attachView must run before loadPins or onPinSelected, because mView is lateinit.
 */
package com.prinonor.ievent_remastered.ui.main.map

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.LocationItem
import com.prinonor.ievent_remastered.models.PinsItem
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.map.MapDataSource

/**
 * this drives the Actual Datamanipulation of the Map feature
 */

class MapPresenter(private var mMapRepo : MapDataSource, private var mAnalyticsRepo: AnalyticsDataSource) : MapContract.Presenter {

    // send analytics data to the analytics repo
    override fun sendAnalytics(analytics: Analytics) {
        // The callback's message is discarded, so the outcome of saving is never shown.
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {

            }

        })
    }


    lateinit var mView : MapContract.View

    override fun start() {

    }

    override fun attachView(view: MapContract.View) {
        this.mView = view
    }

    override fun loadPins() {
        //ask the view if the GPS is enabled or disabled
        val isGPSEnabled = mView.isGpsEnabled()

        mView.setLoading(true) // show progress bar

        mMapRepo.getLocation(isGPSEnabled,object : MapDataSource.LocationCallback{
            // Leaves the loading state as it was set; only the not-found and error branches turn
            // it off.
            override fun onSuccess(location: LocationItem) {
                mView.showLocation(location)
            }

            override fun onNotFound() {
                mView.setLoading(false)
                mView.showEmpty()
            }

            override fun onError(message: String) {
                mView.setLoading(false)
                mView.showError(message)
            }


        })


    }

    /**
     * Forwards the tapped pin unchanged, so this path always passes a non-null pin to
     * showPinDetails.
     */
    override fun onPinSelected(pin: PinsItem) {
        mView.showPinDetails(pin)
    }
}
