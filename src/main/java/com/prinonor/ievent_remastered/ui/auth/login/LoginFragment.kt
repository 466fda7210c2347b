package com.prinonor.ievent_remastered.ui.auth.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.databinding.SplashBaseBinding
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.AttendessOpenFrom
import com.prinonor.ievent_remastered.models.Theme
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.auth.splash.linkedin.LinkedInActivity
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.attendees.AttendeesFragment
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.util.AppPreferences
import com.prinonor.ievent_remastered.util.ThemeManager
import com.prinonor.ievent_remastered.util.Util
import com.vip.americas2020.R

class LoginFragment : BaseFragment(), View.OnClickListener, LoginContract.View {

    private var coverImageUrl: String? = null
    private var coverSignature: String? = null
    private var theme: Theme? = null
    private var closeScreenAutomatically = false
    val coverSignatureKey = "cover_signature_key"
    val coverImageKey = "cover_image"
    val themeKey = "app_Theme"
    val closeScreenKey = "CLOSE_SCREEN_AUTOMATICALLY"

    lateinit var attendeeFragment: AttendeesFragment
    lateinit var myThemeLoader: ThemeManager

    companion object

    lateinit var binding: SplashBaseBinding
    lateinit var mPresenter: LoginContract.Presenter


    /**
     * Arguments are read here, before onCreateView, because setupViews depends on
     * closeScreenAutomatically and the cover fields. With no arguments they stay null and false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        if (bundle != null) {
            coverImageUrl = bundle.getString(this.coverImageKey)
            coverSignature = bundle.getString(this.coverSignatureKey)
            theme = bundle.getParcelable(themeKey)
            closeScreenAutomatically = bundle.getBoolean(closeScreenKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)

        setupViews()

        setupListeners()

        return binding.root
    }

    override fun setupViews() {

        // When set, the LinkedIn controls are hidden and the screen moves on to main after 3000 ms
        // without any user input.
        if (closeScreenAutomatically) {
            binding.groupLinkedIn.visibility = View.GONE
            Handler().postDelayed({
                navigateToMain()
            }, 3000)
        }
        EventTracker.trackScreen(AnalyticsEvents.loginCategory(), AnalyticsEvents.screenViewAction())
        loadCoverImage()
        // The view must be attached before any click can reach the presenter. mPresenter is
        // lateinit, so it has to be assigned before onCreateView runs.
        mPresenter.attachView(this)
        underlineLinks()
    }

    /**
     * Nothing is loaded when no URL was passed, so the layout's own image stays. With a signature
     * the load is keyed by that signature; without one, pbMain is hidden on success and on
     * failure.
     */
    private fun loadCoverImage() {
        if (coverImageUrl != null) {


            if (coverSignature != null) {
                LastModifiedCache.loadImageWithSignature(
                    mBaseActivity, coverImageUrl!!,
                    coverSignature!!, binding.coverImage,
                    R.drawable.cover, R.drawable.cover, object : LastModifiedCache.LoadCallback {
                        override fun onSuccess(imageLastModified: String) {
                        }

                        override fun onFailure() {

                        }
                    })
            } else {
                LastModifiedCache.loadImage(
                    mBaseActivity, coverImageUrl!!, binding.coverImage,
                    R.drawable.cover, R.drawable.cover, object : LastModifiedCache.LoadCallback {
                        override fun onSuccess(imageLastModified: String) {
                            binding.pbMain.visibility = View.GONE
                        }

                        override fun onFailure() {
                            binding.pbMain.visibility = View.GONE
                        }
                    })
            }
        }
    }

    private fun underlineLinks() {

        // Assigning replaces all existing paint flags with underline only, rather than adding it
        // to them.
        binding.tvPrivacyPolicy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvSkipSignIn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setupListeners() {

        binding.imgBtnSplashLinkedin.setOnClickListener(this)
        binding.tvSkipSignIn.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Connectivity is checked first so the loader only appears when LinkedInActivity is
            // really launched. Its result comes back in onActivityResult under
            // AppConfig.requestCode.
            R.id.img_btn_splash_linkedin -> {

                EventTracker.trackClick(AnalyticsEvents.loginCategory(), AnalyticsEvents.linkedInClickAction())
                if (Util.isNetworkConnected(mBaseActivity)) {
                    setLinkedInLoading(true)
                    startActivityForResult(
                        Intent(mBaseActivity, LinkedInActivity::class.java),
                        AppConfig.requestCode
                    )
                } else {
                    showNetworkErrorDialog()
                }
            }

            R.id.tv_skip_sign_in -> {
                EventTracker.trackClick(AnalyticsEvents.loginCategory(), AnalyticsEvents.skipSignInAction())
                navigateToMain()
            }

            R.id.tv_privacy_policy -> {
                val webViewFragment = WebViewFragment()
                val bundle = Bundle()
                bundle.putString(webViewFragment.loadUrlKey, "http://www.appmaker.example/privacy.html")
                bundle.putBoolean(webViewFragment.disableToolbarKey, true)
                webViewFragment.arguments = bundle
                FragmentNavigator.replaceFragment(
                    mBaseActivity,
                    webViewFragment,
                    R.id.container,
                    true,
                    false
                )
            }

        }
    }

