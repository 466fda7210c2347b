package com.prinonor.ievent_remastered.ui.main.hotelInfo

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.HotelInfoResponse
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.hotel.HotelInfoRepository

/**
 * This drives the Hotel Info Screen. Listens for the results after the repo has been called
 * with the fetch method
 */
class HotelInfoPresenter(private val mHotelInfoRepo: HotelInfoRepository,
                         private var mAnalyticsRepo: AnalyticsDataSource) : HotelInfoContract.Presenter {
    /**
     * The message returned by the analytics repo is ignored, so failures are not shown.
     */
    override fun sendAnalytics(analytics: Analytics) {
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {

            }

        })
    }


    /**
     * Must be set by attachView before start or sendAnalytics-free calls; reading it earlier
     * throws.
     */
    lateinit var mView : HotelInfoContract.View

    override fun attachView(view: HotelInfoContract.View) {
        this.mView = view
    }

    /**
     * Shows loading first; exactly one of the three callbacks below is expected to clear it.
     */
    override fun start() {
        mView.setLoading(true)
        //initiate the repository fetch operation and listen for results using an anonymous interface
        mHotelInfoRepo.fetchHotelInfo(object : HotelInfoRepository.Callback2{

            // called when the request has suceeded but the response body is empty
            override fun onEmpty() {
                // Results arriving after the view is gone are dropped, so nothing is drawn on an
                // inactive view.
                if (mView.isActive()){
                    mView.showEmpty()
                    mView.setLoading(false)

                }
            }

            //called when the fetch request has returned without errors
            override fun onSuccess(hotelResponse : HotelInfoResponse ) {
                if (mView.isActive()){
                    mView.showHotelInfo(hotelResponse)
                    mView.setLoading(false)

                }
            }

            // called when the fetch request returned with errors
            override fun onError(message: String) {
                if (mView.isActive()){
                    mView.showError()
                    mView.setLoading(false)

                }
            }

        })
    }



}
