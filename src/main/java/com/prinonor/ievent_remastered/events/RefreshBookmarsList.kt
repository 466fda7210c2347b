package com.prinonor.ievent_remastered.events

/**
 * Event fired when we need to refresh the bookmars list.
 */
class RefreshBookmarsList
