/*
 * Presenter for the page-over ad dialog: it stores the attached view and forwards Advertisements
 * records to the analytics source's saveAdvertisements, ignoring the message that comes back.
 */
package com.prinonor.ievent_remastered.ui.main.dialog

import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource

class GeneralDialogPresenter(
    private val mAdsLocalRepo: AdsLocalRepository,
    private val mGenRepo: AppRemoteDataSource,
    private var mAnalyticsRepo: AnalyticsDataSource


) : GeneralDialogContract.Presenter {

    lateinit var view: GeneralDialogContract.View


    override fun attachView(view: GeneralDialogContract.View) {
        this.view = view
    }

    /**
     * This method is not part of the contract interface, so callers need the concrete
     * GeneralDialogPresenter type, which is how GeneralDialog declares its field.
     */
    fun sendAnalytics(analytics: Advertisements){
        mAnalyticsRepo.saveAdvertisements(analytics,object: AnalyticsDataSource.MessageCallback{
            override fun onMessage(message: String) {
                // The result of sending analytics is not used.
            }
        })
    }

    override fun start() {
    }

}
