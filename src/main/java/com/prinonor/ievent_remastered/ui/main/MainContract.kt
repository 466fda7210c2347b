/*
 * Defines how the main screen's view and presenter talk. The presenter pushes title, menu items,
 * loading and refresh state, error codes and messages into View, and reads the current search text
 * from searchQuery. Profile lookups report back through a UserCallback instead of a return value.
 */
package com.prinonor.ievent_remastered.ui.main

import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.MenuItem
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * Holds no state of its own; it only groups the nested interfaces so they are referred to as
 * MainContract.View, MainContract.Presenter and MainContract.UserCallback.
 */
class MainContract {
    interface View : BaseView<Presenter> {
        fun showTitle(title: String)

        fun showMenuItems(menuItems: List<MenuItem>)

        fun setLoading(active: Boolean)

        fun showErrorCode(code: Int)

        fun showMessage(message: String)

        fun setRefreshing(active: Boolean)

        /**
         * Read by the presenter rather than passed to it, so the view has to keep this value
         * current.
         */
        val searchQuery: String
    }

    interface Presenter : BasePresenter<View> {
        fun showAdvertisements(advertisements: Advertisements)

        fun showNotifications(newNotifModel: NewNotifModel, lang:String)

        fun attachActivity(activity: BaseActivity)

        /**
         * Results arrive through the callback.
         */
        fun loadUserProfile(callback:UserCallback)

        /**
         * Despite its name, the parameter is a String, not a UserCallback.
         */
        fun loadMenu(callback:String)

        fun searchEvents(search:String, category:String, location:String)

        fun loadData()
    }

    /**
     * At most one of these is called per profile request.
     */
    interface UserCallback {
        fun onUserLoaded(profile: UserProfile)
        fun onUserError()
    }
}
