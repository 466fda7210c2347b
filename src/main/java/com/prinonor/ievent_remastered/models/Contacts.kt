/*
 * Contact group model filled by Gson and passed between Android components as a Parcelable, keyed
 * by its contact id.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Contacts(

        @field:SerializedName("group_contacts")
        var groupContacts: List<GroupContactsItem> = arrayListOf(),

        @field:SerializedName("group_heading")
        var groupHeading: String? = null,

        @field:SerializedName("contact_position")
        var contactPosition: String? = null,

        var contactId: Int = 0
) : Parcelable, BaseModel {
    /**
     * Derived from contactId, so every contact left at the default 0 shares the id "0".
     */
    override val uniqueId: String
        get() = contactId.toString()
    /**
     * Field order here must match writeToParcel: the group list, then the heading, the position
     * and the id.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(GroupContactsItem),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(groupContacts)
        parcel.writeString(groupHeading)
        parcel.writeString(contactPosition)
        parcel.writeInt(contactId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion itself is the Parcelable.Creator that Android needs under the static name
     * CREATOR to rebuild Contacts.
     */
    companion object CREATOR : Parcelable.Creator<Contacts> {
        override fun createFromParcel(parcel: Parcel): Contacts {
            return Contacts(parcel)
        }

        override fun newArray(size: Int): Array<Contacts?> {
            return arrayOfNulls(size)
        }
    }
}
