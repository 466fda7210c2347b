/*
 * Declares the contact screen's view and presenter pair. The view renders contacts, progress,
 * errors and the empty state, and carries out phone calls and emails. The presenter loads
 * contacts, receives call and email taps and forwards analytics records.
 */
package com.prinonor.ievent_remastered.ui.main.contact

import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Contacts
import com.prinonor.ievent_remastered.models.GroupContactsItem
import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class ContactContract {

    interface View : BaseView<Presenter> {
        fun showProgress(show: Boolean)
        fun isNetworkAvailable(): Boolean
        fun showContacts(contactList: List<Contacts>)
        fun showError(message: String)
        fun makeAPhoneCall(contact: GroupContactsItem)
        fun sendEmailTo(contact: GroupContactsItem)
        fun showNoRecordFound()
    }

    interface Presenter : BasePresenter<View> {
        fun loadContacts()
        fun makeCall(contact: GroupContactsItem)
        fun sendEmail(contact: GroupContactsItem)
        fun sendAnalytics(analytics: Analytics)
    }
}
