package com.prinonor.ievent_remastered.ui.main.speakers.detail

import com.prinonor.ievent_remastered.repo.agenda.AgendaRepository

/**
 * Holds the agenda repository and the attached view; start does no work here.
 */
class SpeakerDetailPresenter(private val mAgendaRepo: AgendaRepository) : SpeakerDetailContract.Presenter {

    /**
     * Set by attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: SpeakerDetailContract.View

    override fun start() {
    }

    override fun attachView(view: SpeakerDetailContract.View) {
        this.view = view
        // start runs on every attach, so it must stand being called more than once.
        start()
    }
}
