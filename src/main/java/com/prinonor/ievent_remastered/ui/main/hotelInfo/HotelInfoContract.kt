package com.prinonor.ievent_remastered.ui.main.hotelInfo

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.HotelInfoResponse
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * This specifies the contract between the view and the presenter for the Hotel Information Screen
 */
class HotelInfoContract {


    /**
     * The view must be attached before start, which reads it immediately to show loading.
     */
    interface Presenter : BasePresenter<View> {
        fun sendAnalytics(analytics : Analytics)
    }
    interface View: BaseView<Presenter>{
        /**
         * Each result callback hides loading after showing its result.
         */
        fun showHotelInfo(hotelInfo : HotelInfoResponse)
        fun setLoading(show : Boolean)
        fun showError()
        fun showEmpty()
    }
}
