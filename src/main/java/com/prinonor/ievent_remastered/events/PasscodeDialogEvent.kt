package com.prinonor.ievent_remastered.events

/**
 * Carries the passcode text the user submitted in the passcode dialog.
 */
class PasscodeDialogEvent(val text: String?)
