/*
 * Checks that updating a chat-message notification marks every unread notification from the same
 * sender as read, not only the document passed in, and leaves other senders' notifications alone.
 * The test seeds three documents in the inbox of user 9021, calls updateNotification, and idles
 * the main looper so the Firestore writes and the callback finish before the assertions.
 */
package com.prinonor.ievent_remastered.repo.notification

import android.os.Looper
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
    /**
     * Taken from the application, so the test exercises the repository the app itself uses.
     */
    private val repo = (RuntimeEnvironment.getApplication() as IEventApp).notificationRepo
    private val inbox = FirebaseFirestore.getInstance().collection("OutStandingNotifications").document("9021").collection("notifications")

    @Test
    fun aChatMessageMarksAllItsSendersNotificationsRead() {
        inbox.document("hi").set(mapOf("type" to "chat_message", "senderId" to "7", "readStatus" to "unread"))
        inbox.document("hello").set(mapOf("type" to "chat_message", "senderId" to "7", "readStatus" to "unread"))
        inbox.document("other").set(mapOf("type" to "chat_message", "senderId" to "8", "readStatus" to "unread"))
        // documentId names only one of the sender's two documents.
        val read = NewNotifModel().apply { type = "chat_message"; senderId = "7"; documentId = "hello" }
        var updated = false
        repo.updateNotification(read, "9021", object : NotificationRepository.UpdateCallback {
            override fun onUpdated() { updated = true }
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, updated)
        // Documents come back in document-id order, hello, hi, other, so the sender's two are read
        // and the other sender's stays unread.
        assertEquals(listOf("read", "read", "unread"), inbox.get().result.documents.map { it.get("readStatus") })
    }
}
