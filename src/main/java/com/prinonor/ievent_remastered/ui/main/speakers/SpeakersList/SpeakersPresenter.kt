/*
 * Loads speakers from the speakers repository, reports the outcome to the attached view, and
 * passes analytics records to the analytics repository. attachView must be called before any other
 * method, because mView is lateinit and every callback uses it.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList

import android.os.Handler
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Speakers
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.speakers.SpeakersDataSource

class SpeakersPresenter(
    private var mSpeakerRepo: SpeakersDataSource,
    private var mAnalyticsRepo: AnalyticsDataSource
) : SpeakersContract.Presenter {


    lateinit var mView: SpeakersContract.View


    override fun attachView(view: SpeakersContract.View) {
        this.mView = view
    }

    override fun openSpeakerDetail(speakers: Speakers) {
        mView.openSpeakerDetail(speakers)
    }

    override fun loadSpeakers(isAdvisor: String, checkConnection: Boolean) {
        mView.showLoading(true)
        // When checkConnection is false the repository is told there is no network, so
        // loadSpeakers("1", false) becomes fetchSpeakers(false, "1", ...). The view is asked about
        // connectivity only when checkConnection is true.
        val isNetworkAvailable = if(checkConnection){
            mView.isConnected()
        } else {
            checkConnection
        }
        this.mSpeakerRepo.fetchSpeakers(isNetworkAvailable, isAdvisor, object : SpeakersDataSource.LoadSpeakersCallback {
            override fun onSpeakersLoaded(speakersList: List<Speakers>) {
                mView.showSpeakers(speakersList)
                // The list is shown at once and the spinner is hidden 300 ms later on the looper
                // of the thread that called back, since the no-argument Handler binds to the
                // current thread.
                Handler().postDelayed({
                    mView.showLoading(false)
                }, 300)
            }

            override fun onEmpty() {
                // Hiding the spinner first matters, because showLoading(false) also hides the
                // empty message, which showEmpty then reveals.
                mView.showLoading(false)
                mView.showEmpty()
            }

            override fun onError(message: String) {
                mView.showLoading(false)
                mView.showError(message)
            }
        })
    }

    override fun sendAnalytics(analytics: Analytics) {
        mAnalyticsRepo.saveAnalytics(analytics, object : AnalyticsDataSource.MessageCallback {
            // Any message returned from saving analytics is passed to the view's showToast.
            override fun onMessage(message: String) {
                mView.showToast(message)
            }
        })
    }

    override fun start() {

    }

}
