package com.prinonor.ievent_remastered.ui.base

import android.content.Context
import dagger.android.support.DaggerDialogFragment

/**
 * Dialog base: keeps the hosting BaseActivity from onAttach on.
 */
abstract class BaseDialogFragment : DaggerDialogFragment() {

    lateinit var mBaseActivity: BaseActivity

    val isDialogActive: Boolean
        get() = isAdded && !isRemoving

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the dialog is shown from an activity that is not a
        // BaseActivity.
        mBaseActivity = context as BaseActivity
    }

    /**
     * Closes the dialog the user dismissed.
     */
    fun closeDialog() {
        // dismiss commits normally, so calling it after the state is saved throws; use
        // dismissDialog there.
        dismiss()
    }

    /**
     * Closes the dialog from a timer or an event; it may come after the state is saved, and does
     * nothing when the dialog is no longer shown.
     */
    fun dismissDialog() {
        if (isDialogActive) {
            dismissAllowingStateLoss()
        }
    }
}
