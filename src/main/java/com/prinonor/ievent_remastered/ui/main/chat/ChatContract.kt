/*
 * Declares both sides of the chat screen. The view shows message lists and two progress
 * indicators, and the presenter loads history and sends messages for a ChatHelperModel that may be
 * null.
 */
package com.prinonor.ievent_remastered.ui.main.chat

import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.ChatModel
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * Interface to define the Chat screen
 *
 */
interface ChatContract {

    interface View : BaseView<Presenter> {
        fun showMessages(chatList: List<ChatModel>)

        fun showProgress(show: Boolean)

        fun showMainProgress(show: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun loadChatHistory(chatHelperModel: ChatHelperModel?)

        fun sendMessage(avatar: ChatHelperModel?, content: String)
    }
}
