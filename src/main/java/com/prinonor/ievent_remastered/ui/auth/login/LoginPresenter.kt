/*
 * Continues the login after LinkedIn returns: it loads the LinkedIn profile, checks the profile
 * email against the attendee service and records the resulting attendee status. The view must be
 * attached with attachView before onLinkedInLoginRequested, since the callbacks write to mView.
 * Verified attendees also get a chat user node and, for a positive id, poll topic subscriptions. A
 * successful check always ends in navigation to MainActivity, and a failed check shows the
 * attendee alert.
 */
package com.prinonor.ievent_remastered.ui.auth.login

import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.prinonor.ievent_remastered.repo.general.UserRepository
import com.google.firebase.messaging.FirebaseMessaging

class LoginPresenter (private val mRepo: UserRepository,
                      val mLinkedInRepo: ShareRepository,
                      private val mGenRepo: AppRemoteDataSource,
                      private val mFirestoreRepo: ChatRepository
) : LoginContract.Presenter {

    override fun start() {

    }
    lateinit var mView: LoginContract.View

    override fun onLinkedInLoginRequested() {
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                // A profile without an email stops here: the loaders are cleared and no check,
                // message or navigation follows.
                user.email?.let {
                    checkAttendee(it)
                } ?: kotlin.run {
                    mView.setProgressVisible(false)
                    mView.setLinkedInLoading(false)
                }
            }
            override fun onProfileError(message: String) {
                if (mView.isActive()) {
                    mView.setProgressVisible(false)
                    mView.setLinkedInLoading(false)
                    mView.showMessage(message)
                }
            }
        })
    }



    private fun checkAttendee(email: String) {
        mView.setProgressVisible(true)
        mView.setLinkedInLoading(true)
        // The search parameter carries the profile email, and udid comes from the view's getUdid.
        val params: HashMap<String, String> = HashMap()
        params["event_id"] = "42"
        params["search"] = email
        params["udid"] = mView.getUdid()


        mGenRepo.checkAttendee(params, object : AppRemoteDataSource.CheckAttendeeCallback{
            override fun onCheckAttendeeLoaded(data: CheckAttendeeResponse) {
                mView.setProgressVisible(false)
                mView.setLinkedInLoading(false)

                // String?.equals treats null as unequal, so a missing data or isVerified goes to
                // the pending branch. Values such as "YES" or "yes" count as verified.
                if(data.data?.isVerified.equals("yes", ignoreCase = true)){
                    mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFIED_USER, data.data?.attendeeId?.toInt()!!)
                    addUserNode(data.data?.attendeeId!!)
                    // Update poll topic subscriptions for verified attendees
                    if(data.data?.attendeeId!!.toInt() > 0){
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                        FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
                    }
                }
                else{
                    // An unverified result stores VERIFICATION_PENDING, using 0 when no attendee
                    // id came back.
                    mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFICATION_PENDING, data.data?.attendeeId?.toInt() ?: 0)
                    mView.showMessage("Please check your email for verification")
                }
                // Both verified and pending results navigate to MainActivity.
                mView.navigateToMain()
            }

            // Any error is treated as not an attendee. The alert lets the user open the attendee
            // screen or continue to MainActivity, and the status is stored with id 0.
            override fun onError(message: String) {
                mView.setProgressVisible(false)
                mView.setLinkedInLoading(false)
                mView.showAttendeeAlert()
                mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.NOT_AN_ATTENDEE, 0)
            }
        })
    }

    private fun addUserNode(userID: String) {
        // Asks the chat repository about this attendee id, using a listener that overrides
        // nothing.
        mFirestoreRepo.checkChatExists(userID, object : ChatRepository.ChatListener {})
    }

    override fun attachView(view: LoginContract.View) {
        this.mView = view
    }


}
