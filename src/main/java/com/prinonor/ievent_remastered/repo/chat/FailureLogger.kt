package com.prinonor.ievent_remastered.repo.chat

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs the exception of a failed get.
 */
private object FailureLogger : OnFailureListener {
    /**
     * The failure is only logged at debug level, and the caller is never told of it.
     */
    override fun onFailure( exception:Exception) {
        Log.d(FirebaseChatRepository.TAG, "get failed with ", exception)
    }
}
