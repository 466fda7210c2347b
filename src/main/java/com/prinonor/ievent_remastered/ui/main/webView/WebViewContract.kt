/*
 * Defines the view and presenter pair for the in-app web page screen; its presenter also accepts
 * analytics records to send.
 */
package com.prinonor.ievent_remastered.ui.main.webView

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class WebViewContract {
    interface View : BaseView<Presenter> {

    }

    interface Presenter : BasePresenter<View> {
        fun sendAnalytics(analytics: Analytics)
    }
}
