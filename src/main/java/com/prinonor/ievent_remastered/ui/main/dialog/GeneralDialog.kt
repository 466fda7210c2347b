/*
 * Shows a full-screen page-over advertisement in a dialog. The ad event arrives as a parcelable
 * argument, and its image loads through LastModifiedCache while a progress bar is shown. Tapping
 * the image tracks a click, opens the ad link in a WebViewFragment and closes the dialog. Showing
 * the ad records a page-over event and an impression, and each click or impression becomes an
 * Advertisements record passed to the presenter's sendAnalytics. A close icon dismisses the dialog
 * by hand, and a duration in the ad schedules an automatic dismissal. mPresenter must be set
 * before onCreateView, which renders the ad and then attaches this dialog to the presenter.
 */
package com.prinonor.ievent_remastered.ui.main.dialog

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.prinonor.ievent_remastered.databinding.SpeakerItemBinding
import com.prinonor.ievent_remastered.events.ShowPageOverEvent
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Advertisements
import com.prinonor.ievent_remastered.models.DataItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseDialogFragment
import com.prinonor.ievent_remastered.ui.main.MainActivity
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import java.util.UUID

class GeneralDialog : BaseDialogFragment(),GeneralDialogContract.View {

    lateinit var mPresenter: GeneralDialogPresenter
    lateinit var eventBus: EventBus
    lateinit var binding: SpeakerItemBinding

    private var pageOverEvent: ShowPageOverEvent? = null
    val dialogTypeKey: String = "dialog_type"
    val pageOverAdKey: String = "pageover_ad"
    private var dialogType: String = ""

    private var navigationTitle: String = ""
    val handler = Handler()

    override fun isActive(): Boolean {
        return this.isDialogActive
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or keys leave dialogType as an empty string and pageOverEvent as null.
        this.dialogType = arguments?.getString(dialogTypeKey) ?: ""
        this.pageOverEvent = arguments?.getParcelable(pageOverAdKey)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pageover_ad, container, false)
        bindPresenter()
        return binding.root
    }

    private fun bindPresenter() {
        // The ad is rendered and tracked before the view is attached, because trackAdEvent only
        // needs mPresenter itself, not its attached view.
        showPageOverAd(pageOverEvent)
        mPresenter.attachView(this)
    }

    private fun openItemLink(item: DataItem?) {
        trackAdEvent(item?.id, "click")

        // The navigation title is read only when the host is MainActivity; with any other host,
        // the previously stored title is reused.
        if (activity is MainActivity) {
            val myActivity = (activity as MainActivity)
            navigationTitle = myActivity.getCheckedItemTitle(myActivity.binding.navigationView).toString()
        }
        // fragment is null when the item or its link is missing.
        val fragment = item?.link?.let {
            WebViewFragment.newInstance(it, navigationTitle, false, false, false, true)
        }
        FragmentNavigator.addFragment(
            mBaseActivity as FragmentActivity,
            fragment,
            R.id.fullframeLayout,
            true,
            false
        )
    }

    private fun showPageOverAd(event: ShowPageOverEvent?) {

        EventTracker.trackClick(AnalyticsEvents.PAGE_OVER, AnalyticsEvents.PAGE_OVER_SHOWN)
        val id = event?.item?.id
        trackAdEvent(id, "impression")
        binding.pbMain.visibility = View.VISIBLE

        // The image loads only when the event carries an image name, and both callbacks hide the
        // progress bar whether the load succeeds or fails.
        event?.item?.imageName?.let {
            LastModifiedCache.loadImageWithSignature(
                mBaseActivity,
                it,
                event.imageLastModifiedTime!!,
                binding.img,
                R.drawable.ievent_logo,
                R.drawable.ievent_logo,
                object : LastModifiedCache.LoadCallback {
                    override fun onFailure() {
                        binding.pbMain.visibility = View.GONE
                    }

                    override fun onSuccess(imageLastModified: String) {
                        binding.pbMain.visibility = View.GONE
                    }
                })
        }

        binding.img.setOnClickListener {
            EventTracker.trackClick(AnalyticsEvents.PAGE_OVER, AnalyticsEvents.PAGE_OVER_IMAGE)
            openItemLink(event?.item)
            closeDialog()
        }

        binding.speakerIcon.setOnClickListener {
            closeDialog()
            EventTracker.trackClick(AnalyticsEvents.PAGE_OVER, AnalyticsEvents.PAGE_OVER_CLOSE)
        }
        // The duration is given in seconds; the dialog closes itself after it.
        event?.item?.duration?.let {
            // For example, a duration of 5 becomes 5.0, then 5, then 5000 ms, while 2.5 is
            // truncated by toLong to 2 and so gives 2000 ms. The isActive check skips the
            // dismissal when the dialog is no longer active.
            handler.postDelayed(object : Runnable {
                override fun run() {
                    if (isActive()) {
                        dismissDialog()
                        handler.removeCallbacks(this)
                    }
                }
            }, it.toDouble().toLong() * 1000)
        }
    }

    private fun trackAdEvent(adId: String?, eventType: String) {
        // Each record gets a fresh random UUID and the device's Android id. The event type is
        // "click" or "impression", as passed by the callers in this class, and adId may be null.
        val analytics = Advertisements(
            UUID.randomUUID().toString(),
            "42",
            "ad",
            "android",
            AppUtils.getAndroidId(mBaseActivity as Context),
            eventType,
            adId
        )
        mPresenter.sendAnalytics(analytics)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
