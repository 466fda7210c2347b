package com.prinonor.ievent_remastered.models

/**
 * A session's speaker is the same object as a row of the speakers list.
 */
typealias SpeakersItem = Speakers
