/*
 * Receives Firebase Cloud Messaging token refreshes and data messages. A new token is posted as a
 * form to the analytics service along with the device's ANDROID_ID. Each incoming message is
 * routed by its "type" data field to chat, admin, poll or survey handling. Handlers parse the JSON
 * string in the "data" field, post EventBus events so open screens can reload lists or show
 * alerts, and hand a system notification with an AuthActivity intent to the app's
 * NotificationHelper. Helper and repository fields are taken from the IEventApp application object
 * just before the code that uses them, so those assignments must stay ahead of the calls.
 */
package com.prinonor.ievent_remastered.fcm

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.Log

import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.events.CountIncreaseEvent
import com.prinonor.ievent_remastered.events.NotificationEvent
import com.prinonor.ievent_remastered.events.ReloadNotificationList
import com.prinonor.ievent_remastered.events.ReloadPollList
import com.prinonor.ievent_remastered.events.ReloadSurveyList
import com.prinonor.ievent_remastered.handler.NotificationHelper
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.models.UserProfile
import com.prinonor.ievent_remastered.network.ApiClient
import com.prinonor.ievent_remastered.repo.user.UserRepository
import com.prinonor.ievent_remastered.repo.notification.NotificationRepository
import com.prinonor.ievent_remastered.ui.auth.AuthActivity
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment
import com.prinonor.ievent_remastered.util.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Assigned only in onNewToken, and registerToken reads it, so onNewToken must set it before
     * calling registerToken.
     */
    lateinit var networkHandler: ApiClient
    /**
     * Set from the application in both onNewToken and onMessageReceived, before any handler shows
     * a notification.
     */
    lateinit var notificationHandler: NotificationHelper
    /**
     * This and notificationRepo are assigned only in the read branch of handleChatMessage, right
     * before loadUser and updateNotification use them.
     */
    lateinit var linkedInLocalRepo : UserRepository
    lateinit var notificationRepo: NotificationRepository

    companion object {
        private val TAG: String = MyFirebaseMessagingService::class.java.simpleName
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        val app = applicationContext as IEventApp
        networkHandler = app.networkHandler
        notificationHandler = app.notificationHandler

        registerToken(token)
    }

    /**
     * Sends the token and ANDROID_ID as a form post; the result is only logged and never retried.
     * A null token throws at the non-null assertion before any request is made.
     */
    private fun registerToken(token: String?)
    {
        val androidId = Settings.Secure.getString(contentResolver,
            Settings.Secure.ANDROID_ID)

        val map = HashMap<String, Any?>()
        map["type"] = "appuser/add"
        map["udid"] = androidId
        map["event_id"] = "42"
        map["is_android"] = "1"
        map["device_token"] = token!!

        networkHandler.useAnalyticsService().postForm("api/v1/appuser/add", null, map, object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Success needs both a body and status exactly 200, so a 201 or 204 reply is
                // logged as a failure.
                if(response.body() != null && response.code() == 200){
                    Logger.debug("successfully Register token", "responseCode(): " + response.code())
                }else {
                    Logger.debug("token-failure","responseCode(): " + response.code())
                }
            }

            // Reached on transport errors such as lost connectivity, not on HTTP error codes,
            // which arrive in onResponse.
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable) {
                Logger.debug("token-failure","message: " + t.localizedMessage)
            }

        })

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        Logger.debug(TAG, "onMessageReceived: $data")
        Logger.debug(TAG, "onMessageReceived: $remoteMessage")

        // A message with an empty data map is logged and otherwise ignored.
        if (data.isEmpty())
            Logger.debug(TAG, "Server has gone CRAZY. Don't do any thing")
        else {
            val app = applicationContext as IEventApp
            notificationHandler = app.notificationHandler

            routeMessage(remoteMessage)
        }
    }

    /**
     * Dispatches on the top-level "type" value; a missing type or a value matching no enum entry
     * does nothing. All four chat types go to handleChatMessage, which branches on the type again.
     */
    private fun routeMessage(remoteMessage: RemoteMessage) {
        remoteMessage.data["type"]?.also {
            when (it) {
                NotificationType.CHAT_MESSAGE.value -> {
                    handleChatMessage(remoteMessage)
                }
                NotificationType.CHAT_REQUEST_APPROVED.value -> {
                    handleChatMessage(remoteMessage)
                }
                NotificationType.CHAT_REQUEST_RECEIVED.value -> {
                    handleChatMessage(remoteMessage)
                }
                NotificationType.CHAT_REQUEST_REJECTED.value -> {
                    handleChatMessage(remoteMessage)
                }
                NotificationType.ADMIN.value -> {
                    // Admin text comes from the "body" key inside the JSON "data" string, not from
                    // the top-level "body" field that poll, survey and chat messages use.
                    val jo = JsonParser().parse(remoteMessage.data["data"]) as JsonObject
                    val message = jo["body"].asString!!
                    showAdminNotification(message)
                }
                NotificationType.POLL.value -> {
                    handlePollMessage(remoteMessage)
                }
                NotificationType.SURVEY.value -> {
                handleSurveyMessage(remoteMessage)
                }
            }
        }
    }

    /**
     * Passing type "notification" makes postNotificationEvent show the alert without a count
     * increase.
     */
    private fun showAdminNotification(body: String) {
        postNotificationEvent(body, "Alert","notification", "", "")
        showNotification(applicationContext, body)
    }

    /**
     * Without a top-level "body" the message is dropped entirely, including the list reload
     * events.
     */
    private fun handlePollMessage(remoteMessage: RemoteMessage) {
        remoteMessage.data["body"]?.also {
            showPollNotification(it, remoteMessage)
        }
    }

