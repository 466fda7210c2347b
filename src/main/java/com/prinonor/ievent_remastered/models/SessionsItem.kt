/*
 * Models one session that Gson reads from JSON, with each field taking the key named in its
 * annotation, and that Android components pass to each other through a Parcel. The parcel
 * constructor and writeToParcel must handle the same twenty fields in the same order, because a
 * Parcel holds values only by position. Android calls the CREATOR companion to rebuild an item.
 * uniqueId exposes sessionId to code that works with BaseModel.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SessionsItem(

	@field:SerializedName("date")
	val date: String? = null,

	@field:SerializedName("company_id")
	val companyId: String? = null,

	@field:SerializedName("end_time")
	val endTime: String? = null,

	@field:SerializedName("session_id")
	val sessionId: String? = null,

	@field:SerializedName("session_type_id")
	val sessionTypeId: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("pdf_url")
	val pdfUrl: MutableList<String> ?= null,

	@field:SerializedName("date_to")
	val dateTo: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("speaker_ids")
	val speakerIds: String? = null,

	@field:SerializedName("start_time")
	val startTime: String? = null,

	@field:SerializedName("event_id")
	val eventId: String? = null,

	@field:SerializedName("account_id")
	val accountId: String? = null,

	@field:SerializedName("icon_path")
	val iconPath: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("location")
	val location: String? = null,

	@field:SerializedName("location_name")
	val locationName: String? = null,

	@field:SerializedName("order_id")
	val orderId: String? = null,

	@field:SerializedName("date_from")
	val dateFrom: String? = null,

	@field:SerializedName("map")
	var map: List<PinsItem> = arrayListOf()
) : Parcelable, BaseModel {
	/**
	 * Requires sessionId to be set, because the !! turns a null sessionId into a
	 * NullPointerException on every read.
	 */
	override val uniqueId: String get() {
		return sessionId!!
	}

	/**
	 * Reads the values back in exactly the order writeToParcel writes them. Adding, removing or
	 * reordering a field in one method but not the other shifts every later value into the wrong
	 * property.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createStringArrayList(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.createTypedArrayList(PinsItem.CREATOR)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(date)
		parcel.writeString(companyId)
		parcel.writeString(endTime)
		parcel.writeString(sessionId)
		parcel.writeString(sessionTypeId)
		parcel.writeString(description)
		// A null pdfUrl is written as a length of -1, and createStringArrayList reads it back as
		// null, so nullness survives the round trip.
		parcel.writeStringList(pdfUrl)
		parcel.writeString(dateTo)
		parcel.writeString(type)
		parcel.writeString(speakerIds)
		parcel.writeString(startTime)
		parcel.writeString(eventId)
		parcel.writeString(accountId)
		parcel.writeString(iconPath)
		parcel.writeString(name)
		parcel.writeString(location)
		parcel.writeString(locationName)
		parcel.writeString(orderId)
		parcel.writeString(dateFrom)
		// Writes map as a typed list of PinsItem so that the constructor can rebuild it with
		// PinsItem.CREATOR.
		parcel.writeTypedList(map)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SessionsItem> {
		override fun createFromParcel(parcel: Parcel): SessionsItem {
			return SessionsItem(parcel)
		}

		override fun newArray(size: Int): Array<SessionsItem?> {
			return arrayOfNulls(size)
		}
	}
}
