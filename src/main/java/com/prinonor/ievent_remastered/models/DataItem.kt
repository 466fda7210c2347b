/*
 * Carries one ad entry that Gson parses from snake_case JSON and that Android passes between
 * components as a Parcelable. writeToParcel writes the eleven strings in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back positionally. imageName joins
 * an AppConfig base URL to images on every read.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataItem(

	@field:SerializedName("duration")
	val duration: String? = null,

	@field:SerializedName("images")
	val images: String? = null,

	@field:SerializedName("event_id")
	val eventId: String? = null,

	@field:SerializedName("category_id")
	val categoryId: String? = null,

	@field:SerializedName("ad_type")
	val adType: String? = null,

	@field:SerializedName("link")
	val link: String? = null,


	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("images_android")
	val imagesAndroid: String? = null,

	@field:SerializedName("sponsor_id")
	val sponsorId: String? = null,

	@field:SerializedName("frequency")
	var frequency: String? = null


): Parcelable {
	// The stored value is never read; the getter always builds the URL from images.
	var imageName: String = ""
		get() = com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl("http://events.example/client/data/42/") + images


	/**
	 * Each readString call fills the parameter at the same position, so a new field needs a read
	 * here and a write in writeToParcel at matching positions.
	 */
	constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString()
	)

	/**
	 * Returns 0 because the parcel carries only strings and no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(this.duration)
		dest.writeString(this.images)
		dest.writeString(this.eventId)
		dest.writeString((this.categoryId))
		dest.writeString(this.adType)
		dest.writeString(this.link)
		dest.writeString(this.id)
		dest.writeString(this.title)
		dest.writeString(this.imagesAndroid)
		dest.writeString(this.sponsorId)
		dest.writeString(this.frequency)
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which Android looks up by name when
		 * unparcelling.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<DataItem> = object : Parcelable.Creator<DataItem> {
			override fun createFromParcel(source: Parcel): DataItem {
				return DataItem(source)
			}

			override fun newArray(size: Int): Array<DataItem?> {
				return arrayOfNulls(size)
			}
		}
	}
}