/**
 * Posts ReloadPollList, then the alert and count events, then ReloadNotificationList, and finally
 * shows a notification whose intent carries the nested "type" and "pollId". SINGLE_TOP with
 * CLEAR_TOP reuses an existing AuthActivity instead of stacking another copy.
 */
private fun showPollNotification(message: String, remoteMessage: RemoteMessage) {
        val data = JsonParser().parse(remoteMessage.data["data"]) as JsonObject
        val intent = Intent(applicationContext, AuthActivity::class.java)
        EventBus.getDefault().post(ReloadPollList())
postNotificationEvent(message,"Instant Poll","poll",data["pollId"].asString, "" )
EventBus.getDefault().post(ReloadNotificationList())
intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
intent.putExtra("type",data["type"].asString)
intent.putExtra("pollId", data["pollId"].asString)
notificationHandler.showNotification(applicationContext, null, message, intent)}

private fun handleSurveyMessage(remoteMessage: RemoteMessage) {
        remoteMessage.data["body"]?.also {
            showSurveyNotification(it, remoteMessage)
        }
    }

    /**
     * Mirrors showPollNotification, but passes surveyId as the last argument of
     * postNotificationEvent and an empty pollId.
     */
    private fun showSurveyNotification(message: String, remoteMessage: RemoteMessage) {
        val data = JsonParser().parse(remoteMessage.data["data"]) as JsonObject
        val intent = Intent(applicationContext, AuthActivity::class.java)
        EventBus.getDefault().post(ReloadSurveyList())
postNotificationEvent(message,"Instant Survey","survey","", data["surveyId"].asString )
        EventBus.getDefault().post(ReloadNotificationList())
intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
intent.putExtra("type",data["type"].asString)
intent.putExtra("surveyId", data["surveyId"].asString)
notificationHandler.showNotification(applicationContext, null, message, intent)
}

/**
 * A chat message either notifies or, when its conversation is open, marks the stored notification
 * read. Chat request types always notify, using the top-level body as the text.
 */
