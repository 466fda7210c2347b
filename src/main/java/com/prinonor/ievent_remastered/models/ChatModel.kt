package com.prinonor.ievent_remastered.models

import java.util.Date

class ChatModel : BaseModel {
    var created: Date? = null

    /**
     * Initializers run in declaration order before the constructor body, so created is still null
     * here and the id is the current time in milliseconds.
     */
    override val uniqueId: String =
        created?.toString() ?: System.currentTimeMillis().toString()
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
