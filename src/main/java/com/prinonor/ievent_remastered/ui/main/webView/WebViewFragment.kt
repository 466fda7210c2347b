/*
 * Shows a web page inside the app in a fragment whose URL, title and source flags come from the
 * arguments bundle that newInstance writes and onCreate reads back. onCreateView inflates the
 * layout and locks the navigation drawer, and onDestroyView unlocks it. onViewCreated then runs
 * setupViews, which attaches the presenter, configures the WebView and starts the load. The inner
 * WebViewClient drives the progress bar and error text, keeps followed links inside the WebView,
 * and hands an Analytics record to the presenter when a hotel page finishes. The redirecting flag
 * is shared between shouldOverrideUrlLoading and the page callbacks, so a followed link does not
 * reset the loading state.
 */
package com.prinonor.ievent_remastered.ui.main.webView

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.prinonor.ievent_remastered.databinding.WebViewBindingBase
import com.prinonor.ievent_remastered.events.CloseSpinnerEvent
import com.prinonor.ievent_remastered.events.ShouldShowBottomBannerEvent
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R

import java.util.UUID

import org.greenrobot.eventbus.EventBus

class WebViewFragment : BaseFragment(), WebViewContract.View {
    //region Properties
    lateinit var mPresenter: WebViewContract.Presenter
    /**
     * Must be assigned before onAttach runs, since onAttach posts to it; mPresenter must likewise
     * be set before setupViews, or the lateinit access throws.
     */
    lateinit var eventBus: EventBus
    /**
     * Returns isAdded, so this is true only while the fragment is attached to an activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    private lateinit var binding: WebViewBindingBase
    private var url: String? = null
    private var title: String? = null
    /**
     * Only ever read from the arguments; newInstance never writes this key, so a fragment built by
     * it keeps the toolbar.
     */
    private var disableToolbar: Boolean = false
    private var isFromHotelMap = false
    private var isFromHotelWebsite = false
    private var isOpenBannerAd = false
    private var isFromSponsorWebsite = false

    /**
     * These keys are shared by newInstance, which writes the bundle, and onCreate, which reads it;
     * because they are instance fields, newInstance reads them off the new fragment.
     */
    val loadUrlKey = "load_url"
    val titleKey = "title"
    val disableToolbarKey = "disable_toolbar"
    val isFromHotelMapKey = "is_from_hotel_map"
    val isFromHotelWebsiteKey = "is_from_hotel_website"
    val isFromSponsorWebsiteKey = "is_from_sponsor_website"
    val isOpenBannerAdKey = "is_open_banner_ad"
    //endregion

    //region Overriden Methods
    override fun onAttach(context: Context) {
        super.onAttach(context)

        eventBus.post(CloseSpinnerEvent())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, url and title stay null and every flag stays false; a missing boolean
        // key also reads as false.
        val bundle = arguments
        if (bundle != null) {
            this.url = bundle.getString(loadUrlKey)
            this.title = bundle.getString(titleKey)
            this.disableToolbar = bundle.getBoolean(disableToolbarKey)
            this.isFromHotelMap = bundle.getBoolean(isFromHotelMapKey)
            this.isFromHotelWebsite = bundle.getBoolean(isFromHotelWebsiteKey)
            this.isOpenBannerAd = bundle.getBoolean(isOpenBannerAdKey)
            this.isFromSponsorWebsite = bundle.getBoolean(isFromSponsorWebsiteKey)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
        // The drawer stays locked while the page is shown; onDestroyView unlocks it for the same
        // kind of activity.
        if (activity is DrawerLocker) {
            (activity as DrawerLocker).setDrawerLocked(true)
        }
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun setupViews() {
        // Hides the bottom banner while an opened banner ad is on screen; the back button posts
        // true to bring it back.
        if (isOpenBannerAd) {
            EventBus.getDefault().post(ShouldShowBottomBannerEvent(false))
        }

        if (isFromSponsorWebsite || isFromHotelWebsite) {
            EventTracker.trackScreen(AnalyticsEvents.webViewScreen(), AnalyticsEvents.openAction())
        }
        // Runs on each view creation, so the presenter is reattached whenever the view is rebuilt.
        mPresenter.attachView(this)


        if (disableToolbar) {
            binding.toolbarLayout.root.visibility = android.view.View.GONE
        }
        // The bar is shown before the load starts; onPageFinished hides it.
        binding.pb.visibility = android.view.View.VISIBLE
        setupToolbar()
        val webSettings = binding.webview.settings
        // JavaScript and DOM storage let script-driven pages run, overview mode fits the page to
        // the screen width, and LOAD_NO_CACHE skips the cache on every load.
        webSettings.javaScriptEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Lollipop and later draw the WebView on a hardware layer; older versions use a software
        // layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webview.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
        } else {
            binding.webview.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)
        }
        // The client is set before loadUrl so that the first page's callbacks reach it.
        binding.webview.webViewClient = MyWebViewClient()
        binding.webview.loadUrl(url)
    }

