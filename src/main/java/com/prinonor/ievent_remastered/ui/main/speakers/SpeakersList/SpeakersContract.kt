/*
 * Pairs a speakers-list view with its presenter. The presenter loads speakers and forwards
 * analytics records, moves the view between loading, list, empty and error states, and hands a
 * chosen speaker back to the view for navigation.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Speakers
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SpeakersContract {
    interface View : BaseView<Presenter> {
        fun showLoading(isLoading: Boolean)
        fun showSpeakers(speakersList: List<Speakers>)
        fun showEmpty()
        fun showError(error: String)
        fun showToast(error: String)
        fun isConnected(): Boolean
        fun openSpeakerDetail(speakers: Speakers)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * isAdvisor receives the list type string; when checkConnection is false the view is not
         * asked about connectivity.
         */
        fun loadSpeakers(isAdvisor: String, checkConnection: Boolean)
        fun sendAnalytics(analytics: Analytics)
        fun openSpeakerDetail(speakers: Speakers)

    }
}
