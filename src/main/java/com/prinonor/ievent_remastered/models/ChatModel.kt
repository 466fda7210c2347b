package com.prinonor.ievent_remastered.models

import java.util.Date

class ChatModel : BaseModel {
    var created: Date? = null

    /**
     * Read from created each time, so the id follows the date once it is set; without a date it
     * is the current time in milliseconds.
     */
    override val uniqueId: String
        get() = created?.toString() ?: System.currentTimeMillis().toString()
    constructor()

    constructor(
        content: String?,
        senderId: String?,
        created: Date?
    ) {
        this.content = content
        this.senderId = senderId
        this.created = created
    }
    var content: String? = null
    var senderId: String? = null



}