    override fun setupListeners() {
    }

    override fun onDestroyView() {
        if (activity is DrawerLocker) {
            (activity as DrawerLocker).setDrawerLocked(false)
        }
        super.onDestroyView()
    }
    //endregion

    //region Helper Methods
    fun setupToolbar() {
        // A null title leaves the toolbar text empty.
        binding.toolbarLayout.toolbarTitle.text = title
        binding.toolbarLayout.backButton.setOnClickListener {
            // Acts only when ClickThrottle.tryClick allows the click; back is handled first, then
            // the back action is tracked and the banner restored.
            if (ClickThrottle.tryClick(it)) {
                mBaseActivity.handleBackPress()

                EventTracker.trackScreen(AnalyticsEvents.webViewScreen(), AnalyticsEvents.backAction())
                if (isOpenBannerAd) {
                    EventBus.getDefault().post(ShouldShowBottomBannerEvent(true))
                }
            }
        }
    }
    //endregion

    //region Overriden Web Client

    // Set when a link is followed inside the web view, so the next page start keeps the current loading state
    var redirecting: Boolean = false

    inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            // A start caused by a followed link leaves the bar and error text as they are, while
            // any other start hides the error text and shows the bar; the flag is cleared here
            // either way, so it covers just one start.
            if (!redirecting) {
                binding.noRecordFound.visibility = View.INVISIBLE
                binding.pb.visibility = View.VISIBLE
            }
            redirecting = false
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // A finish that arrives while a link is pending leaves the bar visible and sends
            // nothing.
            if (!redirecting) {
                binding.pb.visibility = View.GONE
                if (isFromHotelMap || isFromHotelWebsite) {
                    val eventId = UUID.randomUUID().toString()
                    val deviceId = AppUtils.getAndroidId(mBaseActivity)
                    // For example, with isFromHotelMap true this is "hotel_amv" even if
                    // isFromHotelWebsite is also true; the empty branch cannot be reached because
                    // the outer check requires one of the two.
                    val pageSource = if (isFromHotelMap) "hotel_amv" else if (isFromHotelWebsite) "hotel_wv" else ""

                    // Each finished hotel page gets its own record with a fresh random event id,
                    // the device's Android id and the page source tag; the other fields are fixed.
                    val mAnalytics = Analytics(eventId, "42", "general", "android", deviceId, pageSource)
                    mPresenter.sendAnalytics(mAnalytics)
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true tells the WebView that the app handles this URL itself; loading it in
            // the same view keeps navigation in-app, and the flag makes the next onPageStarted
            // skip its reset.
            redirecting = true
            view.loadUrl(url)
            return true
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            Log.e("webView Error", "Error: $description")
            // The message names the failing URL; the next page start that does not come from a
            // followed link hides it again.
            binding.noRecordFound.text = "The webpage at $failingUrl could not be loaded at this time. Please try again later."
            binding.noRecordFound.visibility = View.VISIBLE
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            var message = "SSL Certificate error."
            // Error codes not listed here keep the generic message.
            when (error.primaryError) {
                SslError.SSL_UNTRUSTED ->
                    message = "The certificate authority is not trusted."
                SslError.SSL_EXPIRED ->
                    message = "The certificate has expired."
                SslError.SSL_IDMISMATCH ->
                    message = "The certificate Hostname mismatch."
                SslError.SSL_NOTYETVALID ->
                    message = "The certificate is not yet valid."
            }

            // Cancelling stops this WebView from loading the page.
            handler.cancel()
            // Toast and startActivity need an attached fragment; the current URL is then opened by
            // whichever app handles ACTION_VIEW, and this screen is closed.
            if (isAdded) {
                Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(view.url))
                startActivity(intent)
                mBaseActivity?.onBackPressed()
            }
        }
    }

    //endregion

    companion object {
        /**
         * Builds the fragment and its arguments bundle, reading the keys off the new instance; the
         * toolbar flag is not set here.
         */
        fun newInstance(loadUrl: String, title: String, isFromHotelMap: Boolean, isFromHotelWebsite: Boolean, isOpenBannerAd: Boolean, isFromSponsorWebsite: Boolean): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString(fragment.loadUrlKey, loadUrl)
            bundle.putString(fragment.titleKey, title)
            bundle.putBoolean(fragment.isFromHotelMapKey, isFromHotelMap)
            bundle.putBoolean(fragment.isFromHotelWebsiteKey, isFromHotelWebsite)
            bundle.putBoolean(fragment.isOpenBannerAdKey, isOpenBannerAd)
            bundle.putBoolean(fragment.isFromSponsorWebsiteKey, isFromSponsorWebsite)
            fragment.arguments = bundle
            return fragment
        }
    }
}
