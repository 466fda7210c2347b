/*
 * Drives the attendee detail screen by chaining asynchronous repository callbacks and passing each
 * outcome to the attached view. Profile loading and login checks both end in processProfile. It
 * picks a path from the stored attendee status and may ask the remote source whether the email
 * belongs to an attendee, then records the result and switches push topics. Inviting first loads a
 * chat count, then builds a chat map and writes it through the chat repository. The view must be
 * attached before any other call, and several callbacks check isActive before touching it.
 */
package com.prinonor.ievent_remastered.ui.main.attendees.detail

import android.os.Handler
import android.util.Log
import com.prinonor.ievent_remastered.models.Attendee
import com.prinonor.ievent_remastered.models.AttendeeStatus
import com.prinonor.ievent_remastered.models.CheckAttendeeResponse
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource
import com.prinonor.ievent_remastered.repo.general.ShareRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.messaging.FirebaseMessaging
import java.util.HashMap

/**
 * All four repositories come in through the constructor, while the view is bound later through
 * attachView.
 */
class AttendeeDetailPresenter(val
                              mLinkedInRepo: ShareRepository,
                              private val mFirestoreRepo: ChatRepository,
                              val mGenRepo: AppRemoteDataSource,
                              private val mAttendeeRepo: AttendeeRepository) : AttendeeDetailContract.Presenter {

    /**
     * The chat count load gates the invitation: success continues into checkChatStatus, and
     * failure clears loading and shows an error.
     */
    override fun inviteAttendee(fireStoreInstance: FirebaseFirestore, user: UserProfile, attendee: Attendee) {
        mFirestoreRepo.loadChatCount(attendee.attendeeId, object : ChatRepository.ChatActionListener{
            override fun onSuccess() {
                checkChatStatus(user, attendee)
            }
            override fun onFailure() {
                if (mView.isActive()) {
                    mView.setLoading(false)
                    mView.showMessage("user is not logged in through LinkedIn")
                }
            }
        })
    }

    private fun checkChatStatus(profile: UserProfile, attendee: Attendee) {
        // Equal attendee ids mean the user opened their own entry, so the else branch refuses the
        // invite instead of writing a chat.
        if (profile.attendeeId != attendee.attendeeId) {
            val chat = mutableMapOf<String, String>()
            chat["user_id"] = profile.attendeeId.toString()
            // A null picture gives the text "null" here, because Kotlin's toString on a null
            // receiver returns that string; the same holds for the attendee fields below.
            chat["user_avatar"] = profile.profilePicture?.displayImage.toString()
            chat["attendee_id"] = attendee.attendeeId.toString()
            chat["attendee_name"] = attendee.name.toString()
            chat["attendee_avatar"] = attendee.imageName.toString()
            chat["status"] = "sent"
            // The local function lets both outcomes of the attendee lookup below send the same
            // chat map. It runs only after that lookup answers, so any name and avatar it found
            // are already in the map.
            fun sendChat() = mFirestoreRepo.updateUser(chat, object : ChatRepository.ChatDocumentListener{
                // An empty result means no earlier chat matched, so the write is reported as a
                // sent invitation.
                override fun onEmpty() {
                    if (mView.isActive()) {
                        mView.setLoading(false)
                        mView.showMessage("Invitation sent to Attendee!")
                    }
                }
                override fun onComplete() {
                    if (mView.isActive()) {
                        mView.setLoading(false)
                        mView.showMessage("Something went wrong!")
                    }
                }
                override fun onDocument(document: DocumentSnapshot?) {
                    if (mView.isActive()) {
                        // The document's threadId is copied into the map so that showChat or
                        // showChatExists can open the existing thread.
                        chat["document_id"] = document?.data?.get("threadId").toString()
                        mView.setLoading(false)
                        // A status of "sent" only informs the user, "received" opens the chat, and
                        // any other status except "rejected" shows the existing chat; "rejected"
                        // leads to no view call beyond clearing loading.
                        when {
                            document?.get("status")?.equals("sent")!! ->
                                mView.showMessage("Invitation is already sent to Attendee!")
                            document.get("status")?.equals("received")!! ->
                                mView.showChat(chat)
                            !document.get("status")?.equals("rejected")!! ->
                                mView.showChatExists(chat)
                        }
                        mView.setLoading(false)
                    }
                }
            })

            // The user's own attendee record supplies the avatar and name. On error the chat is
            // still sent, keeping the profile picture and omitting user_name.
            mAttendeeRepo.getAttendee(profile.attendeeId.toString(), object : AttendeeRepository.AttendeeCallback{
                override fun onLoaded(user: Attendee) {
                    chat["user_avatar"] = user.imageName
                    chat["user_name"] = user.name.toString()
                    sendChat()
                }
                override fun onError(message: String) {
                    sendChat()
                }
            })
        } else {
            mView.showCannotInviteSelf()
        }
    }

    /**
     * Once registration completes, the same name table is handed to the view as an existing chat.
     */
    override fun registerUsers(nameTable: Map<String, String>) {
        mFirestoreRepo.registerUser(nameTable, object : ChatRepository.ChatDoneListener{
            override fun onDone() {
                mView.showChatExists(nameTable)
            }
        })
    }

    override fun loadProfile() {
        mLinkedInRepo.loadUserProfile(object : ShareRepository.ProfileCallback {

            override fun onProfileLoaded(user: UserProfile) {
                processProfile(user)
            }

            override fun onProfileError(message: String) {
                if (mView.isActive()) {
                    mView.showMessage(message)
                    mView.setLoading(false)
                }
            }
        })
    }

    /**
     * Status decides the path: for example, VERIFICATION_PENDING only prompts for email
     * verification, null or either not-an-attendee value triggers a remote check, and any other
     * value is treated as a known attendee.
     */
    fun processProfile(
        user: UserProfile
    ) {

        if (user.attendeeStatus != null && user.attendeeStatus == AttendeeStatus.VERIFICATION_PENDING.value) {
            mView.setLoading(false)
            mView.showMessage("Please check your email for verification link")
        } else if (user.attendeeStatus != null && user.attendeeStatus == AttendeeStatus.NOT_AN_ATTENDEE.value ||
            (user.attendeeStatus != null && user.attendeeStatus == AttendeeStatus.NOT_AN_ATTNDEE_NOT_PENDING.value)
            ||
            user.attendeeStatus == null
        ) {
            // Without an email there is nothing to search by, so no request is made and the view
            // is not called.
            if (user.email != null) {
                val param = HashMap<String, String>()
                // The event id is a fixed string, and the email is the search term.
                param["event_id"] = "42"
                param["search"] = user.email!!
                param["udid"] = mView.udid
                mGenRepo.checkAttendee(param, object : AppRemoteDataSource.CheckAttendeeCallback {
                    override fun onCheckAttendeeLoaded(data: CheckAttendeeResponse) {
                        // The returned attendee id, possibly null, is passed to the chat
                        // repository's existence check.
                        addUserNode(data.data?.attendeeId)
                        // Attendees leave the guest topic and join the attendee topic
                        if (user.attendeeId > 0) {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                            FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
                        }
                        // The comparison on a nullable string yields false for null, so a missing
                        // flag follows the pending-verification branch.
                        if (data.data?.isVerified.equals("yes", ignoreCase = true)) {
                            mLinkedInRepo.updateAttendeeStatus(
                                AttendeeStatus.VERIFIED_USER,
                                data.data?.attendeeId?.toInt()!!
                            )
                            // The in-memory profile is updated to match the stored status before
                            // the view receives it.
                            user.attendeeStatus = AttendeeStatus.VERIFIED_USER.value
                            user.attendeeId = data.data!!.attendeeId!!.toInt()
                            mView.showAttendee(
                                data.data!!.attendeeId!!.toInt(),
                                data.data!!.email
                            )
                            mView.showProfile(user)
                        } else {
                            mView.setLoading(false)
                            mView.showMessage("Please check your email for verification link")
                            mLinkedInRepo.updateAttendeeStatus(
                                AttendeeStatus.VERIFICATION_PENDING,
                                data.data?.attendeeId?.toInt() ?: 0
                            )
                        }
                    }

                    // A failed lookup marks the user as not an attendee, with id 0, but only while
                    // the view is active.
                    override fun onError(message: String) {
                        if (mView.isActive()) {
                            mView.setLoading(false)
                            mView.showNotAnAttendee()
                            mLinkedInRepo.updateAttendeeStatus(
                                AttendeeStatus.NOT_AN_ATTENDEE,
                                0
                            )
                        }
                    }
                })
            }
        } else {
            // Remaining statuses, such as verified, skip the network and show the stored id and
            // email directly.
            mView.showAttendee(user.attendeeId, user.email)
            mView.showProfile(user)
            if (user.attendeeId > 0) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic("poll_guest")
                FirebaseMessaging.getInstance().subscribeToTopic("poll_attendee")
            }
        }
    }

    private fun addUserNode(s: String?) {
        // The listener overrides nothing, so the outcome of this check never reaches the view.
        mFirestoreRepo.checkChatExists(s, object : ChatRepository.ChatListener {})
    }

    /**
     * Loading is switched on first. Every path through the callbacks below then either switches it
     * off or continues into processProfile.
     */
    override fun checkLinkedInLogin() {
        mView.setLoading(true)
        mLinkedInRepo.checkLogin(object : ShareRepository.BooleanCallback {
            override fun onResult(success: Boolean) {
                if (mView.isActive()) {
                    if (success) {
                        mLinkedInRepo.saveUserProfile(object : ShareRepository.ProfileCallback {

                            override fun onProfileLoaded(user: UserProfile) {
                                processProfile(user)
                            }

                            override fun onProfileError(message: String) {
                                mView.setLoading(false)
                                mView.showLoggedOut()
                                mView.showMessage(message)
                            }
                        })
                    } else {
                        if (mView.isActive()) {
                            mView.setLoading(false)
                            mView.showLoggedOut()
                        }
                    }
                }
            }
        })
    }

    /**
     * Any method that touches mView before attachView throws, because the property is lateinit.
     */
    lateinit var mView: AttendeeDetailContract.View

    override fun attachView(view: AttendeeDetailContract.View) {
        this.mView = view
    }

    /**
     * Polls the attendee check until the server reports the user as verified, updating the stored
     * status on each reply.
     */
    override fun start() {
        // The no-argument Handler binds to the calling thread's Looper, so start must run on a
        // thread that has one; every poll is posted back to that thread.
        val handler = Handler()
        mLinkedInRepo.saveUserProfile(object : ShareRepository.ProfileCallback {

            override fun onProfileLoaded(user: UserProfile) {
                // Polling starts only for a profile that has an email.
                user.email?.let { email ->
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            // Once the view is inactive the runnable returns without reposting,
                            // which ends the loop.
                            if (!mView.isActive()) return
                            // The runnable keeps a reference to itself so the nested callback can
                            // repost or cancel it.
                            val runnable = this
                            val param = HashMap<String, String>()
                            param["event_id"] = "42"
                            param["search"] = email
                            param["udid"] = mView.udid
                            mGenRepo.checkAttendee(param, object : AppRemoteDataSource.CheckAttendeeCallback {
                                override fun onCheckAttendeeLoaded(data: CheckAttendeeResponse) {
                                    // Keep polling until the attendee is verified
                                    if (data.data?.isVerified.equals("yes", ignoreCase = true)) {
                                        mLinkedInRepo.updateAttendeeStatus(
                                            AttendeeStatus.VERIFIED_USER,
                                            data.data?.attendeeId?.toInt()!!
                                        )
                                        // Verification ends polling, and any pending post of this
                                        // runnable is removed.
                                        handler.removeCallbacks(runnable)
                                    } else {
                                        mLinkedInRepo.updateAttendeeStatus(
                                            AttendeeStatus.VERIFICATION_PENDING,
                                            data.data?.attendeeId?.toInt() ?: 0
                                        )
                                        // Timing example: the first check runs 50 ms after the
                                        // profile loads, then again 500 ms after each unverified
                                        // reply.
                                        handler.postDelayed(runnable, 500)
                                    }
                                }

                                // An error is only logged, and because nothing is reposted,
                                // polling stops here.
                                override fun onError(message: String) {
                                    Log.d("error", message)
                                }
                            })
                        }
                    }, 50)
                }
            }

            // A profile error leaves start without polling or view updates.
            override fun onProfileError(message: String) {
            }
        })
    }
}
