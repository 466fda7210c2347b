package com.prinonor.ievent_remastered.events

/**
 *
 *
 * Represents an event to notify the user that they need to remove the
 * Survey in the SurveyGroup.
 *
 */
class RemoveSurvey(var surveyId: String?)
