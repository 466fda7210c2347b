/*
 * Shows the pre-splash layout and, one second after its view is created, replaces itself in the
 * activity's container with the splash fragment. onCreateView inflates the binding and calls
 * setupViews, which attaches this view to the presenter and posts a delayed runnable on a handler.
 * Both presenter and splashFragment are lateinit, so presenter must be assigned before the view is
 * created and splashFragment before the runnable fires. onDestroyView cancels the pending runnable
 * so navigation never runs for a destroyed view.
 */
package com.prinonor.ievent_remastered.ui.auth.preSplash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.prinonor.ievent_remastered.databinding.LogoBaseBinding
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.vip.americas2020.R

/**
 * Argument bundle keys read in onCreate.
 */
private const val ARG_PARAM1 = "param1"


private const val ARG_PARAM2 = "param2"


class PreSplashFragment : BaseFragment(), PreSplashContract.View {

    
    private var param1: String? = null
    private var param2: String? = null
    lateinit var presenter: PreSplashContract.Presenter
    
    private lateinit var binding: LogoBaseBinding
    lateinit var splashFragment: SplashFragment
    /**
     * Bound to the looper of the thread that constructs the fragment, so the posted runnable runs
     * on that thread.
     */
    private val handler = Handler()

    /**
     * True only while the fragment is attached to an activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both params stay null when there is no arguments bundle or a key is absent.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun setupViews() {
        presenter.attachView(this)
        handler.postDelayed(navigateRunnable, 1000)
    }

    override fun setupListeners() {

    }

    private val navigateRunnable = object : Runnable {
        override fun run() {
            // A fresh Intent has no extras, so getExtras yields null here.
            FragmentNavigator.replaceFragment(activity as FragmentActivity, splashFragment.withArguments(Intent().extras), R.id.container, false, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the runnable could fire after the view is gone, when activity may be null
        // and the cast in navigateRunnable would throw.
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<LogoBaseBinding>(
            inflater,
            R.layout.fragment_pre_splash,
            container,
            false
        )
        setupViews()

        return binding.root
    }


    companion object {

    }
}
