/*
 * Presenter that fetches the welcome content from a settings repository and passes the result to
 * its attached view. The view's network check decides whether the repository may query the server.
 * The progress indicator is shown before the fetch and is hidden in the success, empty and error
 * callbacks before the matching outcome is shown.
 */
package com.prinonor.ievent_remastered.ui.main.welcome

import com.prinonor.ievent_remastered.models.Welcome
import com.prinonor.ievent_remastered.repo.welcome.SettingsRepository

class WelcomePresenter(
    mWelcomeRepo: SettingsRepository
) : WelcomeContract.Presenter {

    private val welcomeRepo: SettingsRepository = mWelcomeRepo
    /**
     * attachView must run before loadWelcome, or this lateinit access throws.
     */
    lateinit var view: WelcomeContract.View

    override fun attachView(view: WelcomeContract.View) {
        this.view = view
    }

    override fun start() {
    }

    override fun loadWelcome() {

        // The network check is read before the fetch, so an offline device asks the repository not
        // to query the server.
        val shouldQueryServer = view.isNetworkAvailable()
        view.showProgress(true)

        welcomeRepo.fetchWelcome(shouldQueryServer, object : SettingsRepository.Callback2 {
            override fun onSuccess(welcome: Welcome) {
                view.showProgress(false)
                view.showWelcome(welcome)
            }

            override fun onEmpty() {
                view.showProgress(false)
                view.showNoRecords()
            }

            override fun onError(message: String) {
                view.showProgress(false)
                view.showError(message)
            }

        })
    }
}
