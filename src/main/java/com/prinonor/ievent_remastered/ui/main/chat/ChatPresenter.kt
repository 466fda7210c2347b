/*
 * Bridges the chat screen and ChatRepository: it sends messages and loads history through
 * repository callbacks, then drives the view's progress indicators and message list. attachView
 * must run before any other call, because mView is lateinit and every callback reads it.
 */
package com.prinonor.ievent_remastered.ui.main.chat

import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.ChatModel
import com.prinonor.ievent_remastered.repo.chat.ChatRepository
import com.google.firebase.firestore.DocumentChange
import java.util.Date

class ChatPresenter(private val mFireStoreRepo: ChatRepository) : ChatContract.Presenter {
    lateinit var mView: ChatContract.View

    override fun attachView(view: ChatContract.View) {
        this.mView = view
    }

    override fun start() {

    }

    /**
     * Success and failure both just hide the send progress, and only while the view reports itself
     * active; the error text passed to onError is not used.
     */
    override fun sendMessage(model: ChatHelperModel?, message: String) {
        mFireStoreRepo.sendMessage(model, message, object : ChatRepository.ChatMessageListener {
            override fun onSuccess() {
                if (mView.isActive()) {
                    mView.showProgress(false)
                }
            }

            override fun onError(toString: String) {
                if (mView.isActive()) {
                    mView.showProgress(false)
                }
            }
        })
    }


    /**
     * Shows the full-screen progress, then maps each changed document to a ChatModel before
     * handing the whole list to the view. A model with no created timestamp is given the current
     * time, so every shown message carries a date. onEmpty only hides the progress and leaves the
     * list as it is.
     */
    override fun loadChatHistory(model: ChatHelperModel?) {
        mView.showMainProgress(true)
        mFireStoreRepo.loadChatHistory(model, object : ChatRepository.ChatsListener {
            override fun onChats(documents: List<DocumentChange>) {
                val models = mutableListOf<ChatModel>();
                for (newDocument in documents) {
                    val model = newDocument.document.toObject(ChatModel::class.java)
                    if (model.created == null) {
                        model.created = Date(System.currentTimeMillis());
                    }
                    models.add(model)
                }
                mView.showMessages(models)
                mView.showMainProgress(false)
            }

            override fun onEmpty() {
                mView.showMainProgress(false)
            }
        })

    }


}
