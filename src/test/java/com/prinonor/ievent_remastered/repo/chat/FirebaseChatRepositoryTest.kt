package com.prinonor.ievent_remastered.repo.chat

import android.os.Looper
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.prinonor.ievent_remastered.AppTestRunner
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.ChatModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class FirebaseChatRepositoryTest {
    private val repo = FirebaseChatRepository(FirebaseFirestore.getInstance())
    private val chat = ChatHelperModel("7", "3", "thread-chat-test", null, null, "Ann", "Bob")
    private val received = mutableListOf<List<String?>>()

    private fun send(text: String) = repo.sendMessage(chat, text, object : ChatRepository.ChatMessageListener {
        override fun onSuccess() {}
        override fun onError(message: String) = throw AssertionError(message)
    })

    @Test
    fun messagesReachTheThreadListenerNewestFirst() {
        send("first")
        send("second")
        repo.loadChatHistory(chat, object : ChatRepository.ChatsListener {
            override fun onChats(chats: List<DocumentChange>) {
                received += chats.map { it.document.toObject(ChatModel::class.java)!!.content }
            }
            override fun onEmpty() {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        send("third")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("second", "first"), listOf("third")), received)
    }
}
