/*
 * Models a poll that Gson builds from the JSON keys given in @SerializedName, and lets it travel
 * between Android components as a Parcelable. writeToParcel writes every constructor property in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so both lists must change together. isAnyQuestionSkip and pollStatus have no annotation,
 * so Gson maps them by their property names. The uniqueId that BaseModel requires is served from
 * pollId.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Poll(@SerializedName(value = "start_poll") var startPoll: String? = null,
                @SerializedName(value = "start_datetime") var startDatetime: String? = null,
                @SerializedName(value = "poll_code") var pollCode: String? = null,
                @SerializedName(value = "session_id") var sessionId: String? = null,
                @SerializedName(value = "title") var title: String? = null,
                @SerializedName(value = "question_data") var questionData: List<QuestionDataItem>? = null,
                @SerializedName(value = "duration") var duration: String? = null,
                @SerializedName(value = "start_time") var startTime: String? = null,
                @SerializedName(value = "ad_id") var adId: String? = null,
                @SerializedName(value = "event_id") var eventId: String? = null,
                @SerializedName(value = "poll_id") var pollId: String = "defaultId",
                @SerializedName(value = "can_participate") var canParticipate: String? = null,
                @SerializedName(value = "result_code") var resultCode: String? = null,
                @SerializedName(value = "notification_msg") var notificationMsg: String? = null,
                var isAnyQuestionSkip: Boolean? = false,
                @SerializedName(value = "unlock") var unlock: Boolean? = false,
                @SerializedName(value = "questions") var questionsToSubmit: MutableList<QuestionsItem>? = null,
                var pollStatus: String = ""
) : Parcelable,BaseModel {
    // The getter returns pollId rather than the backing field, so a poll with pollId "42" reports
    // uniqueId "42".
    override var uniqueId = ""
        set(uniqueId) {
        field = uniqueId
    }

    get(): String {
        return pollId
    }

    // Reads values in exactly the order writeToParcel writes them; reordering either side would
    // shift every later value into the wrong property. questionData is rebuilt through
    // QuestionDataItem.CREATOR to pair with writeTypedList. questionsToSubmit is filled into a new
    // ArrayList through readList, so it is never null after unparcelling.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createTypedArrayList(QuestionDataItem.CREATOR),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString().toString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        source.readValue(Boolean::class.java.classLoader) as Boolean?,
        ArrayList<QuestionsItem>().apply { source.readList(this, QuestionsItem::class.java.classLoader) },
        source.readString().toString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(startPoll)
        dest.writeString(startDatetime)
        dest.writeString(pollCode)
        dest.writeString(sessionId)
        dest.writeString(title)
        dest.writeTypedList(questionData)
        dest.writeString(duration)
        dest.writeString(startTime)
        dest.writeString(adId)
        dest.writeString(eventId)
        dest.writeString(pollId)
        dest.writeString(canParticipate)
        dest.writeString(resultCode)
        dest.writeString(notificationMsg)
        // writeValue keeps a null Boolean apart from false, and readValue in the Parcel
        // constructor restores it.
        dest.writeValue(isAnyQuestionSkip)
        dest.writeValue(unlock)
        dest.writeList(questionsToSubmit)
        dest.writeString(pollStatus)
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poll> = object : Parcelable.Creator<Poll> {
            override fun createFromParcel(source: Parcel): Poll {
                return Poll(source)
            }

            override fun newArray(size: Int): Array<Poll?> {
                return arrayOfNulls(size)
            }
        }
    }
}
