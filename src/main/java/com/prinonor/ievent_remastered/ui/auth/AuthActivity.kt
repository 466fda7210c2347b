/*
 * Entry activity that branches on the launching intent. When MainActivity is not visible and the
 * intent's extras contain a "type" key, it forwards those extras to MainActivity.start and skips
 * its own setup. Otherwise setupViews shows SplashFragment and attaches the presenter, which
 * starts sign-in. On first launch only, it also records an android_download analytics event.
 * showSplash hands typed extras to the splash and then empties the intent so they are not acted on
 * a second time.
 */
package com.prinonor.ievent_remastered.ui.auth

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.prinonor.ievent_remastered.databinding.FrameImageBinding
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import java.util.UUID

class AuthActivity : BaseActivity(), AuthContract.View {

    /**
     * Must be assigned before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: AuthContract.Presenter
    private lateinit var binding: FrameImageBinding
    private var intentFilter = IntentFilter()
    /**
     * Fallback for the preference read: it stays true when IS_APP_DOWNLOAD has never been written.
     */
    private var isAppDownload = true

    private val handler = Handler()

    override fun onNewIntent(intent: Intent) {
        // Handles a new intent arriving while this activity already exists. The extras are
        // forwarded, but since setIntent is not called, getIntent and the current views stay
        // unchanged.
        if (!MainActivity.isActivityVisible() && intent.extras != null) {
            val extras = intent.extras
            if (extras!!.containsKey("type")) {
                MainActivity.start(this, intent.extras)
            }
        }

        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth)
        if (!MainActivity.isActivityVisible()) {
            if (intent.extras != null) {
                val extras = intent.extras
                if (extras!!.containsKey("type")) {
                    MainActivity.start(this, getIntent().extras)
                    // Returning early skips setupViews. On this path there is no splash, no
                    // presenter attach and no download analytics.
                    return
                }
            }
        }

        setupViews()
    }

    private fun sendAnalytics(keyword: String) {
        val uuid = UUID.randomUUID().toString()
        val androidId = AppUtils.getAndroidId(this)
        val analytics = Analytics(uuid, "42", "event", "android", androidId, keyword)

        mPresenter.sendAnalytics(analytics)
    }

    override fun setupViews() {
        showSplash()

        mPresenter.attachView(this)
        mPresenter.attachActivity(this)

        // App download analytics here...
        val sharedPref = getSharedPreferences("APP_DOWNLOAD", Context.MODE_PRIVATE)
        // Example: on a fresh install the key is absent, so the read yields true, the event is
        // sent and false is stored. Every later launch reads false. apply writes asynchronously.
        isAppDownload = sharedPref.getBoolean("IS_APP_DOWNLOAD", isAppDownload)
        if (isAppDownload) {
            sendAnalytics("android_download")
            val sharedPrefEditor = sharedPref.edit()
            sharedPrefEditor.putBoolean("IS_APP_DOWNLOAD", false)
            sharedPrefEditor.apply()
        }
    }

    override fun setupListeners() {

    }

    private fun showSplash() {

        if (intent.extras != null) {
            val extras = intent.extras

            if (extras!!.containsKey("type")) {
                FragmentNavigator.replaceFragment(
                    this,
                    SplashFragment().withArguments(intent.extras) as Fragment,
                    R.id.container,
                    false,
                    false
                )

                // the extras are consumed, clear them so they are not handled again
                intent.replaceExtras(Bundle())
                intent.action = ""
                intent.data = null
                intent.flags = 0

                return
            }
        }
        // A newly built Intent carries no extras, so the splash receives null arguments here.
        FragmentNavigator.replaceFragment(
            this,
            SplashFragment().withArguments(Intent().extras) as Fragment,
            R.id.container,
            false,
            false
        )
    }

    override fun onStart() {
        super.onStart()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * True only while the activity is neither finishing nor destroyed.
     */
    override fun isActive() = !isFinishing && !isDestroyed
}
