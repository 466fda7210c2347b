/*
 * Serves contacts from the device database. Writes and reads run on the disk executor, and loaded
 * results reach the callback through the main-thread executor. insertContacts replaces the stored
 * list instead of adding to it.
 */
package com.prinonor.ievent_remastered.repo.contact

import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Contacts

class ContactLocalDataSource(val appDatabase: AppDatabase,
                             val appExecutors: AppExecutors) : ContactRepository {
    // DATABASE OPERATIONS
    fun insertContacts(contactList: MutableList<Contacts>) {
        // The delete and the insert run in the same disk task, so the given list takes the place
        // of whatever was stored.
        appExecutors.diskIO().execute {
            appDatabase.contactsDao().deleteAll()
            appDatabase.contactsDao().insertAll(contactList)
        }
    }

    fun deleteAllContacts() {
        appExecutors.diskIO().execute { appDatabase.contactsDao().deleteAll() }
    }



    // Retrieving data from the local / device database
    override fun loadContacts(forceRefresh: Boolean, callback: ContactRepository.ContactsCallback) {
        appExecutors.diskIO().execute {

            val contactList = appDatabase.contactsDao().getAll()

            appExecutors.mainThread().execute {
                // An empty table is reported as onNoContacts, never as an empty list.
                if (contactList.size > 0) {
                    callback.onContacts(contactList.toMutableList())
                } else callback.onNoContacts()
            }
        }
    }

    companion object
    { @JvmStatic private val TAG = ContactLocalDataSource::class.java.simpleName }


}
