/*
 * Pairs the dialog's presenter and view types and adds no members beyond BasePresenter and
 * BaseView.
 */
package com.prinonor.ievent_remastered.ui.main.dialog

import com.prinonor.ievent_remastered.ui.base.BasePresenter
import com.prinonor.ievent_remastered.ui.base.BaseView

interface GeneralDialogContract {
    interface Presenter : BasePresenter<View> {
    }
    interface View : BaseView<Presenter>{
    }

}
