package com.prinonor.ievent_remastered.ui.main.speakers.detail

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * Pairs the speaker detail screen's view and presenter; the screen shows the speaker it is given.
 */
class SpeakerDetailContract {
    /**
     * Neither interface adds members; the type parameters only tie this view and presenter to each
     * other.
     */
    interface View : BaseView<Presenter>

    interface Presenter : BasePresenter<View>
}
