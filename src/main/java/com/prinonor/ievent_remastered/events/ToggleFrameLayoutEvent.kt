package com.prinonor.ievent_remastered.events

/**
 * Event to control the visibility of a frame layout.
 */
class ToggleFrameLayoutEvent(val shouldShow: Boolean)