private fun handleChatMessage(remoteMessage: RemoteMessage) {
        val data = JsonParser().parse(remoteMessage.data["data"]) as JsonObject
        val type = remoteMessage.data["type"]

        if (type == NotificationType.CHAT_MESSAGE.value) {
            // A notification is shown unless the chat screen is active with this sender as the
            // open attendee; in that case it is marked read.
            if (!(ChatFragment.isResumed && remoteMessage.data["senderId"].equals(ChatFragment.attendeeId))) {
                remoteMessage.data["body"]?.also {
                    val senderName = data["senderName"].asString
                    // The shown text is built from the nested senderName; the top-level body only
                    // has to be present.
                    showChatNotification("$senderName sent you a message.", remoteMessage)
                }
            } else {
                //mark notif as read
                val app = applicationContext as IEventApp
                notificationRepo = app.notificationRepo
                linkedInLocalRepo = app.linkedInLocalRepo

                // Marks the notification read under the signed-in user's attendee id. If no user
                // is stored, onNotFound does nothing and the notification stays unread.
                linkedInLocalRepo.loadUser(object : UserRepository.UserCallback {
                override fun onLoaded(user: UserProfile) {
                    val currentAttendeeId = user.attendeeId
                    val notif = NewNotifModel()
                    // Only type, senderId and notificationId are filled in, and notificationId
                    // becomes the documentId.
                    notif.type = data["type"].asString
                    notif.senderId = data["senderId"].asString
                    notif.documentId = data["notificationId"].asString

                    notificationRepo.updateNotification(notif, currentAttendeeId.toString(), object :
                        NotificationRepository.UpdateCallback {
                        override fun onUpdated() {
                            Log.d("Notification Read#", "read successfully")
                        }
                         })
                }

                override fun onNotFound() {
                }

            })

            }
        }else if (type == NotificationType.CHAT_REQUEST_RECEIVED.value
            || type == NotificationType.CHAT_REQUEST_REJECTED.value
            || type == NotificationType.CHAT_REQUEST_APPROVED.value
        ){
            remoteMessage.data["body"]?.also {
                showChatNotification(it, remoteMessage)
            }
        }
    }

    /**
     * Copies the thread id and both parties' names and avatars into the intent: the sender becomes
     * the attendee and the receiver becomes the user. The type extra comes from the top-level
     * field. Only ReloadNotificationList is posted, with no NotificationEvent or count increase.
     */
    private fun showChatNotification(message: String, remoteMessage: RemoteMessage) {
        val data = JsonParser().parse(remoteMessage.data["data"]) as JsonObject
        val i = Intent(applicationContext, AuthActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        i.putExtra("type", remoteMessage.data["type"])
        i.putExtra("attendeeId", data["senderId"].asString)
        i.putExtra("documentId", data["threadId"].asString)
        i.putExtra("userAvatar", data["receiverImage"].asString)
        i.putExtra("attendeeAvatar", data["senderImage"].asString)
        i.putExtra("attendeeName", data["senderName"].asString)
        i.putExtra("userName", data["receiverName"].asString)
        i.putExtra("notificationId", data["notificationId"].asString)

        EventBus.getDefault().post(ReloadNotificationList())

        notificationHandler.showNotification(applicationContext, null, message, i)
    }

    /**
     * Unlike the other intents, NEW_TASK with CLEAR_TASK starts AuthActivity in a fresh task, and
     * the IS_NOTIFICATION extra tells it the launch came from a notification.
     */
    fun showNotification(context:Context, message:String) {
        val intent = Intent(context, AuthActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.putExtra("IS_NOTIFICATION", "YES")
        notificationHandler.showNotification(applicationContext, null, message, intent)
    }

    /**
     * Does nothing unless MainActivity reports itself visible. An empty alertTitle skips the
     * NotificationEvent, and every type except "notification" also posts CountIncreaseEvent. For
     * example, a poll posts both events and an admin message posts only the alert.
     */
    fun postNotificationEvent(message: String, alertTitle: String, type: String, pollId: String, surveyId: String){
        if(MainActivity.isActivityVisible()) {
            if (alertTitle.isNotEmpty()) {
                EventBus.getDefault().post(NotificationEvent(alertTitle, message, type, pollId, surveyId))
            }
            if(type != "notification"){
                EventBus.getDefault().post(CountIncreaseEvent())
            }
        }
    }

    /**
     * Each value is compared with the message's "type" data string in routeMessage and
     * handleChatMessage.
     */
    enum class NotificationType(val value: String) {

        CHAT_MESSAGE("chat_message"),
        CHAT_REQUEST_RECEIVED("chat_request_recieved"),
        CHAT_REQUEST_APPROVED("chat_request_approved"),
        CHAT_REQUEST_REJECTED("chat_request_rejected"),
        ADMIN("admin"),
        POLL("poll"),
        SURVEY("survey");

        companion object
    }
}
