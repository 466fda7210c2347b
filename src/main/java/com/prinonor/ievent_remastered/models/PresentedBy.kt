/*
 * Holds an image and a name that Gson reads from matching JSON keys, and makes them Parcelable.
 * writeToParcel writes image then name, and the Parcel constructor reads them in that same order.
 * The companion object itself is named CREATOR, so Kotlin exposes it as the static field Android
 * looks up, without needing @JvmField.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PresentedBy(
    @SerializedName("image") val image: String? = null,
    @SerializedName("name") val name: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PresentedBy> {
        override fun createFromParcel(parcel: Parcel): PresentedBy {
            return PresentedBy(parcel)
        }

        override fun newArray(size: Int): Array<PresentedBy?> {
            return arrayOfNulls(size)
        }
    }
}
