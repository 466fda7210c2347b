/*
 * Declares how the sponsor detail screen and its presenter talk: the presenter passes website
 * requests on to the view and sends analytics.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors.detail

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SponsorsDetailContract {
    interface View : BaseView<Presenter> {
        fun showWebsite (website: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun showWebsite (website: String?)

        fun sendAnalytics(analytics: Analytics)

    }
}
