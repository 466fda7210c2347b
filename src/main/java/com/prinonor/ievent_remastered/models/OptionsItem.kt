/*
 * Selectable option that can pass through Parcels and serves as a BaseModel keyed by its id.
 * writeToParcel and the Parcel constructor must keep the same field order: type, text, id, checked
 * flag, answerText.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OptionsItem(
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("text")
    var text: String? = null,
    @field:SerializedName("id")
    var id: String,
    var isOptionChecked: Boolean = false,
    var  answerText : String?
):Parcelable, BaseModel {

    override val uniqueId: String get() {
        return id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        this.writeString(type)
        this.writeString(text)
        this.writeString(id)
        // The flag is written as 1 or 0 and read back by comparing it with 1.
        this.writeInt(if (isOptionChecked) 1 else 0)
        this.writeString(answerText)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionsItem> = object : Parcelable.Creator<OptionsItem> {
            override fun createFromParcel(source: Parcel): OptionsItem = OptionsItem(source)
            override fun newArray(size: Int): Array<OptionsItem?> = arrayOfNulls(size)
        }
    }


    /**
     * Throws NullPointerException if the stored id is null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()!!,
        1 == source.readInt(),
        source.readString()
    )
}
