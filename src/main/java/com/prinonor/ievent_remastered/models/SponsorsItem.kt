/*
 * A Gson-mapped sponsor that is also Parcelable. Three strings and then the website list are
 * written and read in the same order, and CREATOR rebuilds items through the Parcel constructor.
 * Each sponsor is keyed by its name.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A sponsor; largeLogoName is an absolute image URL and website a list of URLs.
 */
data class SponsorsItem(
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("large_logo_name")
	val largeLogoName: String? = null,
	@field:SerializedName("description")
	val description: String? = null,
	@field:SerializedName("website")
	val website: List<String>? = null
) : Parcelable, BaseModel {

	override val uniqueId: String
		get() = name.toString()

	/**
	 * When null was written, createStringArrayList returns null, which fits the nullable website
	 * property.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.createStringArrayList()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(largeLogoName)
		parcel.writeString(description)
		parcel.writeStringList(website)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SponsorsItem> {
		override fun createFromParcel(parcel: Parcel): SponsorsItem {
			return SponsorsItem(parcel)
		}

		override fun newArray(size: Int): Array<SponsorsItem?> {
			return arrayOfNulls(size)
		}
	}
}
