/*
 * Declares the Map screen's presenter and view interfaces: the view triggers loadPins and pin
 * taps, and the presenter answers through location, pin-detail, loading, empty and error calls.
 */
package com.prinonor.ievent_remastered.ui.main.map

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.LocationItem
import com.prinonor.ievent_remastered.models.PinsItem
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * This specifies the contract between the view and the presenter for the Map screen
 */
class MapContract {

    interface Presenter : BasePresenter<View>{
        fun sendAnalytics(analytics: Analytics)
        fun onPinSelected(pin: PinsItem)
        fun loadPins()
    }

    interface View: BaseView<Presenter>{
        /**
         * The presenter queries this before each location request and passes the result to the
         * repository.
         */
        fun isGpsEnabled() : Boolean
        fun showLocation(location : LocationItem)
        fun showPinDetails(pin : PinsItem?)
        fun showError(message: String)
        fun setLoading(show: Boolean)
        fun showEmpty()
    }
}
