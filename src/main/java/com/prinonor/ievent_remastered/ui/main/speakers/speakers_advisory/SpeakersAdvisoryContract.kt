package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * Empty holder that groups the View and Presenter interfaces this screen's view and presenter
 * implement.
 */
internal class SpeakersAdvisoryContract {
    internal interface View : BaseView<Presenter>
    internal interface Presenter : BasePresenter<SpeakersAdvisoryContract.View>
}
