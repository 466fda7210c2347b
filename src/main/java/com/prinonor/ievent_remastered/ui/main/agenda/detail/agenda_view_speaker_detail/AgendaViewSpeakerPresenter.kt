/*
 * Keeps the attached speaker view and forwards analytics records to the injected analytics data
 * source. attachView stores the view and then calls start, and sendAnalytics hands each record to
 * saveAnalytics with a callback.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource

class AgendaViewSpeakerPresenter(private val mAnalyticsRepo: AnalyticsDataSource) : AgendaViewSpeakerContract.Presenter {

    lateinit var view: AgendaViewSpeakerContract.View

    override fun start() {

    }

    override fun attachView(view: AgendaViewSpeakerContract.View) {
        this.view = view
        start()
    }

    override fun sendAnalytics(analytics: Analytics) {
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }
}
