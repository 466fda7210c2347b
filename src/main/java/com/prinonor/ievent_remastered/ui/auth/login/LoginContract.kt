/*
 * Defines the login screen's view and presenter pair: the presenter starts the LinkedIn follow-up,
 * and the view reports progress, messages, navigation and the device id it needs.
 */
package com.prinonor.ievent_remastered.ui.auth.login

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class LoginContract {
    interface View : BaseView<Presenter> {
        fun navigateToMain()

        fun setProgressVisible(visible: Boolean)
        fun showMessage(message: String)

        fun showAttendeeAlert()
        fun setLinkedInLoading(loading: Boolean)

        fun getUdid(): String
    }

    interface Presenter : BasePresenter<View> {
        fun onLinkedInLoginRequested()
    }
}
