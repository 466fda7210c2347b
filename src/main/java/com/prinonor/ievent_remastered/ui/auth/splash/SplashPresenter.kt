/*
 * Drives the splash screen from launch to the first navigation. After attachView, start() applies
 * any stored theme and then either sends the user home, when the view reports an appVersion above
 * 9, or requests the app interface. When the interface arrives and the view is still active, the
 * presenter stores the timezone and pushes the interface and splash data to the view. It then
 * starts the image, ads and login requests. The login result and the profile's attendeeStatus
 * decide between an attendee lookup, a verification message, and Firebase topic changes plus a
 * chat check. attachView must run before start(), because mView is lateinit and start() and most
 * callbacks read it.
 */
package com.prinonor.ievent_remastered.ui.auth.splash

import android.util.Log
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.database.tuples.AuthImagesTuple
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.AdsResponse
import com.prinonor.ievent_remastered.models.AppImagesResponse
import com.prinonor.ievent_remastered.models.AppInterfaceResponse
import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.ads.AdsRepository
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.util.ThemeManager
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Delegates every remote step to the five data sources passed in; mLinkedInRepo is the only one
 * not declared private.
 */
class SplashPresenter(
    private val mGenRepo: AppRemoteDataSource,
    val mLinkedInRepo: ShareRepository,
    private val mAdsRepo: AdsRepository,
    private val mFirestoreRepo: ChatRepository,
    private val mAnalyticsRepo: AnalyticsDataSource
    ) : SplashContract.Presenter {

    /**
     * Set only by attachView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mView: SplashContract.View


    /**
     * Forwards the advertisements to the analytics source; the message callback does nothing, so
     * no result reaches the view.
     */
    override fun showAdvertisements(advertisements: Advertisements) {
        mAnalyticsRepo.saveAdvertisements(advertisements, object : AnalyticsDataSource.MessageCallback{
            override fun onMessage(message: String) {

            }
        })
    }

    override fun attachView(view: SplashContract.View) {
        this.mView = view
    }

    override fun start() {
        // Progress starts hidden and is shown again only on the app interface error path.
        mView.setProgressVisible(false)

        // Apply the stored theme
        mGenRepo.fetchDatabase(object : AppRemoteDataSource.DatabaseCallback {
            override fun onResult(data: AuthImagesTuple?) {
                // The theme is applied only if the view is still active and both the stored tuple
                // and its theme are non-null; a null result changes nothing.
                if (mView.isActive()) {
                    data?.theme?.let {
                        mView.applyTheme(it)
                    }
                }
            }
        })

        // Load the app interface unless the count is over the limit
        if (!checkInterstitialCount()) {
            loadAppInterface()
        }
    }

    /**
     * Starts an ads request through mAdsRepo, once for each successful interface load.
     */
    private fun fetAppAds() {
        mAdsRepo.fetchAds(object : AdsRepository.AdsCallback {
            override fun onAdsLoaded(adsResponse: AdsResponse) {
            }
            override fun onAdsFailed(message: String) {
            }
        })
    }


    private fun loadAppImages() {
        mGenRepo.fetchAppImages(object : AppRemoteDataSource.AppImagesCallback {
            // Unlike the interface callback, neither branch here checks isActive() before touching
            // the view.
            override fun onAppImagesLoaded(imagesResponse: AppImagesResponse) {
                mView.showAppImages(imagesResponse)
            }
            override fun onError(messages: String) {
                mView.showMessage(messages)
            }
        })
    }

    private fun loadAppInterface() {
        mGenRepo.fetchAppInterface(object : AppRemoteDataSource.AppInterfaceCallback {
            override fun onAppInterfaceLoaded(appInterfaceData: AppInterfaceResponse) {
                // If the view closed during the request, the result is dropped and no follow-up
                // requests start.
                if (mView.isActive()) {
                    // Stored globally in AppConfig before the view is updated.
                    AppConfig.timeZone = appInterfaceData.timezone.toString()
                    mView.showAppInterface(appInterfaceData)

                    // Show splash data
                    val authImages = AuthImagesTuple(
                        appInterfaceData.splashUrl,
                        appInterfaceData.coverUrls,
                        appInterfaceData.theme
                    )
                    // The last argument becomes null if globalSettings, ads or fullpageFrequency
                    // is missing; otherwise it is the frequency as an Int.
                    mView.showSplashData(
                        authImages,
                        true,
                        appInterfaceData.globalSettings?.ads?.fullpageFrequency?.toInt()
                    )

                    // The splash finishes here only when refreshTheme() returns null; the three
                    // requests below start either way.
                    if (ThemeManager.refreshTheme() == null) {
                        mView.finishSplash()
                    }
                    loadAppImages()
                    fetAppAds()
                    handleAppInterface(appInterfaceData)
                }
            }

            override fun onError(message: String) {
                // On failure, progress is shown again next to the error text, and nothing further
                // is requested.
                mView.setProgressVisible(true)
                mView.showMessage(message)
            }
        })
    }

    private fun handleAppInterface(response: AppInterfaceResponse) {
        // Comparing with true sends both false and null to the offline message.
        if (response.isLinkedActive() == true) {
            checkLinkedAccount()
        } else {
            mView.showOfflineMessage()
        }
    }

    /**
     * Unlike the other steps, this is public; a logged-in user leaves the guest topic, and the
     * profile loads only if the view is active.
     */
    fun checkLinkedAccount() {
        mLinkedInRepo.checkLogin(object : ShareRepository.BooleanCallback {
            override fun onResult(result: Boolean) {
                if (result) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")

                    if (mView.isActive()) fetchUserProfile()
                } else {
                    // Without network, the user is not sent to login; the view shows loading
                    // instead.
                    if (mView.isNetworkAvailable()) mView.navigateToLogin()
                    else mView.showLoading()
                }
            }
        })
    }

    private fun fetchUserProfile() {
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                // attendeeStatus must be non-null, since !! throws on null; a NOT_AN_ATTENDEE
                // status leads to the attendee lookup instead of navigation.
                if (user.attendeeStatus!! == AttendeeStatus.NOT_AN_ATTENDEE.value ||
                    user.attendeeStatus!! == AttendeeStatus.NOT_AN_ATTENDEE.value) {
                    checkAttendee(user)
                } else if (user.attendeeStatus!! == AttendeeStatus.VERIFICATION_PENDING.value) {
                    mView.showMessage("Please check your email for verification link")
                    mView.navigateToLogin()
                } else {
                    if (user.attendeeId > 0) {
                        // Move push topics from guest to attendee
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                        FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
                    }
                    // This runs for any status other than the two above, even when attendeeId is
                    // zero or negative; for example, 0 is passed as "0".
                    addUserNode(user.attendeeId.toString())
                    mView.navigateToLogin()
                }
            }

            override fun onProfileError(message: String) {
                // A profile failure still sends the user to login, so this step does not leave
                // them on the splash.
                mView.navigateToLogin()
            }
        })
    }

    private fun checkAttendee(user: UserProfile){
        val map = HashMap<String, String>()
        val email = user.email
        // With a null email, no lookup is sent and the view is left as it is.
        if (email != null) {
            map["event_id"] = "42"
            map["search"] = email
            // The "udid" key carries whatever getDeviceId() returns; the value is sent as given.
            map["udid"] = mView.getDeviceId()

            // The request carries event_id, the email under search, and udid.
            mGenRepo.checkAttendee(map, object : AppRemoteDataSource.CheckAttendeeCallback {
                override fun onCheckAttendeeLoaded(data: CheckAttendeeResponse) {
                    if (user.attendeeId > 0) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                        FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
                    }
                    // equals on a nullable receiver yields false when data or isVerified is null,
                    // so those cases take the pending branch.
                    if (data.data?.isVerified.equals("yes", ignoreCase = true)) {
                        // The verified branch needs an attendeeId, because !! throws if it is
                        // missing, whereas the pending branch falls back to 0.
                        mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFIED_USER, data.data?.attendeeId?.toInt()!!)
                        mView.navigateToLogin()
                    } else {
                        mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFICATION_PENDING, data.data?.attendeeId?.toInt() ?: 0)
                        mView.hideErrorDialog()
                    }
                }

                override fun onError(message: String) {
                    // Errors are only logged under the tag "error" and the dialog is hidden; no
                    // navigation follows.
                    Log.d("error", "$message")
                    mView.hideErrorDialog()
                }
            })
        }
    }

    private fun addUserNode(attendeeId: String) {
        // Asks the chat repository about a chat for this attendee id; the listener passed
        // overrides no members.
        mFirestoreRepo.checkChatExists(attendeeId, object : ChatRepository.ChatListener {

        })
    }

    private fun checkInterstitialCount(): Boolean {
        // Returns true after calling navigateToHome when appVersion is above 9, and
        // start() then skips loadAppInterface entirely; a value of exactly 9 still loads.
        return if (mView.appVersion > 9) {
            mView.navigateToHome()
            true
        } else {
            false
        }

    }



}
