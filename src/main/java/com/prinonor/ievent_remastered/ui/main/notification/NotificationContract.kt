/*
 * Declares the interfaces that link the notification view and its presenter: the view exposes
 * methods for showing, clearing and removing list items and for loading state, and the presenter
 * receives user actions. The adapter calls the presenter's open, dismiss, vote, survey and select
 * methods from row clicks.
 */
package com.prinonor.ievent_remastered.ui.main.notification

import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

/**
 * This specifies the contract between the view and presenter.
 */
class NotificationContract {
    interface View : BaseView<Presenter> {

        fun showNotifications(notifications: List<NewNotifModel>)

        fun clearNotifications()

        fun showMessage(message: String)

        /**
         * index is a position in the shown list.
         */
        fun removeItemAt(index :Int)

        fun showToast(message :String)

        fun isRefreshing(): Boolean

        fun setLoading(loading : Boolean)

        fun showError(errorMessage : String)

        fun showTitle(title : String)

        fun setEmptyVisible(visible: Boolean)

        fun getUserId() : String

        fun showChatHelper(chatHelperModel: ChatHelperModel)
    }

    interface Presenter : BasePresenter<View> {

        /**
         * The adapter calls this after most row actions, passing the row's adapter position.
         */
        fun selectItem(position : Int)

        fun openNotification(newNotificationModel : NewNotifModel)

        /**
         * The At variants also carry the row position; the adapter uses them for the accept and
         * reject icons of a chat request.
         */
        fun openNotificationAt(newNotificationModel: NewNotifModel, at : Int)

        fun openChat(senderId : String)

        fun votePoll(pollId : String)

        fun dismissNotification(newNotificationModel : NewNotifModel)

        fun dismissNotificationAt(newNotificationModel: NewNotifModel, at : Int)

        fun openSurvey(surveyId : String)

    }
}
