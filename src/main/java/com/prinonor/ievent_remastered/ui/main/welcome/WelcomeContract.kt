/*
 * Defines the two sides of the welcome screen: the presenter loads the welcome content, and the
 * view shows it, an empty state, an error or a progress indicator.
 */
package com.prinonor.ievent_remastered.ui.main.welcome

import com.prinonor.ievent_remastered.models.Welcome
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class WelcomeContract {

    interface Presenter : BasePresenter<View> {
        fun loadWelcome()
    }

    interface View : BaseView<Presenter> {
        fun showWelcome(welcome: Welcome)
        fun showError(message: String)
        fun showProgress(show: Boolean)
        /**
         * Lets the presenter ask the view whether the network is reachable.
         */
        fun isNetworkAvailable(): Boolean
        fun showNoRecords()
    }
}
