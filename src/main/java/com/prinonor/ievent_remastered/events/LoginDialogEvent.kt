package com.prinonor.ievent_remastered.events

/**
 *
 *
 * Represents an event to notify the user that they need to login first
 *
 */
class LoginDialogEvent(var  isItemClicked: Boolean)
