/*
 * Defines the two sides of the sponsors screen: a Presenter that handles sponsor clicks and
 * analytics, and a View that shows categories, an empty state, an error, a loading state and a
 * sponsor's detail.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.SponsorCategoryItem
import com.prinonor.ievent_remastered.models.SponsorsItem
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class SponsorsContract {

    interface Presenter : BasePresenter<View> {
        /**
         * Called by the child adapter's cells after the click throttle lets a tap through.
         */
        fun onSponsorClicked(sponsor: SponsorsItem)
        fun sendAnalytics(analytics: Analytics)
    }

    interface View : BaseView<Presenter> {
        /**
         * Accepts null; the fragment treats null the same as an empty list.
         */
        fun showCategories(categories: List<SponsorCategoryItem>?)
        fun showEmptyView()
        fun showSponsorDetail(sponsor: SponsorsItem)
        fun showError()
        fun setLoading(loading: Boolean)
    }
}
