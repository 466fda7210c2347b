/*
 * A Parcelable that holds an optional data item, the previous ad rank and index, delay text and an
 * image modified time. A Parcel stores no field names, so writeToParcel and the Parcel constructor
 * must handle the five fields in the same order.
 */
package com.prinonor.ievent_remastered.events

import android.os.Parcel
import android.os.Parcelable
import com.prinonor.ievent_remastered.models.DataItem

class ShowPageOverEvent(var  item: DataItem?,
                        val previousAdRank: Int,
                        val previousAdIndex: Int,
                        val timeBeforeNextAd: String?,
                        var imageLastModifiedTime: String? = null): Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them; the DataItem class loader lets
     * the nested parcelable be rebuilt.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<DataItem>(DataItem::class.java.classLoader),
        source.readInt(),
        source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(item, 0)
        writeInt(previousAdRank)
        writeInt(previousAdIndex)
        writeString(timeBeforeNextAd)
        writeString(imageLastModifiedTime)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ShowPageOverEvent> = object : Parcelable.Creator<ShowPageOverEvent> {
            override fun createFromParcel(source: Parcel): ShowPageOverEvent = ShowPageOverEvent(source)
            override fun newArray(size: Int): Array<ShowPageOverEvent?> = arrayOfNulls(size)
        }
    }
}
