/*
 * Declares the interfaces the Invite screen's presenter and view implement: the view reports
 * contact taps and invite sends, and the presenter answers with row updates, loading, success and
 * error calls.
 */
package com.prinonor.ievent_remastered.ui.main.invite

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

class InviteContract {
    interface Presenter: BasePresenter<View> {
        fun sendInvites(map: HashMap<String, Any>)
        fun updateSelection(position : Int, isChecked : Boolean)
    }

    interface View : BaseView<Presenter> {
        fun updateContact(position: Int, checked: Boolean)
        fun setLoading(show: Boolean)
        fun showSuccess()
        fun showError(message : String)
    }
}
