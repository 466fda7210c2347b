/*
 * Presenter for the sponsor detail screen. It passes website requests from the list rows back to
 * the attached view, and saves analytics while ignoring the repository's reply message. attachView
 * must run before showWebsite, because mView is lateinit. start does nothing.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors.detail

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.sponsors.SponsorsRepository

class SponsorsDetailPresenter (
    mSponsorsRepo: SponsorsRepository,
    mAnalyticsRepo: AnalyticsDataSource

) : SponsorsDetailContract.Presenter {

    private val sponsorsRepo = mSponsorsRepo
    private var analyticsRepo: AnalyticsDataSource = mAnalyticsRepo


    private lateinit var mView: SponsorsDetailContract.View

    /*****************************************************/
    /*********************Lifecycle***********************/
    /*****************************************************/
    override fun start() {
    }
    /**
     * The fragment calls this from setupViews only when it has a sponsor.
     */
    override fun attachView(view: SponsorsDetailContract.View) {
        this.mView = view
    }



    override fun showWebsite(website: String?) {
        // The presenter adds no logic here. A null address is passed on as is, and the view
        // ignores it.
        mView.showWebsite(website)
    }

    override fun sendAnalytics(analytics: Analytics) {
        analyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {

            }
        })
    }
}
