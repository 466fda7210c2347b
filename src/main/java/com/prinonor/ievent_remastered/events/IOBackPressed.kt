package com.prinonor.ievent_remastered.events

/**
 * Returning true consumes the back press so the activity skips its default handling.
 */
interface IOBackPressed {

    /**
     * If you return true the back press will not be taken into account
     * else the activity [.onBackPressed] will be called

     * @return true if the event was handled, else false
     */
    fun onBackPressed(): Boolean
}
