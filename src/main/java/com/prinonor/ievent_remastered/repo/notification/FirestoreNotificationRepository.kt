package com.prinonor.ievent_remastered.repo.notification

import android.util.Log
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.network.ApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

class FirestoreNotificationRepository(
    private val appExecutors: AppExecutors,
    private val networkHandler: ApiClient,
    private val firestore: FirebaseFirestore
) : NotificationRepository {
    companion object {
        private val TAG = FirestoreNotificationRepository::class.java.simpleName
    }

    override fun updateNotification(
        notificationModel: NewNotifModel,
        userId: String,
        callback: NotificationRepository.UpdateCallback
    ) {
        // Chat notifications are marked read for the whole sender at once; others by their single
        // document id.
        if (notificationModel.type?.contains("chat_message") == true) {
            val collection = firestore.collection("OutStandingNotifications").document(userId).collection("notifications")
            collection.whereEqualTo("senderId", notificationModel.senderId).get()
                .addOnCompleteListener(MarkReadListener(collection, callback)).addOnFailureListener(DropFailureListener)
        } else {
            firestore.collection("OutStandingNotifications")
                .document(userId)
                .collection("notifications")
                .document(notificationModel.documentId!!)
                .update(mutableMapOf<String, Any>(Pair("readStatus", "read")))
                .addOnSuccessListener(UpdateSuccessListener(callback))
                .addOnFailureListener(LogFailureListener)
        }
    }

    /**
     * The snapshot listener stays attached, so onCount may fire on every change to the count
     * document.
     */
    override fun getUnreadCount(id: String, callback: NotificationRepository.CountCallback) {
        firestore.collection("NotificationCount")
            .document(id)
            .addSnapshotListener(CountListener(callback))
    }

    override fun getUnreadNotifications(
        userId: String,
        callback: NotificationRepository.NotificationsCallback
    ) {
        val notifRef: CollectionReference = firestore.collection("OutStandingNotifications")
            .document(userId)
            .collection("notifications")
        // The list is filled by the completion listener and handed over as the same instance.
        val notifications: MutableList<NewNotifModel> = mutableListOf()
        notifRef
            .whereEqualTo("readStatus", "unread")
            .orderBy("created", Query.Direction.DESCENDING)
            .get()
            .addOnCompleteListener(ListCallback(notifications, callback))
            .addOnFailureListener(IgnoreFailureListener)
    }

    override fun findUnreadIds(
        id: String,
        key: String,
        userId: String,
        callback: NotificationRepository.IdsCallback
    ) {
        val notifRef: CollectionReference = firestore.collection("OutStandingNotifications")
            .document(userId)
            .collection("notifications")
        notifRef
            .whereEqualTo("readStatus", "unread")
            .whereEqualTo(key, id)
            .get()
            .addOnCompleteListener(IdListCallbackListener(callback))
            .addOnFailureListener(IdFailureListener(callback))
    }

    private class ListCallback(
        private val list: MutableList<NewNotifModel>,
        private val callback: NotificationRepository.NotificationsCallback
    ) : OnCompleteListener<QuerySnapshot> {
        /**
         * Called when the given task completes.
         *
         * @param task The completed task.
         */
        override fun onComplete(task: Task<QuerySnapshot>) {
            val document: QuerySnapshot? = task.result
            if (document != null) {
                val docs: MutableList<DocumentSnapshot>? = document.documents
                // A failed task delivers no callback at all, not onEmpty.
                if (docs != null && task.isSuccessful) {
                    if (docs.size > 0) {
                        for (item: DocumentSnapshot in docs) {
                            val notifModel = item.toObject(NewNotifModel::class.java)
                            // The document id is copied in so updateNotification can address this
                            // document later.
                            notifModel?.documentId = item.id
                            if (notifModel != null) {
                                list.add(notifModel)
                            }
                        }
                        callback.onSuccess(list)
                    } else {
                        callback.onEmpty()
                    }
                }
            }
        }
    }

    private class CountListener(
        private val callback: NotificationRepository.CountCallback
    ) : EventListener<DocumentSnapshot> {
        /**
         * Called with the document snapshot, or with an error.
         *
         * @param snapshot The document snapshot, or `null` if an error occurred.
         * @param e        Or null.
         */
        override fun onEvent(snapshot: DocumentSnapshot?, e: FirebaseFirestoreException?) {
            if (e != null) {
                Log.w(TAG, "Listen failed.", e)
                return
            }

            // Only an existing, non-empty snapshot is reported; errors just log and are not passed
            // on.
            if (snapshot != null && snapshot.exists() && !snapshot.metadata.hasPendingWrites()) {
                // The count field must be stored as a whole number, or the cast throws.
                callback.onCount(snapshot.get("count") as Long)
            }
        }
    }

    private class IdListCallbackListener(
        private val callback: NotificationRepository.IdsCallback
    ) : OnCompleteListener<QuerySnapshot> {
        /**
         * Called when the given task completes.
         *
         * @param task The completed task.
         */
        override fun onComplete(task: Task<QuerySnapshot>) {
            val document: QuerySnapshot? = task.result
            if (document != null) {
                val docs = document.documents
                if (docs != null) {
                    // Each matching document id is reported separately; no completion signal
                    // follows the last one.
                    for (item in docs) {
                        callback.onId(item.id)
                    }
                }
            }
        }
    }

    private class IdFailureListener(private val callback: NotificationRepository.IdsCallback) :
        OnFailureListener {
        override fun onFailure(failure: Exception) {
            // The failure's text is built and thrown away; only onFailure reaches the caller.
            failure.toString()
            callback.onFailure()
        }
    }

    private class MarkReadListener(
        private val collection: CollectionReference,
        private val callback: NotificationRepository.UpdateCallback
    ) : OnCompleteListener<QuerySnapshot> {
        /**
         * Called when the given task completes.
         *
         * @param task The completed task.
         */
        override fun onComplete(task: Task<QuerySnapshot>) {
            val document: QuerySnapshot? = task.result
            if (document != null) {
                val docs = document.documents
                if (docs != null) {
                    for (item in docs) {
                        Log.d(TAG, "DocumentSnapshot successfully updated!")
                        // Each write is started but not awaited, so onUpdated fires before the
                        // writes complete.
                        collection.document(item.id)
                            .update(mutableMapOf<String, Any>(Pair("readStatus", "read")))
                    }
                    // onUpdated is called even when no documents matched.
                    callback.onUpdated()
                }
            }
        }
    }

    private object DropFailureListener : OnFailureListener {
        override fun onFailure(failure: Exception) {
            failure.toString()
        }
    }

    private class UpdateSuccessListener(
        private val callback: NotificationRepository.UpdateCallback
    ) : OnSuccessListener<Void> {
        /**
         * Called when updating an object succeeds.
         *
         * @param result The result of the operation.
         */
        override fun onSuccess(result: Void?) {
            Log.d(TAG, "DocumentSnapshot successfully updated!")
            callback.onUpdated()
        }
    }

    /**
     * Update failures are only logged; the caller's callback is never called.
     */
    private object LogFailureListener : OnFailureListener {
        override fun onFailure(e: Exception) {
            Log.w(TAG, "Error updating document", e)
        }
    }

    /**
     * A query failure is dropped silently, so the caller hears nothing.
     */
    private object IgnoreFailureListener : OnFailureListener {
        override fun onFailure(failure: Exception) {
            failure.toString()
        }
    }
}
