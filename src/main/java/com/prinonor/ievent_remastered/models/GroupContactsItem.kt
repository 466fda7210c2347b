/*
 * A Gson-mapped contact person that can also travel in a Parcel. The secondary constructor reads
 * the four strings back in the same order writeToParcel writes them, and CREATOR rebuilds items
 * through it.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One contact person of a contact group.
 */
data class GroupContactsItem(
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("position")
	val position: String? = null,
	@field:SerializedName("phone")
	val phone: String? = null,
	@field:SerializedName("email")
	val email: String? = null
) : Parcelable, BaseModel {

	/**
	 * A null name becomes the string "null", so two contacts without a name share one key.
	 */
	override val uniqueId: String
		get() = name.toString()

	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		parcel.writeString(position)
		parcel.writeString(phone)
		parcel.writeString(email)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<GroupContactsItem> {
		override fun createFromParcel(parcel: Parcel): GroupContactsItem {
			return GroupContactsItem(parcel)
		}

		override fun newArray(size: Int): Array<GroupContactsItem?> {
			return arrayOfNulls(size)
		}
	}
}
