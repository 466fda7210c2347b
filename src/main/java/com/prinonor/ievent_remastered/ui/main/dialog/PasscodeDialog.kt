/*
 * Dialog for entering a passcode that talks to the rest of the app only through the EventBus.
 * Tapping the message view posts the typed text in a PasscodeDialogEvent. Tapping the title clears
 * the field, dismisses the dialog and posts a close event. A ClearPasscodeEvent posted from
 * elsewhere empties the field. eventBus must be set before onCreateView, which registers the
 * dialog as a subscriber, and onDestroyView unregisters it.
 */
package com.prinonor.ievent_remastered.ui.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.PasscodeDialogBinding
import com.prinonor.ievent_remastered.events.ClearPasscodeEvent
import com.prinonor.ievent_remastered.events.PassCodeDialogCloseEvent
import com.prinonor.ievent_remastered.events.PasscodeDialogEvent
import com.prinonor.ievent_remastered.ui.base.BaseDialogFragment
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PasscodeDialog : BaseDialogFragment() {

    lateinit var eventBus: EventBus
    lateinit var binding: PasscodeDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.passcode_dialog, container, false)
        eventBus.register(this)
        setupListeners()
        return binding.root
    }


    private fun setupListeners() {
        binding.titleView.setOnClickListener{
            binding.etPasscode.text.clear()
            dialog!!.dismiss()
            eventBus.post(PassCodeDialogCloseEvent())
        }
        binding.messageView.setOnClickListener{
            val passcode = binding.etPasscode.text.toString()
            eventBus.post(PasscodeDialogEvent(passcode))
        }
    }

    override fun onDestroyView() {
        // Unregistering before the view is torn down stops a later ClearPasscodeEvent from
        // reaching the binding of a destroyed view.
        eventBus.unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onMessageEvent(eventClearPassCode: ClearPasscodeEvent) {
        binding.etPasscode.text.clear()
    }


}
