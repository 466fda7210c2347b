/*
 * Describes one agenda session, with speakers, PDF links, map pins and date strings, that Gson
 * fills from JSON and Android passes between components as a Parcelable. The parcel constructor
 * reads eleven values in exactly the order writeToParcel writes them. Moving or adding a field on
 * one side but not the other shifts every later read.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The model object for agenda's sessions.
 */
data class AgendaSessionsItem(

	@field:SerializedName("speakers")
	var speakers: List<SpeakersItem> = arrayListOf(),

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("icon")
	var icon: String? = null,

	@field:SerializedName("session_id")
	var sessionId: Int = -1,

	@field:SerializedName("session_type_id")
	var sessionTypeId: Int? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("pdf_url")
	var pdfUrl: List<String> = arrayListOf(),

	@field:SerializedName("date_to")
	var dateTo: String? = null,

	@field:SerializedName("type")
	var type: String? = null,

	@field:SerializedName("map")
	var map: List<PinsItem> = arrayListOf(),

	@field:SerializedName("date_from")
	var dateFrom: String? = null

) : Parcelable, BaseModel {

	/**
	 * A sessionId left at its default of -1 yields the id "-1".
	 */
	override val uniqueId: String
		get() = sessionId.toString()

	/**
	 * A missing list comes back as an empty list rather than null. sessionTypeId is read with
	 * readValue so that null is kept, while sessionId uses readInt and cannot be null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.createTypedArrayList(SpeakersItem.CREATOR) ?: arrayListOf(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.createStringArrayList() ?: arrayListOf(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(PinsItem.CREATOR) ?: arrayListOf(),
        parcel.readString()
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeTypedList(speakers)
		dest.writeString(name)
		dest.writeString(icon)
		dest.writeInt(sessionId)
		dest.writeValue(sessionTypeId)
		dest.writeString(description)
		dest.writeStringList(pdfUrl)
		dest.writeString(dateTo)
		dest.writeString(type)
		dest.writeTypedList(map)
		// dateFrom is written last, so it must stay the final read in the parcel constructor.
		dest.writeString(dateFrom)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AgendaSessionsItem> {
			override fun createFromParcel(parcel: Parcel): AgendaSessionsItem {
				return AgendaSessionsItem(parcel)
			}

			override fun newArray(size: Int): Array<AgendaSessionsItem?> {
				return arrayOfNulls(size)
			}
		}
	}

}
