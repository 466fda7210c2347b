/*
 * A named pin at x and y coordinates that Gson fills from JSON and that can be written to and
 * rebuilt from an Android Parcel; writeToParcel and the Parcel constructor must handle the fields
 * in the same order.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PinsItem(

	@field:SerializedName("ycoords")
	val ycoords: Double? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("xcoords")
	val xcoords: Double? = null
) : Parcelable, BaseModel{
	/**
	 * Reads in the order writeToParcel writes: ycoords, name, id, xcoords; readValue keeps a
	 * missing coordinate null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Double::class.java.classLoader) as? Double,
		parcel.readString(),
		parcel.readString(),
		parcel.readValue(Double::class.java.classLoader) as? Double
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(ycoords)
		parcel.writeString(name)
		parcel.writeString(id)
		parcel.writeValue(xcoords)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Throws NullPointerException when id is null.
	 */
	override val uniqueId: String
		get() = this.id!!

	companion object CREATOR : Parcelable.Creator<PinsItem> {
		override fun createFromParcel(parcel: Parcel): PinsItem {
			return PinsItem(parcel)
		}

		override fun newArray(size: Int): Array<PinsItem?> {
			return arrayOfNulls(size)
		}
	}
}
