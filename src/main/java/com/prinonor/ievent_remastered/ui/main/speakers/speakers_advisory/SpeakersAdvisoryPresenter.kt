/*
 * Keeps the view given to attachView in a lateinit field, so attachView must run before the view
 * is read; start does nothing.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory

import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource

class SpeakersAdvisoryPresenter(private val mAnalyticsRepo: AnalyticsDataSource) : SpeakersAdvisoryContract.Presenter {

    lateinit var view: SpeakersAdvisoryContract.View

    override fun start() {
    }

    override fun attachView(view: SpeakersAdvisoryContract.View) {
        this.view = view
    }

}
