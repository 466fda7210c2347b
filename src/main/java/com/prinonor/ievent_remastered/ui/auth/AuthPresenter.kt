/*
 * Presenter for the auth screen. It passes analytics records to the analytics repository and
 * sign-in to the auth repository, and keeps a reference to the attached view.
 */
package com.prinonor.ievent_remastered.ui.auth

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.general.AuthRepository
import com.prinonor.ievent_remastered.repo.general.UserRepository

class AuthPresenter(
    private val authRepo: UserRepository,
    private val mFirestoreAuthRepository: AuthRepository,
    private var mAnalyticsRepo: AnalyticsDataSource

) : AuthContract.Presenter {
    override fun sendAnalytics(analytics: Analytics) {
        // The callback discards the message, so save results never reach the view.
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            override fun onMessage(message: String) {
            }
        })
    }

    private var view: AuthContract.View? = null

    override fun attachView(view: AuthContract.View) {
        this.view = view
        start()
    }

    override fun attachActivity(authActivity: AuthActivity) {
        // Sign-in receives the activity itself and runs on each AuthActivity.setupViews call.
        mFirestoreAuthRepository.signIn(authActivity)
    }

    override fun start() {
    }

}
