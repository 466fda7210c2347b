package com.prinonor.ievent_remastered.events

/**
 * Event fired after a dataset for a list, typically one that contains
 * a spinner, has been refreshed. To the user, this means the "loading"
 * screen has finished displaying and the list appears to have received
 * and been refreshed with the latest data.
 */
class CloseSpinnerEvent
