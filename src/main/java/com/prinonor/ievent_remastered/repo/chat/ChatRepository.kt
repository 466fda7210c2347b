/*
 * Declares the chat operations and the listener interfaces through which each one reports back.
 * Every operation returns Unit, so a caller gets a result only through the listener it passes.
 * Each operation has its own listener type, ranging from a batch of document changes for history
 * to a bare done or cancel signal.
 */
package com.prinonor.ievent_remastered.repo.chat

import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot

interface ChatRepository {

    /**
     * Either hands over a batch of Firestore document changes or signals that there are none.
     */
    interface ChatsListener {
        fun onChats(chats: List<DocumentChange>)
        fun onEmpty()
    }

    interface ChatMessageListener {
        fun onSuccess()
        fun onError(message: String)
    }

    /**
     * The snapshot given to onDocument may be null, while onComplete carries no data at all.
     */
    interface ChatDocumentListener {
        fun onDocument(document: DocumentSnapshot?)
        fun onEmpty()
        fun onComplete()
    }

    interface ChatActionListener {
        fun onSuccess()
        fun onFailure()
    }

    interface ChatDoneListener {
        fun onDone()
    }

    interface ChatListener

    interface ChatCancelListener {
        fun onCancel()
    }

    interface ChatErrorListener {
        fun onError(message: String)
    }

    fun loadChatHistory(chatHelperModel: ChatHelperModel?, listener: ChatsListener)

    fun sendMessage(message: ChatHelperModel?, chatId: String?, listener: ChatMessageListener)

    fun checkChatExists(chatId: String?, listener: ChatListener)

    fun createChat(chatId: String, name: String, type: String, listener: ChatErrorListener)

    fun registerUser(userData: Map<String, String>, listener: ChatDoneListener)

    fun updateUser(userData: Map<String, String>, listener: ChatDocumentListener)

    fun deleteUser(userData: Map<String, String>, listener: ChatCancelListener)

    fun loadChatCount(count: Int, listener: ChatActionListener)
}
