/*
 * Declares the view and presenter interfaces that the speaker detail screen pairs up; the only
 * duty the presenter adds is sending an analytics record.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class AgendaViewSpeakerContract {
    interface View: BaseView<Presenter> {

    }

    interface Presenter: BasePresenter<View> {
        fun sendAnalytics(analytics: Analytics)
    }
}
