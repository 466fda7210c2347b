/*
 * Wraps the list of QuestionsItem answers found under the JSON key questions.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

data class SampleResponse(
	@SerializedName("questions")
	val questions: List<QuestionsItem>? = null
)
