/*
 * Ties this screen's View and Presenter together, each typed against the other through the base
 * interfaces.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SpeakersAdvisoryContract {
    interface View : BaseView<Presenter>
    interface Presenter : BasePresenter<SpeakersAdvisoryContract.View>
}
