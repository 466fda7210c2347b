/*
 * Pairs the auth screen's view and presenter interfaces. The presenter also receives the
 * AuthActivity itself for sign-in and accepts analytics records to save.
 */
package com.prinonor.ievent_remastered.ui.auth

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class AuthContract {

    interface Presenter : BasePresenter<View> {
        fun attachActivity(authActivity: AuthActivity)
        fun sendAnalytics(analytics: Analytics)
    }

    interface View : BaseView<Presenter>

}
