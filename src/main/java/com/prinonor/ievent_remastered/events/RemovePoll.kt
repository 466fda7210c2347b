package com.prinonor.ievent_remastered.events

/**
 *
 *
 * Represents an event to notify the user that they need to remove the
 * poll in the pollGroup.
 *
 */
class RemovePoll(var pollId: String?)
