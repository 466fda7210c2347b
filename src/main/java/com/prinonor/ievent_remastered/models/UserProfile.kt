package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * The signed-in LinkedIn member; email, attendeeStatus and attendeeId are filled in by the app.
 * A profile fetched from LinkedIn is not an attendee until the attendee check says so.
 */
data class UserProfile(
	@SerializedName("localizedLastName")
	val localizedLastName: String? = null,
	@SerializedName("lastName")
	val lastName: FirstName? = null,
	@SerializedName("firstName")
	val firstName: FirstName? = null,
	@SerializedName("profilePicture")
	val profilePicture: ProfilePicture? = null,
	@SerializedName("id")
	val id: String = "",
	var email: String? = null,
	@SerializedName("localizedFirstName")
	val localizedFirstName: String? = null,
	var attendeeStatus: String? = AttendeeStatus.NOT_AN_ATTENDEE.value,
	var attendeeId: Int = 0
)
