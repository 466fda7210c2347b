/*
 * Holds one attendee's profile as read from JSON, where Gson matches each field to the key in its
 * SerializedName annotation, and lets the object travel between Android components as a
 * Parcelable. The secondary constructor and writeToParcel must handle the same fields in the same
 * order, because a parcel stores values without names. Numeric ids default to -1 and text fields
 * to null when nothing sets them. uniqueId and imageName are worked out on each read and are
 * neither stored nor parcelled.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; an Int field
 * keeps -1 when nothing sets it, and flags such as is_private stay as text rather than booleans.
 */
data class Attendee(

    @field:SerializedName("is_private")
    var private: String? = null,

    @field:SerializedName("country")
    var country: String? = null,

    @field:SerializedName("picture_url")
    var pictureUrl: String? = null,

    @field:SerializedName("city")
    var city: String? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("is_android")
    var android: Int = -1,

    @field:SerializedName("recover_code")
    var recoverCode: String? = null,

    @field:SerializedName("attendee_id")
    var attendeeId: Int = -1,

    @field:SerializedName("state")
    var state: String? = null,

    @field:SerializedName("udid")
    var udid: String? = null,

    @field:SerializedName("first_name")
    var firstName: String? = null,

    @field:SerializedName("headline")
    var headline: String? = null,

    @field:SerializedName("email")
    var email: String? = null,

    @field:SerializedName("zip")
    var zip: String? = null,

    @field:SerializedName("last_updated")
    var lastUpdated: String? = null,

    @field:SerializedName("address")
    var address: String? = null,

    @field:SerializedName("company_id")
    var companyId: Int = -1,

    @field:SerializedName("linkedin_id")
    var linkedinId: String? = null,

    @field:SerializedName("last_name")
    var lastName: String? = null,

    @field:SerializedName("is_verified")
    var verified: String? = null,

    @field:SerializedName("push_notification")
    var pushNotification: String? = null,

    @field:SerializedName("date_added")
    var dateAdded: String? = null,

    @field:SerializedName("event_id")
    var eventId: Int = -1,

    @field:SerializedName("account_id")
    var accountId: Int = -1,

    @field:SerializedName("phone")
    var phone: String? = null,

    @field:SerializedName("company_name")
    var companyName: String? = null,

    @field:SerializedName("name")
    var name: String? = null,

    @field:SerializedName("company_image")
    var companyImage: String? = null

) : Parcelable, BaseModel {
    // Derived from attendeeId, so an attendee that was never given an id reports "-1".
    override val uniqueId: String
        get() = attendeeId.toString()
    // Always built from the picture URL; a stored value is never returned
    var imageName: String = ""
        get() = imageBaseUrl("http://eventhost.example/client/data/42/") + pictureUrl

    // Rebuilds an attendee from a parcel by reading the 28 values in exactly the order
    // writeToParcel wrote them; the five Int reads sit at positions 6, 8, 17, 23 and 24, and
    // moving any read shifts every later value into the wrong field.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Writes only the constructor's fields; uniqueId and imageName are left out because they are
    // recomputed from attendeeId and pictureUrl after reading.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(private)
        parcel.writeString(country)
        parcel.writeString(pictureUrl)
        parcel.writeString(city)
        parcel.writeString(description)
        parcel.writeInt(android)
        parcel.writeString(recoverCode)
        parcel.writeInt(attendeeId)
        parcel.writeString(state)
        parcel.writeString(udid)
        parcel.writeString(firstName)
        parcel.writeString(headline)
        parcel.writeString(email)
        parcel.writeString(zip)
        parcel.writeString(lastUpdated)
        parcel.writeString(address)
        parcel.writeInt(companyId)
        parcel.writeString(linkedinId)
        parcel.writeString(lastName)
        parcel.writeString(verified)
        parcel.writeString(pushNotification)
        parcel.writeString(dateAdded)
        parcel.writeInt(eventId)
        parcel.writeInt(accountId)
        parcel.writeString(phone)
        parcel.writeString(companyName)
        parcel.writeString(name)
        parcel.writeString(companyImage)
    }

    // Zero signals that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up this object by the name CREATOR to rebuild attendees; newArray returns
    // slots filled with null for the caller to fill.
    companion object CREATOR : Parcelable.Creator<Attendee> {
        override fun createFromParcel(parcel: Parcel): Attendee {
            return Attendee(parcel)
        }

        override fun newArray(size: Int): Array<Attendee?> {
            return arrayOfNulls(size)
        }
    }
}
