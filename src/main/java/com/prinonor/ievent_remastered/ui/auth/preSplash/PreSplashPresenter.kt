/*
 * Stores the attached view; start does nothing, and view must be attached before it is read.
 */
package com.prinonor.ievent_remastered.ui.auth.preSplash

class PreSplashPresenter : PreSplashContract.Presenter {
    override fun start() {

    }

    override fun attachView(view: PreSplashContract.View) {
        this.view = view
    }

    lateinit var view: PreSplashContract.View
}
