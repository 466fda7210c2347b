/*
 * A Gson-mapped speaker that is also Parcelable. writeToParcel writes the sessions list and then
 * thirteen strings, and the Parcel constructor reads them back in that exact order. A field added
 * on one side must therefore be added on the other at the same position. CREATOR rebuilds speakers
 * through that constructor, and each speaker is keyed by speakerId.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A speaker, both as a row of the Speakers table and as an element of a session's speakers list.
 */
data class Speakers(

	@field:SerializedName("sessions")
	val sessions: List<SessionsItem> = arrayListOf(),

	@field:SerializedName("small_image")
	val smallImage: String? = null,

	@field:SerializedName("thumb_image")
	val thumbImage: String? = null,

	@field:SerializedName("speaker_id")
	val speakerId: String = "",

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("event_id")
	val eventId: String? = null,

	@field:SerializedName("checkin")
	val checkin: String? = null,

	@field:SerializedName("advisor")
	val advisor: String? = null,

	@field:SerializedName("company_name")
	val companyName: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("large_image")
	val largeImage: String? = null,

	@field:SerializedName("order_id")
	val orderId: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : Parcelable, BaseModel {

	override val uniqueId: String
		get() = speakerId

	/**
	 * The two non-null properties get fallbacks that match the primary constructor's defaults: a
	 * null list becomes an empty ArrayList and a null speakerId an empty string.
	 */
	constructor(parcel: Parcel) : this(
		parcel.createTypedArrayList(SessionsItem.CREATOR) ?: arrayListOf(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString() ?: "",
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeTypedList writes each session through its own Parcelable code, and
		// createTypedArrayList reads the sessions back with SessionsItem.CREATOR.
		parcel.writeTypedList(sessions)
		parcel.writeString(smallImage)
		parcel.writeString(thumbImage)
		parcel.writeString(speakerId)
		parcel.writeString(description)
		parcel.writeString(title)
		parcel.writeString(eventId)
		parcel.writeString(checkin)
		parcel.writeString(advisor)
		parcel.writeString(companyName)
		parcel.writeString(name)
		parcel.writeString(largeImage)
		parcel.writeString(orderId)
		parcel.writeString(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Speakers> {
			override fun createFromParcel(parcel: Parcel): Speakers {
				return Speakers(parcel)
			}

			override fun newArray(size: Int): Array<Speakers?> {
				return arrayOfNulls(size)
			}
		}
	}
}