    /**
     * The button image is cleared while loading so only the loader shows. INVISIBLE keeps the
     * loader's layout space, so the button does not shift when it reappears.
     */
    override fun setLinkedInLoading(loading: Boolean) {
        if (loading) {
            binding.linkedInLoader.visibility = View.VISIBLE
            binding.imgBtnSplashLinkedin.setImageResource(android.R.color.transparent)
        } else {
            binding.linkedInLoader.visibility = View.INVISIBLE
            binding.imgBtnSplashLinkedin.setImageResource(R.drawable.linked_in_button_new)
        }
    }


    private fun showNetworkErrorDialog() {
        val builder = AlertDialog.Builder(mBaseActivity)
        builder.setTitle("Network Not Available")
        builder.setMessage(R.string.no_internet_connection)
        builder.setPositiveButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }


    /**
     * Only results for AppConfig.requestCode are handled here. A cancelled result or one without
     * extras restores the LinkedIn button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AppConfig.requestCode) {
            if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                setProgressVisible(true)
                val accessToken = data.extras?.getString(AppConfig.linkedInAccessTokenKey)
                val expiresIn = data.extras?.getInt(AppConfig.linkedInExpiresInKey)
                val appPreferences = AppPreferences.getInstance(mBaseActivity)

                // The token and the expiry are each stored only when present, and then the
                // presenter fetches the profile.
                if (accessToken != null) appPreferences.putString(AppConfig.accessTokenKey, accessToken)
                if (expiresIn != null) appPreferences.putInt(AppConfig.expiresInKey, expiresIn)

                Toast.makeText(mBaseActivity, "Login Successfully!", Toast.LENGTH_LONG)
                    .show()

                notifyPresenterLoggedIn()

            } else {
                setLinkedInLoading(false)
            }

        }
    }

    private fun notifyPresenterLoggedIn() {
        mPresenter.onLinkedInLoginRequested()
    }

    override fun navigateToMain() {
        MainActivity.start(mBaseActivity, null)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setProgressVisible(visible: Boolean) {

    }

    /**
     * The presenter checks this before reporting profile errors, so the UI is not touched once the
     * fragment is detached.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun getUdid(): String {
        return Util.getAndroidId(mBaseActivity)
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /**
     * The dialog cannot be dismissed by back or by an outside touch. The user must either confirm,
     * which opens attendees, or cancel, which goes to main.
     */
    override fun showAttendeeAlert() {
        myThemeLoader.refreshTheme()
        val dialog = AlertDialog.Builder(mBaseActivity)
            .setTitle("Alert!")
            .setMessage(getString(R.string.alert_attendee))
            .setPositiveButton("Confirm") { _, _ ->
                openAttendeesFragment()
            }
            .setNegativeButton("Cancel") { _, _ ->
                navigateToMain()
            }
            .setCancelable(false)
            .create()
        dialog.setCanceledOnTouchOutside(false)

        // Colours are applied in the show listener because getButton only returns the buttons once
        // the dialog is shown. Both colours come from the theme passed in the arguments.
        dialog.setOnShowListener {

            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(Color.parseColor(theme?.primaryColor))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(Color.parseColor(theme?.textColorPrimary))

        }
        dialog.show()
    }

    /**
     * Marks the attendees screen as opened from login. attendeeFragment is lateinit and must be
     * assigned before this runs.
     */
    private fun openAttendeesFragment() {
        val bundle = Bundle()
        bundle.putString(
            attendeeFragment.openFromLoginKey,
            AttendessOpenFrom.LOGIN.value
        )
        attendeeFragment.arguments = bundle

        FragmentNavigator.addFragmentWithAnimation(
            mBaseActivity,
            attendeeFragment,
            R.id.container,
            true, "attendee",
            R.anim.in_from_right_fast,
            R.anim.out_to_right_fast,
            R.anim.in_from_left_fast,
            R.anim.out_to_right_fast, false
        )
    }

}
