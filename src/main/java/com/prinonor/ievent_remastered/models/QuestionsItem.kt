package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are var so an answer can be filled in step by step before Gson serializes it. It is
 * Serializable so that a survey or poll holding answers can be written to a parcel.
 */
data class QuestionsItem(

	@SerializedName("answer_ids")
	var answerIds: List<String>? = null,

	@SerializedName("question_id")
	var questionId: String? = null,

	@SerializedName("poll_id")
	var pollId: String? = null,

	@SerializedName("survey_id")
	var surveyId: String? = null,

	@SerializedName("u_id")
	var uId: String? = null,

	@SerializedName("a_id")
	var aId: String? = null,

	@SerializedName("text")
	var text: String? = null
) : Serializable
