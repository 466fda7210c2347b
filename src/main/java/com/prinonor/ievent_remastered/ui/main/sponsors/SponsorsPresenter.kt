/*
 * Loads sponsor categories for the sponsors list screen and turns the repository's three callback
 * outcomes into view states: categories, an empty view or an error, each ending the loading
 * indicator. attachView must run before start or onSponsorClicked, because mView is lateinit and
 * reading it earlier throws. Taps on a sponsor go straight to the view's detail screen, and
 * analytics are saved while the repository's reply message is ignored.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.SponsorsItem
import com.prinonor.ievent_remastered.models.SponsorsResponse
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.sponsors.SponsorsRepository

class SponsorsPresenter
(
    mSponsorsRepo: SponsorsRepository,
    mAnalyticsRepo: AnalyticsDataSource
) : SponsorsContract.Presenter {

    private val sponsorsRepo: SponsorsRepository = mSponsorsRepo
    // The callback's message is discarded, so a failed save has no visible effect on the screen.
    private var analyticsRepo: AnalyticsDataSource = mAnalyticsRepo

    private lateinit var mView: SponsorsContract.View


    override fun sendAnalytics(analytics: Analytics) {
        analyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    override fun onSponsorClicked(sponsorCategoryItem: SponsorsItem) {
        mView.showSponsorDetail(sponsorCategoryItem)
    }

    // Loading is switched on before the request, and only a callback that finds the view still
    // active switches it off. A view that is no longer active is left untouched.
    override fun start() {
        mView.setLoading(true)

        sponsorsRepo.getSponsors(object: SponsorsRepository.SponsorsCallback {
            override fun onSponsorsEmpty(response: SponsorsResponse?) {
                // The view may have gone away while the request was running, so every callback
                // checks isActive before updating it.
                if (mView.isActive()) {
                    mView.showEmptyView()
                    mView.setLoading(false)
                }
            }

            override fun onSponsorsLoaded(sponsorsResponse: SponsorsResponse) {
                if (mView.isActive()) {
                    mView.showCategories(sponsorsResponse.sponsorCategory)
                    mView.setLoading(false)
                }
            }

            override fun onError(message: String) {
                if (mView.isActive()) {
                    mView.showError()
                    mView.setLoading(false)
                }
            }
        })
    }

    override fun attachView(view: SponsorsContract.View) {
        this.mView = view
    }
}
