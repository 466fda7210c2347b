/*
 * Stores an event's chat data in Firestore and reports each result to the caller through callback
 * interfaces when the asynchronous Firestore task finishes. Two people are linked by a pair of
 * mirrored documents, users/{a}/threadRefs/{b} and users/{b}/threadRefs/{a}, whose status field
 * moves between sent/received, approved and rejected and whose threadId points at a threads
 * document. Messages are added to that thread's "thread" subcollection and read back through a
 * live snapshot listener ordered by creation time. The only state shared across calls is that
 * listener's registration, which each history load replaces.
 */
package com.prinonor.ievent_remastered.repo.chat

import android.util.Log
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Every method returns at once; results arrive later on the callback passed in, and some failure
 * paths only write a log entry.
 */
class FirebaseChatRepository(
    val mFirestoreInstance: FirebaseFirestore
) : ChatRepository {

    /**
     * Holds at most one live history listener, so moving to another thread does not leave the
     * earlier listener delivering events.
     */
    private var chatHistoryRegistration: ListenerRegistration? = null

    override fun createChat(
        message: String,
        sessionId: String,
        name: String,
        callback: ChatRepository.ChatErrorListener
    ) {
        // document() with no argument makes a reference with a newly generated id, so the read
        // usually finds nothing and the else branch is the normal path.
        val docRef = mFirestoreInstance.collection("AskQuestion").document()
        docRef.get()
            .addOnSuccessListener { document: DocumentSnapshot ->
                if (document.exists()) {
                    Log.d(TAG, "DocumentSnapshot data: ${document.data}")
                } else {
                    Log.d(TAG, "No such document")
                    // The created field is filled in by the server's clock, not the device's
                    // clock.
                    val sessionData = hashMapOf(
                        "event_id" to "42",
                        "session_id" to sessionId,
                        "message" to message,
                        "created" to FieldValue.serverTimestamp()
                    )
                    // This write uses its own generated id, separate from docRef; success and
                    // failure both go to onError, told apart only by the message text.
                    mFirestoreInstance.collection("AskQuestion").document()
                        .set(sessionData)
                        .addOnSuccessListener { callback.onError("Question posted successfully") }
                        .addOnFailureListener { e ->
                            Log.d(TAG, "get failed with ", e)
                            callback.onError("failed")
                        }
                }
            }
            .addOnFailureListener { exception ->
                Log.d(TAG, "get failed with ", exception)
            }
    }

    /**
     * A null userId does nothing at all. The topic subscription comes only after the user document
     * is known to exist, either found by the read or created here.
     */
    override fun checkChatExists(userId: String?, callback: ChatRepository.ChatListener) {
        if (userId != null) {
            val docRef = mFirestoreInstance.collection("users").document(userId)
            docRef.get()
                .addOnSuccessListener { document: DocumentSnapshot ->
                    if (document.exists()) {
                        Log.d(TAG, "DocumentSnapshot data: ${document.data}")
                        subscribeToTopic(userId)
                    } else {
                        Log.d(TAG, "No such document")
                        // set replaces the whole document, which matters little here because this
                        // branch runs only when the read found no document.
                        val payments = hashMapOf("isSetup" to true)
                        mFirestoreInstance.collection("users").document(userId)
                            .set(payments)
                            .addOnSuccessListener {
                                subscribeToTopic(userId)
                            }
                            .addOnFailureListener { e ->
                                Log.d(TAG, "get failed with ", e)
                            }
                    }
                }
                .addOnFailureListener { exception ->
                    Log.d(TAG, "get failed with ", exception)
                }
        }
    }

    private fun subscribeToTopic(userId: String) {
        // The topic name is the id with a prefix: userId "7" subscribes to "user_7". The result is
        // only logged, never reported to a callback.
        FirebaseMessaging.getInstance().subscribeToTopic("user_$userId")
            .addOnCompleteListener { task: Task<Void> ->
                val message = if (!task.isSuccessful) {
                    "Topic not subscribed"
                } else {
                    "Topic subscribed"
                }
                Log.d(IEventApp.tag, message)
            }
    }

    /**
     * The Int id becomes the document id as text, so 15 reads users/15; onSuccess means the
     * document exists, and onFailure covers both a missing document and a failed read.
     */
    override fun loadChatCount(attendeeId: Int, callback: ChatRepository.ChatActionListener) {
        val docRef =
            mFirestoreInstance.collection("users").document(attendeeId.toString())
        docRef.get()
            .addOnSuccessListener { document: DocumentSnapshot ->
                if (document.exists()) {
                    Log.d(TAG, "DocumentSnapshot data: ${document.data}")
                    callback.onSuccess()
                } else {
                    Log.d(TAG, "No such document")
                    callback.onFailure()
                }
            }
            .addOnFailureListener { exception ->
                Log.d(TAG, "get failed with ", exception)
                callback.onFailure()
            }
    }

    override fun updateUser(
        map: Map<String, String>,
        callback: ChatRepository.ChatDocumentListener
    ) {
        // The map must contain user_id and attendee_id, or the !! throws; user_name and
        // attendee_name are read for the fields written below.
        val docRef = mFirestoreInstance.collection("users")
            .document(map["user_id"]!!)
            .collection("threadRefs")
            .document(map["attendee_id"]!!)
        docRef.get()
            .addOnSuccessListener { document: DocumentSnapshot ->
                if (document.exists()) {
                    Log.d(TAG, "DocumentSnapshot data: ${document.data}")
                    // Only a status equal to "rejected" leads to a resend; any other existing
                    // request is handed back unchanged through onDocument.
                    if (document.get("status")?.equals("rejected")!!) {
                        // A rejected request is sent again to both participants
                        val data = hashMapOf(
                            "status" to "sent",
                            "threadId" to document.get("threadId"),
                            "senderId" to map["user_id"],
                            "senderName" to map["user_name"],
                            "eventId" to "42",
                            "receiverName" to map["attendee_name"]
                        )
                        // The sender's copy is written with status sent and keeps the existing
                        // threadId, so the old thread and its messages are reused; onEmpty depends
                        // only on this write.
                        mFirestoreInstance.collection("users")
                            .document(map["user_id"]!!)
                            .collection("threadRefs")
                            .document(map["attendee_id"]!!)
                            .set(data)
                            .addOnSuccessListener {
                                callback.onEmpty()
                            }
                            .addOnFailureListener { e -> }
                        // The receiver's mirrored document gets the same fields but status
                        // received, so each side can tell who started the request.
                        data["status"] = "received"
                        mFirestoreInstance.collection("users")
                            .document(map["attendee_id"]!!)
                            .collection("threadRefs")
                            .document(map["user_id"]!!)
                            .set(data)
                            .addOnSuccessListener { _ -> }
                            .addOnFailureListener { e -> }
                    } else {
                        callback.onDocument(document)
                    }
                } else {
                    Log.d(TAG, "No such document")
                    // With no request yet, a new threads document is created first, because both
                    // threadRefs documents need its generated id.
                    val data = hashMapOf(
                        "readyToChat" to true
                    )
                    mFirestoreInstance.collection("threads")
                        .add(data)
                        .addOnSuccessListener { documentReference: DocumentReference ->
                            Log.d(TAG, "DocumentSnapshot added with ID: ${documentReference.id}")
                            // For example, user 3 asking attendee 9 yields users/3/threadRefs/9
                            // with status sent and users/9/threadRefs/3 with status received, both
                            // holding the new thread's id.
                            val newRefSender = hashMapOf(
                                "status" to "sent",
                                "threadId" to documentReference.id,
                                "senderId" to map["user_id"],
                                "senderName" to map["user_name"],
                                "eventId" to "42",
                                "receiverName" to map["attendee_name"]
                            )
                            mFirestoreInstance.collection("users")
                                .document(map["user_id"]!!)
                                .collection("threadRefs")
                                .document(map["attendee_id"]!!)
                                .set(newRefSender)
                                .addOnSuccessListener { callback.onEmpty() }
                                .addOnFailureListener { e ->
                                    Log.d(TAG, "get failed with ", e)
                                }
                            newRefSender["status"] = "received"
                            mFirestoreInstance.collection("users")
                                .document(map["attendee_id"]!!)
                                .collection("threadRefs")
                                .document(map["user_id"]!!)
                                .set(newRefSender)
                                .addOnSuccessListener { _ -> }
                                .addOnFailureListener { e ->
                                    Log.d(TAG, "get failed with ", e)
                                }
                        }
                        .addOnFailureListener { e ->
                            Log.w(TAG, "Error adding document", e)
                            // onComplete marks a failure to create the thread; the initial read
                            // failing below reports the same way.
                            callback.onComplete()
                        }
                }
            }
            .addOnFailureListener { exception ->
                Log.d(TAG, "get failed with ", exception)
                callback.onComplete()
            }
    }

    /**
     * Sets both mirrored documents to approved with update, which fails if a document does not
     * exist. The two writes are separate, so one can succeed without the other.
     */
    override fun registerUser(map: Map<String, String>, callback: ChatRepository.ChatDoneListener) {
        val docRef =
            mFirestoreInstance.collection("users")
                .document(map["user_id"]!!)
                .collection("threadRefs")
                .document(map["attendee_id"]!!)
        val user = hashMapOf(
            "status" to "approved"
        )

        docRef
            .update(user)
            .addOnSuccessListener {
                Log.d(TAG, "DocumentSnapshot successfully updated!")
                // onDone depends only on the sender-side update; the result of the mirrored update
                // is only logged.
                callback.onDone()
            }
            .addOnFailureListener { e ->
                Log.w(
                    TAG,
                    "Error updating document",
                    e
                )
            }
        val docRefSecond =
            mFirestoreInstance.collection("users")
                .document(map["attendee_id"]!!)
                .collection("threadRefs")
                .document(map["user_id"]!!)
        docRefSecond
            .update(user)
            .addOnSuccessListener { Log.d(TAG, "DocumentSnapshot successfully updated!") }
            .addOnFailureListener { e ->
                Log.w(
                    TAG,
                    "Error updating document", e
                )
            }
    }

    /**
     * Marks both mirrored documents rejected; a later updateUser call for the same pair sees this
     * status and sends the request again.
     */
    override fun deleteUser(map: Map<String, String>, callback: ChatRepository.ChatCancelListener) {
        val docRef =
            mFirestoreInstance.collection("users")
                .document(map["user_id"]!!)
                .collection("threadRefs")
                .document(map["attendee_id"]!!)
        val user = hashMapOf(
            "status" to "rejected"
        )
        docRef
            .update(user)
            .addOnSuccessListener {
                Log.d(TAG, "DocumentSnapshot successfully updated!")
                // onCancel depends only on the first update, like onDone in registerUser.
                callback.onCancel()
            }
            .addOnFailureListener { e ->
                Log.w(
                    TAG,
                    "Error updating document",
                    e
                )
            }

        val docRefSecond =
            mFirestoreInstance.collection("users")
                .document(map["attendee_id"]!!)
                .collection("threadRefs")
                .document(map["user_id"]!!)
        docRefSecond
            .update(user)
            .addOnSuccessListener { Log.d(TAG, "DocumentSnapshot successfully updated!") }
            .addOnFailureListener { e ->
                Log.w(
                    TAG,
                    "Error updating document", e
                )
            }
    }

    /**
     * A null model stores empty strings for the ids and names, and a null content is stored as the
     * text "null", since toString on a null value gives "null".
     */
    override fun sendMessage(model: ChatHelperModel?, content: String?, callback: ChatRepository.ChatMessageListener) {
        val data = hashMapOf(
            "content" to content.toString(),
            "created" to FieldValue.serverTimestamp(),
            "senderId" to (model?.userId ?: ""),
            "receiverId" to (model?.attendeeeId ?: ""),
            "senderName" to (model?.userName ?: ""),
            "receiverName" to (model?.attendeeName ?: ""),
            "eventId" to "42",
        )
        // The message gets a generated id inside threads/{documentId}/thread; its created
        // timestamp is what loadChatHistory sorts by.
        mFirestoreInstance.collection("threads")
            .document(model?.documentId.toString())
            .collection("thread")
            .add(data)
            .addOnSuccessListener { documentReference: DocumentReference ->
                Log.d(TAG, "DocumentSnapshot added with ID: ${documentReference.id}")
                callback.onSuccess()
            }
            .addOnFailureListener { e ->
                Log.w(TAG, "Error adding document", e)
                callback.onError(e.toString())
            }
    }

    /**
     * Must be given the same documentId that sendMessage writes to, or the listener watches a
     * different subcollection.
     */
    override fun loadChatHistory(model: ChatHelperModel?, callback: ChatRepository.ChatsListener) {
        val docRef = mFirestoreInstance.collection("threads")
            .document(model?.documentId.toString())
            .collection("thread")
        // Removing the old registration before adding the new one keeps callbacks from two threads
        // from mixing.
        chatHistoryRegistration?.remove()
        // DESCENDING puts the newest message first in each snapshot.
        chatHistoryRegistration = docRef
            .orderBy("created", Query.Direction.DESCENDING)
            .addSnapshotListener(object : EventListener<QuerySnapshot> {
                override fun onEvent(
                    snapshot: QuerySnapshot?,
                    e: FirebaseFirestoreException?
                ) {
                    // A listen error is only logged; the callback gets neither onChats nor
                    // onEmpty.
                    if (e != null) {
                        Log.w(TAG, "Listen failed.", e)
                        return
                    }
                    // A snapshot that still carries local, unconfirmed writes goes to onEmpty, as
                    // does an empty thread. A message sent from this device is delivered through
                    // onChats once a later snapshot arrives without pending writes.
                    if (snapshot != null && !snapshot.isEmpty && !snapshot.metadata.hasPendingWrites()) {
                        Log.d(TAG, "Current data: ${snapshot.documents}")
                        // Only documentChanges are passed: the first event lists every message as
                        // added, and later events carry only what changed since.
                        callback.onChats(snapshot.documentChanges)
                    } else {
                        Log.d(TAG, "Current data: null")
                        callback.onEmpty()
                    }
                }
            })
    }

    companion object {
        /**
         * The simple class name, "FirebaseChatRepository", labels all log lines here except the
         * topic message, which uses IEventApp.tag.
         */
        val TAG = FirebaseChatRepository::class.java.simpleName
    }

}
