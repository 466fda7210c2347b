/*
 * Loads the attendee list for the screen and checks, over and over, whether the signed-in user's
 * attendee record has been verified. attachView stores the view and calls start. start fetches the
 * user profile, records the user's email and attendee id, and loads attendees with both filtered
 * out. When the profile has an email, it also runs a Handler-driven loop against checkAttendee.
 * onSessionAttendeeClick logs in with profile data for a chosen attendee, marks it as pending
 * verification, and then either reopens the selected attendee or refreshes the list.
 */
package com.prinonor.ievent_remastered.ui.main.attendees

import android.os.Handler
import android.util.Log
import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.AttendeesResponse
import com.prinonor.ievent_remastered.models.AttendessOpenFrom
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.google.firebase.messaging.FirebaseMessaging

/**
 * mAttendeeRepo supplies the attendee list and login, mGenRepo the verification check, and
 * mLinkedInRepo the user profile and attendee status updates.
 */
class AttendeesPresenter(
    var mAttendeeRepo: AttendeeRepository,
    val mGenRepo: AppRemoteDataSource,
    var mLinkedInRepo: ShareRepository
) : AttendeesContract.Presenter {

    /**
     * Set to the profile's email in start; loadAttendees removes attendees whose email equals it,
     * and stays null if the profile fails to load.
     */
    var searchQuery: String? = null
    /**
     * Starts at 0 until the profile supplies attendeeId, so before then any attendee with id 0 is
     * dropped from the shown list.
     */
    var userAttendeeId: Int? = 0
    /**
     * Assigned only in attachView; every other method reads it, so calling them first throws an
     * uninitialized lateinit error.
     */
    lateinit var mView: AttendeesContract.View

    override fun attachView(view: AttendeesContract.View) {
        this.mView = view
        start()
    }

    fun loadAttendees(){
        // Read before the progress indicator appears and passed to the repository as its first
        // argument.
        val isEmpty = mView.isEmpty()
        mView.showProgress(true)

        mAttendeeRepo.loadAttendees(isEmpty, object : AttendeeRepository.AttendeesCallback {
            override fun onLoaded(attendeesResponse: AttendeesResponse) {
                val globalSettings = attendeesResponse.globalSettings
                // The non-null assertion throws if a loaded response has no globalSettings.
                mView.showGlobalSettings(globalSettings!!)
                var data = attendeesResponse.data
                // For example, with email "a@x" and id 7, an attendee with email "a@x" or id 7 is
                // left out; the email filter applies only when searchQuery is non-null.
                searchQuery?.let {
                    data = data.filter {  it.email!=searchQuery}
                }
                mView.showProgress(false)
                mView.showAttendees(data.filter { it.attendeeId!=userAttendeeId })
            }

            override fun onEmpty() {
                mView.showProgress(false)
                mView.clearAttendees()
            }

            override fun onError(message: String) {
                mView.showProgress(false)
                mView.showError(message)
            }

        })
    }

    override fun onAttendeeClick(attendee: Attendee?) {
        mView.showAttendeeDetail(attendee)
    }

    /**
     * The login needs the current profile, so the attendee id passed in is only sent after
     * loadUserProfile succeeds.
     */
    override fun onSessionAttendeeClick(attendeeId: Int, attendeeOpenFrom: String, attendee: Attendee) {
        mView.showProgress(true)
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback{
            override fun onProfileLoaded(user: UserProfile) {
                val params = HashMap<String, Any>()
                user.email?.let { params["email"] = it }
                // Uses only the enUS localized names.
                params["name"] = "${user.firstName?.localized?.enUS} ${user.lastName?.localized?.enUS}"
                params["linkedin_id"] = user.id
                params["udid"] = mView.getDeviceId()
                params["is_normal_user"] = "0"
                params["attendee_id"] = attendeeId.toString()
                params["is_push_enable"] = "0"
                params["event_id"] = "42"

                // On success the attendee is marked VERIFICATION_PENDING before the view updates,
                // so whatever the view shows next can read that status.
                mAttendeeRepo.login(params, object : AttendeeRepository.CheckAttendeeCallback{
                    override fun onLoaded(response: CheckAttendeeResponse?) {
                        mView.showProgress(false)
                        mLinkedInRepo.updateAttendeeStatus(AttendeeStatus.VERIFICATION_PENDING,attendeeId)
                        mView.showTitle("Please check your email for verification link")
                        // The check ignores case; the chat origin reopens the view's selected
                        // attendee, and any other origin reloads the list.
                        if(attendeeOpenFrom.equals(AttendessOpenFrom.CHAT.value,true)){
                            mView.getSelectedAttendee()
                            mView.showAttendee(mView.getSelectedAttendee(),true)
                        }else{
                            mView.refreshAttendees()
                        }

                    }

                    // A failed login still refreshes the list, after its message is shown as the
                    // title.
                    override fun onError(message: String) {
                        mView.showProgress(false)
                        mView.showTitle(message)
                        mView.refreshAttendees()
                    }
                })
            }

            override fun onProfileError(message: String) {
                mView.showProgress(false)
                mView.showTitle("user not found")

            }
        })
    }

    override fun start() {
        // Handler() binds to the calling thread's Looper, so start must run on a thread that has
        // one, such as the main thread.
        val handler = Handler()
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {
            override fun onProfileLoaded(user: UserProfile) {
                searchQuery = user.email
                userAttendeeId = user.attendeeId
                loadAttendees()
                // The loop is started only when the profile has an email, because that email is
                // the search parameter.
                user.email?.let { s->
                    val poll:Runnable = object : Runnable {
                        override fun run() {
                            // The same instance is kept so the callbacks can repost or remove
                            // exactly this runnable.
                            val runnable = this
                            // When the view is not empty, run returns without reposting, which
                            // ends the loop.
                            if(mView.isEmpty()){
                                val params = HashMap<String, String>()
                                params["event_id"] = "42"
                                params["search"] = s
                                params["udid"] = mView.getDeviceId()
                                mGenRepo.checkAttendee(params, object :AppRemoteDataSource.CheckAttendeeCallback{
                                    override fun onCheckAttendeeLoaded(data: CheckAttendeeResponse) {
                                        // A positive attendeeId moves this device from the
                                        // poll_guest topic to poll_attendee on each successful
                                        // check.
                                        if(user.attendeeId > 0){
                                            FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                                            FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
                                        }
                                        // A case-insensitive "yes" (e.g. "YES") stops the loop;
                                        // any other value reposts it after 500 ms.
                                        if ("yes".equals(data.data?.isVerified,true)){
                                            mLinkedInRepo
                                                .updateAttendeeStatus(AttendeeStatus.VERIFIED_USER,data.data?.attendeeId!!.toInt())
                                            handler.removeCallbacks(runnable)
                                        }else{
                                            mLinkedInRepo
                                                .updateAttendeeStatus(AttendeeStatus.VERIFICATION_PENDING,data.data?.attendeeId?.toInt() ?: 0)
                                            handler.postDelayed(runnable, 500) // Poll every 0.5 seconds
                                        }
                                    }

                                    // Errors are only logged, and the check is retried after the
                                    // same 500 ms.
                                    override fun onError(message: String) {
                                        Log.d("error",message)
                                        handler.postDelayed(runnable, 500)
                                    }

                                })

                            }
                        }
                    }
                    handler.postDelayed(poll, 50) // Start polling after initial delay
                }
            }

            // Without a profile the list still loads, with searchQuery null and userAttendeeId
            // still 0.
            override fun onProfileError(message: String) {
               loadAttendees()
            }
        })

    }
}
