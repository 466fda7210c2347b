/*
 * Loads contacts and reports through the callback either a list, no contacts, or an error message.
 */
package com.prinonor.ievent_remastered.repo.contact

import com.prinonor.ievent_remastered.models.Contacts

interface ContactRepository {

    interface ContactsCallback {
        fun onContacts(contactList: MutableList<Contacts>)
        fun onNoContacts()
        fun onError(message: String)
    }

    fun loadContacts(forceRefresh: Boolean, callback: ContactsCallback)
}
