/*
 * Declares notification operations keyed by user or other ids, each reporting through its own
 * callback interface. Only IdsCallback has a failure method; the count, list and update callbacks
 * have no error path, and an empty list gets its own onEmpty.
 */
package com.prinonor.ievent_remastered.repo.notification

import com.prinonor.ievent_remastered.models.NewNotifModel

interface NotificationRepository {

    fun updateNotification(notificationModel: NewNotifModel, userId: String, callback: UpdateCallback)

    fun getUnreadNotifications(userId: String, callback: NotificationsCallback)

    fun getUnreadCount(id: String, callback: CountCallback)

    fun findUnreadIds(id: String, key: String, userId: String, callback: IdsCallback)

    interface IdsCallback {
        fun onId(id: String)
        fun onFailure()
    }

    interface CountCallback {
        fun onCount(count: Long)
    }

    interface NotificationsCallback {
        fun onSuccess(notifications: MutableList<NewNotifModel>)
        fun onEmpty()
    }

    interface UpdateCallback {
        fun onUpdated()
    }
}
