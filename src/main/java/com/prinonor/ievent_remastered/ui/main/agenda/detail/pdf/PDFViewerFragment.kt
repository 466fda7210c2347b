/*
 * Shows a single PDF inside a WebView through the Google Docs viewer. newInstance stores the
 * address in the fragment arguments and onCreate reads it back. onCreateView inflates the layout,
 * locks the navigation drawer, and then sets up the toolbar and the WebView. The WebView client
 * refuses every in-page navigation and treats topView as an overlay that is hidden once a page
 * finishes loading.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.WebViewBinding2
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.vip.americas2020.R

class PDFViewerFragment : BaseFragment() {

    private var pdfUrl: String? = ""
    private lateinit var binding: WebViewBinding2

    companion object {

        private const val ARG_PDF_URL = "ARG_PDF_URL"

        /**
         * Create the fragment through this factory, because onCreate needs the argument it stores.
         */
        fun newInstance(pdfUrl: String): PDFViewerFragment {
            val fragment = PDFViewerFragment()
            val args = Bundle()
            args.putString(ARG_PDF_URL, pdfUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws NullPointerException when the fragment was created without the ARG_PDF_URL
        // argument.
        pdfUrl = arguments?.getString(ARG_PDF_URL)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_pdf_viewer,
            container,
            false
        )

        (activity as DrawerLocker).setDrawerLocked(true)

        // Both helpers read binding, so they must run after the inflate above.
        initToolbar()
        setupViews()
        return binding.root
    }

    private fun initToolbar() {
        binding.errorLayout.toolbarTitle.text = "PDF Document"
        // Back navigation goes through the host activity first, and the click is recorded
        // afterwards.
        binding.errorLayout.backButton.setOnClickListener{
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.getScreenName(),AnalyticsEvents.getClickLabel())
        }


    }

    override fun setupViews() {
        // This runs every time the view is created, so returning to this fragment records the
        // screen again.
        EventTracker.trackScreen(AnalyticsEvents.getScreenName(),AnalyticsEvents.getScreenCategory())
        setupListeners()
        val html =
            "<iframe src=" + "http://docs.google.com/viewer?url=" + pdfUrl + "width='100%' height='100%' style='border: none;'></iframe>"
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // topView becomes visible whenever the loaded page tries to navigate.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                binding.topView?.visibility = View.VISIBLE

                // Navigation away from the viewer is blocked
                return true
            }

            // Hides topView after any load completes, including the first viewer page.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.topView?.visibility = View.GONE
            }

        }

        // The PDF URL is encoded before it is added to the query string, so any '&' or '#'
        // in it stays part of the address.
        binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(pdfUrl)}")

    }

    /**
     * Nothing to register here; the only listener, on the back button, is set in initToolbar.
     */
    override fun setupListeners() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
