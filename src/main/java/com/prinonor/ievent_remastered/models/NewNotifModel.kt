/*
 * Mutable notification record that is filled field by field after the empty constructor or through
 * the eight-argument constructor. Its BaseModel identity comes from documentId.
 */
package com.prinonor.ievent_remastered.models

class NewNotifModel:BaseModel {
    var content:String? = null
    var senderId:String? = null
    var surveyId:String? = null
    var pollId:String? = null
    var type:String? = null
    var senderImage:String? = null
    var receiverImage:String? = null
    var threadId:String? = null
    var documentId:String? = null
    var senderName:String? = null
    var receiverName:String? = null


    /**
     * If documentId is unset, this returns the text "null", so all such records share one id.
     */
    override val uniqueId: String get() {
        return documentId.toString()
    }


    constructor()

    /**
     * Leaves surveyId, pollId and documentId null, so callers must set them afterwards.
     */
    constructor(
        content:String?,
        type:String?,
        senderId:String?,
        senderImage:String?,
        receiverImage:String?,
        threadId:String?,
        senderName:String?,
        receiverName:String?
    ){
        this.content = content
        this.senderId= senderId
        this.type = type
        this.senderImage = senderImage
        this.receiverImage = receiverImage
        this.threadId = threadId
        this.senderName = senderName
        this.receiverName = receiverName
    }



}
