/*
 * Forwards analytics records from the web view fragment to the analytics data source; attachView
 * keeps the view, and the callback's message is ignored.
 */
package com.prinonor.ievent_remastered.ui.main.webView

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource

class WebViewPresenter(private val mAnalyticsRepo: AnalyticsDataSource) : WebViewContract.Presenter {
    //region Variables
    lateinit var view: WebViewContract.View
    //endregion

    override fun attachView(view: WebViewContract.View) {
        this.view = view
        // Runs after the view is stored, so start can rely on it.
        start()
    }

    override fun sendAnalytics(analytics: Analytics) {
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    override fun start() {

    }
}
