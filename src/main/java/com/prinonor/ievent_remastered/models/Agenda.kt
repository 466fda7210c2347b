/*
 * Holds one agenda, with its sessions, that Gson fills from JSON and Android passes between
 * components as a Parcelable. The parcel constructor must read the four values in exactly the
 * order writeToParcel writes them.
 */
package com.prinonor.ievent_remastered.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The type Agenda.
 */
data class Agenda(

	@field:SerializedName("sessions")
	var sessions: List<AgendaSessionsItem> = arrayListOf(),

	@field:SerializedName("type_id")
	var typeId: Int? = null,

	@field:SerializedName("name")
	var name: String? = null,

	var agendaId: Int = 0
) : Parcelable, BaseModel {

	/**
	 * The default agendaId of 0 yields the id "0".
	 */
	override val uniqueId: String
		get() = agendaId.toString()

	/**
	 * Copies each session into a new list.
	 */
	fun copySessions(sessions: List<AgendaSessionsItem>): List<AgendaSessionsItem> {
		val copiedSessions = mutableListOf<AgendaSessionsItem>()
		for (session in sessions) {
			// Data-class copy is shallow, so each copied session still shares its speakers, pdfUrl
			// and map lists with the original.
			copiedSessions.add(session.copy())
		}
		return copiedSessions
	}

	/**
	 * A missing session list falls back to an empty list so sessions stays non-null, and readValue
	 * lets a null typeId survive the round trip.
	 */
	constructor(parcel: Parcel) : this(
		parcel.createTypedArrayList(AgendaSessionsItem.CREATOR) ?: arrayListOf(),
		parcel.readValue(Int::class.java.classLoader) as Int?,
		parcel.readString(),
		parcel.readInt()
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeTypedList(sessions)
		dest.writeValue(typeId)
		dest.writeString(name)
		dest.writeInt(agendaId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Agenda> {
			override fun createFromParcel(parcel: Parcel): Agenda {
				return Agenda(parcel)
			}

			override fun newArray(size: Int): Array<Agenda?> {
				return arrayOfNulls(size)
			}
		}
	}

}
