/*
 * Survey is a model that Gson fills from JSON keys and Android can pass between components as a
 * Parcelable. The secondary constructor reads values back in exactly the order writeToParcel
 * writes them, and the CREATOR in the companion calls that constructor. The overridden uniqueId
 * supplies the BaseModel identity from surveyId.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * isAnyQuestionSkip and surveyStatus have no SerializedName, so Gson matches them by their own
 * field names; surveyId is non-null and falls back to "defaultId".
 */
data class Survey(
	@field:SerializedName("start_survey")
	var startSurvey: String? = null,

	@field:SerializedName("ref_id")
	var refId: String? = null,

	@field:SerializedName("survey_form_logo")
	var surveyFormLogo: String? = null,

	@field:SerializedName("cover_screen_content")
	var coverScreenContent: String? = null,

	@field:SerializedName("title")
	var title: String? = null,

	@field:SerializedName("start_type")
	var startType: String? = null,

	@field:SerializedName("survey_type")
	var surveyType: String? = null,

	@field:SerializedName("question_data")
	var questionData: List<QuestionDataItem>? = null,

	@field:SerializedName("presented_by")
	var presentedBy: PresentedBy? = null,

	@field:SerializedName("start_time")
	var startTime: String? = null,

	@field:SerializedName("survey_id")
	var surveyId: String = "defaultId",

	@field:SerializedName("event_id")
	var eventId: String? = null,

	@field:SerializedName("result_code")
	var resultCode: String? = null,

	@field:SerializedName("start_date")
	var startDate: String? = null,

	var isAnyQuestionSkip: Boolean? = false,

	@field:SerializedName("questions")
	var questionsToSubmit: MutableList<QuestionsItem>? = null,

	var surveyStatus: String = ""

) : Parcelable, BaseModel {

	/**
	 * Each read must match the write at the same position in writeToParcel, so adding, removing or
	 * reordering a field means changing both places together.
	 */
	constructor(source: Parcel) : this(
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.readString(),
		source.createTypedArrayList(QuestionDataItem.CREATOR),
		source.readParcelable(PresentedBy::class.java.classLoader),
		source.readString(),
		source.readString()!!,
		source.readString(),
		source.readString(),
		source.readString(),
		source.readValue(Boolean::class.java.classLoader) as Boolean?,
		ArrayList<QuestionsItem>().apply { source.readList(this, QuestionsItem::class.java.classLoader) }
	) {
	}

	// The stored value is kept, but the unique id always reflects the survey id
	override var uniqueId: String = ""
		get() = surveyId.toString()

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(startSurvey)
		dest.writeString(refId)
		dest.writeString(surveyFormLogo)
		dest.writeString(coverScreenContent)
		dest.writeString(title)
		dest.writeString(startType)
		dest.writeString(surveyType)
		// This is a typed list, so the constructor reads it back with createTypedArrayList and
		// QuestionDataItem.CREATOR.
		dest.writeTypedList(questionData)
		dest.writeParcelable(presentedBy, 0)
		dest.writeString(startTime)
		dest.writeString(surveyId)
		dest.writeString(eventId)
		dest.writeString(resultCode)
		dest.writeString(startDate)
		// writeValue tags the type, which lets readValue return null, true or false for the
		// nullable Boolean.
		dest.writeValue(isAnyQuestionSkip)
		dest.writeList(questionsToSubmit)
	}

	/**
	 * Returning 0 reports that no special objects such as file descriptors are in the parcel.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object {
		/**
		 * JvmField exposes CREATOR as a static field, which is where Android looks for it when it
		 * rebuilds a Parcelable.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<Survey> = object : Parcelable.Creator<Survey> {
			override fun createFromParcel(source: Parcel): Survey {
				return Survey(source)
			}

			override fun newArray(size: Int): Array<Survey?> {
				return arrayOfNulls(size)
			}
		}
	}


}
