/*
 * Pairs the pre-splash view and presenter interfaces, each typed to the other through the base
 * contracts.
 */
package com.prinonor.ievent_remastered.ui.auth.preSplash

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class PreSplashContract {
    interface View : BaseView<Presenter>


    interface Presenter : BasePresenter<View>
}
