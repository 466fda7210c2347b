package com.prinonor.ievent_remastered.repo.notification

import android.os.Looper
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.NewNotifModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FirestoreNotificationRepositoryTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repo = (RuntimeEnvironment.getApplication() as IEventApp).notificationRepo
    private val inbox = firestore.collection("OutStandingNotifications").document("9021").collection("notifications")

    private fun unread(): List<NewNotifModel> {
        val out = mutableListOf<NewNotifModel>()
        repo.getUnreadNotifications("9021", object : NotificationRepository.NotificationsCallback {
            override fun onSuccess(notifications: MutableList<NewNotifModel>) { out += notifications }
            override fun onEmpty() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        return out
    }

    @Test
    fun unreadNotificationsAreMarkedReadWhenRead() {
        inbox.add(mapOf("type" to "poll", "content" to "New poll", "readStatus" to "unread", "created" to FieldValue.serverTimestamp()))
        inbox.add(mapOf("type" to "chat_message", "senderId" to "7", "content" to "Hi", "readStatus" to "unread", "created" to FieldValue.serverTimestamp()))
        inbox.add(mapOf("type" to "chat_message", "senderId" to "7", "content" to "Hello", "readStatus" to "unread", "created" to FieldValue.serverTimestamp()))

        val listed = unread()
        assertEquals(listOf("Hello", "Hi", "New poll"), listed.map { it.content })

        var updates = 0
        for (notification in listOf(listed[0], listed[2])) {
            repo.updateNotification(notification, "9021", object : NotificationRepository.UpdateCallback {
                override fun onUpdated() { updates++ }
            })
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, updates)
        assertEquals(emptyList<NewNotifModel>(), unread())
        assertEquals(listOf("read", "read", "read"), inbox.get().result.documents.map { it.get("readStatus") })
    }
}
