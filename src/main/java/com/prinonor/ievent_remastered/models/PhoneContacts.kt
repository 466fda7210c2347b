/*
 * A contact with a mutable isChecked flag, false by default, identified by its id.
 */
package com.prinonor.ievent_remastered.models

data class PhoneContacts(
    val id : String,
    val name : String,
    val email: String?,
    val photo: String?,
    var isChecked: Boolean = false
) : BaseModel{
    override val uniqueId: String
        get() = this.id
}
