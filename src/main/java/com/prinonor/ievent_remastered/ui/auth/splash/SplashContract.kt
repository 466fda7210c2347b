/*
 * Declares the splash screen contract: the view supplies the app version, device id and network
 * state, and takes display, dialog and navigation calls, while the presenter adds advertisement
 * handling on top of the base presenter.
 */
package com.prinonor.ievent_remastered.ui.auth.splash

import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.AppImagesResponse
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SplashContract {
    interface View : BaseView<Presenter>{
        val appVersion: Int
        fun getDeviceId(): String
        fun isNetworkAvailable(): Boolean
        fun showLoading()
        fun showOfflineMessage()
        /**
         * userId may be null, so implementations must cope with a null id.
         */
        fun showSplashData(imageData : AuthImagesTuple, isLogged : Boolean, userId : Int?)
        fun finishSplash()
        fun showMessage(message: String)
        fun hideErrorDialog()
        fun navigateToHome()
        fun navigateToLogin()
        fun showAppImages(appImagesResponse: AppImagesResponse)
        fun showAppInterface(appInterfaceResponse: AppInterfaceResponse)
        /**
         * Takes a flag rather than separate show and hide calls, so one method covers both states.
         */
        fun setProgressVisible(visible: Boolean)
        /**
         * The presenter only passes a stored, non-null theme.
         */
        fun applyTheme(theme: Theme)

    }
    interface Presenter : BasePresenter<View>{
        fun showAdvertisements(advertisements: Advertisements)

    }
}
