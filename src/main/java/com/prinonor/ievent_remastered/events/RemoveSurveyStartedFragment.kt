package com.prinonor.ievent_remastered.events

/**
 *
 * Event fired when the survey started fragment needs to be removed.
 */
class RemoveSurveyStartedFragment(val isSurveyStartedFragmentOpenFromNotificationList: Boolean)
