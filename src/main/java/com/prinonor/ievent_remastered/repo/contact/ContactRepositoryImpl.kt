/*
 * Combines the remote and local contact sources behind ContactRepository. With forceRefresh, the
 * network is asked first and the local database is kept in step with its answer, with a fallback
 * to stored contacts on error. Without forceRefresh, only the local database is read, through
 * ForwardingContactsCallback.
 */
package com.prinonor.ievent_remastered.repo.contact

import com.prinonor.ievent_remastered.models.Contacts
import com.prinonor.ievent_remastered.repo.attendee.AttendeesRepoImpl

class ContactRepositoryImpl (val contactLocalDataSource: ContactLocalDataSource,
                             private val contactRemoteDataSource: ContactRemoteDataSource
) : ContactRepository {

    override fun loadContacts(forceRefresh: Boolean, callback: ContactRepository.ContactsCallback) {

        if (forceRefresh) {

            contactRemoteDataSource.loadContacts(false, object :
                    ContactRepository.ContactsCallback {

                override fun onContacts(contactList: MutableList<Contacts>) {
                    // The cache is rewritten on the disk executor, while the caller gets the same
                    // list right away.
                    contactLocalDataSource.insertContacts(contactList)
                    callback.onContacts(contactList)
                }

                override fun onNoContacts() {
                    // An empty remote answer also clears the stored contacts, keeping the cache in
                    // step with the server.
                    contactLocalDataSource.deleteAllContacts()
                    callback.onNoContacts()
                }

                override fun onError(message: String) {

                    // On a network or parse error, stored contacts are served instead; only when
                    // none are stored does the caller see the remote error message.
                    contactLocalDataSource.loadContacts(false, object : ContactRepository.ContactsCallback {

                        override fun onContacts(contactList: MutableList<Contacts>) {
                            callback.onContacts(contactList)
                        }

                        override fun onNoContacts() {
                            callback.onError(message)
                        }

                        // Here message is the local failure's own text, which shadows the remote
                        // one.
                        override fun onError(message: String) {
                            callback.onError(message)
                        }
                    })
                }
            })

        } else { // force refresh is false
            fetchFromRemote(callback)
        }

    }


    private fun fetchFromRemote(callback: ContactRepository.ContactsCallback) {
        contactLocalDataSource.loadContacts(false, ForwardingContactsCallback(callback))
    }



    private class ForwardingContactsCallback(private val callback: ContactRepository.ContactsCallback
    ) : ContactRepository.ContactsCallback {
        override fun onContacts(contactList: MutableList<Contacts>) {
            callback.onContacts(contactList)
        }

        /**
         * On this path an empty database becomes an error, so the caller never receives
         * onNoContacts when forceRefresh is false.
         */
        override fun onNoContacts() {
            callback.onError("Network not available")
        }

        override fun onError(message: String) {
            callback.onError(message)
        }


    }

    companion object
    { @JvmStatic private val TAG = AttendeesRepoImpl::class.java.simpleName }


}
