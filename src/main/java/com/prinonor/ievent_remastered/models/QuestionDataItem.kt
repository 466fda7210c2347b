/*
 * Holds one question with its options and type. Gson reads it from JSON, and Android passes it
 * between components as a Parcelable through writeToParcel and CREATOR.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionDataItem(

	@SerializedName("question")
	val question: String? = null,

	@SerializedName("options")
	val options: List<OptionsItem>? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("question_id")
	val questionId: String? = null
) : Parcelable {
	/**
	 * Reads the fields back in the order writeToParcel wrote them; a null options list comes back
	 * as an empty list.
	 */
	constructor(source: Parcel) : this(
			source.readString(),
			ArrayList<OptionsItem>().apply { source.readList(this, OptionsItem::class.java.classLoader) },
			source.readString(),
			source.readString()
	)

	/**
	 * The write order here must match the Parcel constructor.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(question)
		writeList(options)
		writeString(type)
		writeString(questionId)
	}

	override fun describeContents() = 0

	companion object {
		/**
		 * JvmField exposes CREATOR as the static field Android looks up.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<QuestionDataItem> = object : Parcelable.Creator<QuestionDataItem> {
			override fun createFromParcel(source: Parcel): QuestionDataItem = QuestionDataItem(source)
			override fun newArray(size: Int): Array<QuestionDataItem?> = arrayOfNulls(size)
		}
	}
}
