/*
 * Presenter for the contact screen: it asks the attached view whether the network is up, shows a
 * progress indicator, and passes that flag to the contact repository, whose callback hides the
 * indicator and hands the view sorted contacts, an empty-state call or an error message. Analytics
 * go to the analytics source with a callback that discards its message. Call and email requests go
 * straight back to the view. attachView must run first, because loadContacts, makeCall and
 * sendEmail all read the lateinit view.
 */
package com.prinonor.ievent_remastered.ui.main.contact

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Contacts
import com.prinonor.ievent_remastered.models.GroupContactsItem
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource
import com.prinonor.ievent_remastered.repo.contact.ContactRepository

class ContactPresenter(
    private var mContactRepo: ContactRepository,
    private var mAnalyticsRepo: AnalyticsDataSource
) : ContactContract.Presenter {

    /**
     * attachView must run before loadContacts, or reading mView throws an
     * uninitialized-property exception.
     */
    lateinit var mView: ContactContract.View
    override fun sendAnalytics(analytics: Analytics) {
        mAnalyticsRepo.saveAnalytics(analytics,object: AnalyticsDataSource.MessageCallback{
            override fun onMessage(message: String) {
                // The result of sending analytics is not used.
            }
        })
    }

    override fun attachView(view: ContactContract.View) {
        this.mView = view
    }

    override fun loadContacts() {
        val isConnected = mView.isNetworkAvailable()

        mView.showProgress(true)
        mContactRepo.loadContacts(isConnected,object: ContactRepository.ContactsCallback{
            override fun onContacts(contactList: MutableList<Contacts>) {
                // sortedBy builds a new list in ascending contactPosition order and leaves the
                // repository's list as it was; for example, positions 3, 1, 2 reach the view as 1,
                // 2, 3.
                val sessions = contactList.sortedBy {
                    it.contactPosition
                }
                mView.showProgress(false)
                mView.showContacts(sessions!!)
            }
            override fun onNoContacts() {
                mView.showProgress(false)

                mView.showNoRecordFound()
            }

            override fun onError(message: String) {
                mView.showProgress(false)
                mView.showError(message)
            }
        })
    }

    override fun makeCall(contact: GroupContactsItem) {
        mView.makeAPhoneCall(contact)
    }

    override fun sendEmail(contact: GroupContactsItem) {
        mView.sendEmailTo(contact)
    }

    override fun start() {
    }

}
