package com.prinonor.ievent_remastered.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.prinonor.ievent_remastered.util.AppUtils
import dagger.android.support.DaggerFragment

/**
 * Fragment base: keeps the hosting BaseActivity from onAttach on. Subclasses call their own
 * setup methods from onCreateView.
 */
abstract class BaseFragment : DaggerFragment() {

    lateinit var mBaseActivity: BaseActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is a BaseActivity; mBaseActivity is unset
        // before onAttach.
        mBaseActivity = context as BaseActivity
    }

    open fun setupViews() {}

    abstract fun setupListeners()

    open fun init() {}

    fun isFragmentActive(): Boolean = isAdded && !isRemoving

    /**
     * Touching any view but a text field hides the soft keyboard; goes down through view groups.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupHideKeyboardOnTouch(view: View) {
        // Text fields are skipped, so touching them still focuses them and keeps the keyboard up.
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                AppUtils.hideKeyboard(mBaseActivity)
                // Returning false leaves the touch unconsumed, so clicks and scrolling still reach
                // the view.
                false
            }
        }
        // A view group gets the listener itself and also passes it down to every nested child.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setupHideKeyboardOnTouch(view.getChildAt(i))
            }
        }
    }

    /**
     * Replaces any existing arguments; setting arguments after the fragment's state is saved
     * throws.
     */
    fun withArguments(args: Bundle?): Fragment {
        arguments = args
        return this
    }
}
