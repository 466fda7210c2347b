/*
 * Shows a sign-in dialog inflated from the login_dialog layout and reports the user's choice on an
 * EventBus rather than returning a result. Tapping tvCancel posts LoginDialogEvent(false), and
 * tapping imgBtnSplashLinkedin posts LoginDialogEvent(true), so whatever subscribes to that event
 * decides what follows.
 */
package com.prinonor.ievent_remastered.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.prinonor.ievent_remastered.databinding.SignInDialogBindingBase
import com.prinonor.ievent_remastered.events.LoginDialogEvent
import com.prinonor.ievent_remastered.ui.base.BaseDialogFragment
import com.vip.americas2020.R

import org.greenrobot.eventbus.EventBus

class LoginDialog : BaseDialogFragment() {

    /**
     * Must be assigned before the user taps anything, because both click listeners read it and
     * reading an unset lateinit throws.
     */
    lateinit var eventBus: EventBus
    lateinit var binding: SignInDialogBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment attaches the returned root itself;
        // listeners are wired right after, since they need binding to exist.
        binding = DataBindingUtil.inflate(inflater, R.layout.login_dialog, container, false);
        setupClickListeners()

        return binding.root
    }

    /**
     * These listeners only post events and do not dismiss the dialog themselves, and each tap
     * posts a new event.
     */
    private fun setupClickListeners() {
        binding.tvCancel.setOnClickListener {
            eventBus.post(LoginDialogEvent(false))
        }

        binding.imgBtnSplashLinkedin.setOnClickListener {
            eventBus.post(LoginDialogEvent(true))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
