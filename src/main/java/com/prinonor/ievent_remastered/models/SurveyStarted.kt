/*
 * Pairs a survey id with a flag that records whether that survey has started; both default to
 * empty and false.
 */
package com.prinonor.ievent_remastered.models

data class SurveyStarted(
	var surveyId: String = "",
	var started: Boolean = false
)
