/*
 * The event's colour strings, mapped by Gson and able to travel in a Parcel. The class does no
 * parsing itself, so each value stays a string until a caller converts it. The Parcel constructor
 * reads nine strings in exactly the order writeToParcel writes them. A new colour must go in at
 * the same position on both sides, or every later colour shifts into the wrong field.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The event's colours, each a colour string for Color.parseColor.
 */
data class Theme(
	@SerializedName("primary_color")
	val primaryColor: String? = null,
	@SerializedName("secondary_color")
	val secondaryColor: String? = null,
	@SerializedName("text_color_primary")
	val textColorPrimary: String? = null,
	@SerializedName("text_color_secondary")
	val textColorSecondary: String? = null,
	@SerializedName("text_color_bg")
	val textColorBg: String? = null,
	@SerializedName("main_bg_color")
	val mainBgColor: String? = null,
	@SerializedName("navigation_bg_color")
	val navigationBgColor: String? = null,
	@SerializedName("section_sepration_primary")
	val sectionSeprationPrimary: String? = null,
	@SerializedName("section_sepration_secondary")
	val sectionSeprationSecondary: String? = null
) : Parcelable {

	constructor(parcel: Parcel) : this(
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
		parcel.writeString(primaryColor)
		parcel.writeString(secondaryColor)
		parcel.writeString(textColorPrimary)
		parcel.writeString(textColorSecondary)
		parcel.writeString(textColorBg)
		parcel.writeString(mainBgColor)
		parcel.writeString(navigationBgColor)
		parcel.writeString(sectionSeprationPrimary)
		parcel.writeString(sectionSeprationSecondary)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Theme> {
		override fun createFromParcel(parcel: Parcel): Theme {
			return Theme(parcel)
		}

		override fun newArray(size: Int): Array<Theme?> {
			return arrayOfNulls(size)
		}
	}
}
