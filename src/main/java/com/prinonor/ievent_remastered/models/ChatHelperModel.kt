/*
 * Carries seven nullable chat fields (ids, avatars, names) between Android components as a
 * Parcelable.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable

data class ChatHelperModel(
    val attendeeeId: String?,
    val userId: String?,
    val documentId: String?,
    val userAvatar: String?,
    val attendeeAvatar: String?,
    val attendeeName: String?,
    val userName: String?) : android.os.Parcelable {
    /**
     * Reads the seven strings back in the same order writeToParcel writes them, so changing either
     * order silently swaps fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    ) {
    }

    /**
     * Nulls are written as they are, and the parcel constructor reads them back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(attendeeeId)
        writeString(userId)
        writeString(documentId)
        writeString(userAvatar)
        writeString(attendeeAvatar)
        writeString(attendeeName)
        writeString(userName)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up to rebuild this class
         * from a parcel.
         */
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<ChatHelperModel> = object : android.os.Parcelable.Creator<ChatHelperModel> {
            override fun createFromParcel(source: Parcel): ChatHelperModel = ChatHelperModel(source)
            override fun newArray(size: Int): Array<ChatHelperModel?> = arrayOfNulls(size)
        }
    }
}
