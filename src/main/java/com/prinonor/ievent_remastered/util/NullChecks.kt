/*
 * Returns a value unchanged, or throws NullPointerException with the given message when it is
 * null.
 */
package com.prinonor.ievent_remastered.util

object NullChecks {
    fun <T : Any> requireNonNull(obj: T?, message: String): T {
        if (obj == null) {
            throw NullPointerException(message)
        }
        return obj
    }
}
