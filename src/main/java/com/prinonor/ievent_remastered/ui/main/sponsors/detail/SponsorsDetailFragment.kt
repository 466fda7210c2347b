/*
 * Shows one sponsor passed in through the arguments: its logo, an "about" section, and a
 * one-column list of its websites that open in a web view. onCreateView locks the drawer and posts
 * setupViews 300 ms later on the main thread. setupViews builds the views, then attaches and
 * starts the presenter. onDestroyView unlocks the drawer and cancels the pending setup. Row taps
 * go from the adapter to the presenter and back to showWebsite here.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.prinonor.ievent_remastered.databinding.ScrollContentBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.MyCustomStringModel
import com.prinonor.ievent_remastered.models.SponsorsItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.ui.main.webView.WebViewFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import java.util.UUID
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class SponsorsDetailFragment : BaseFragment(), SponsorsDetailContract.View {


    /*****************************************************/
    /**********************Variables**********************/
    /*****************************************************/
    @JvmField var eventBus: EventBus? = null

    private var toolbarTitle: String? = null
    private var sponsorItem: SponsorsItem? = null
    private lateinit var binding: ScrollContentBaseBinding
    /**
     * Bound to the main looper, so the delayed setupViews runs on the UI thread.
     */
    private val setupHandler = Handler(Looper.getMainLooper())
    private val setupRunnable = Runnable { setupViews() }
    lateinit var adapter: WebsiteListAdapter
    @Inject lateinit var webViewFragment: WebViewFragment
    @Inject lateinit var appExecutors: AppExecutors

    @Inject lateinit var mPresenter: SponsorsDetailContract.Presenter



    /*****************************************************/
    /**********************Lifecycle**********************/
    /*****************************************************/
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        // The keys must match the ones newInstance writes. If the arguments are missing,
        // sponsorItem stays null and setupViews shows only the fallback text.
        arguments?.let {
            sponsorItem = it.getParcelable("sponsor_item")
            toolbarTitle = it.getString("ARG_TOOLBAR_TITLE")
        }
    }





    /*****************************************************/
    /************************Views************************/
    /*****************************************************/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            com.vip.americas2020.R.layout.fragment_sponsors_detail,
            container,
            false
        )
        (activity as DrawerLocker).setDrawerLocked(true)
        // The setup runs 300 ms after the view is returned rather than straight away.
        // onDestroyView removes the runnable, so a view destroyed sooner is never set up.
        setupHandler.postDelayed(setupRunnable, 300)
        return binding.root
    }
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun setupViews() {
        EventTracker.trackScreen(AnalyticsEvents.sponsorDetailScreen(), AnalyticsEvents.sponsorDetailOpened())
        // The presenter is attached only when there is a sponsor. The website list, which is the
        // only source of showWebsite calls, is built in the same branch, so no row tap can reach
        // an unattached presenter.
        if ( sponsorItem != null ) {
            setupToolbar()
            initViews()
            setupAbout()
            setupWebsites()
            mPresenter.attachView(this)
            mPresenter.start()
        } else {
            // With no sponsor, nothing else is built and only this text view is shown.
            binding.textView.visibility = android.view.View.VISIBLE
        }

        // The analytics event is sent whether or not a sponsor exists. The presenter's
        // sendAnalytics uses only the repository, not the attached view, so it works in both
        // branches. A fresh random id is made for each screen opening.
        val analyticsId = UUID.randomUUID().toString()
        val uuid = "42"
        val eventCategory = "general"
        val device = "android"
        val androidId = AppUtils.getAndroidId(mBaseActivity)
        val eventAction = "sponsor_dv"
        val analytics = Analytics(analyticsId, uuid, eventCategory, device, androidId, eventAction)
        mPresenter.sendAnalytics(analytics)
    }
    /**
     * The presenter calls this, and it reports false once the fragment is no longer added to its
     * activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }



    /*****************************************************/
    /***********************Listeners*********************/
    /*****************************************************/
    override fun setupListeners() {
    }

    private fun initViews() {
    }

    fun setupToolbar() {
        binding.toolbarLayoutInclude.toolbarTitle.text = toolbarTitle
        binding.toolbarLayoutInclude.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.sponsorDetailScreen(), AnalyticsEvents.backClicked())
        }
    }

    private fun setupWebsites() {
        // Each website string is wrapped in its own model, so two addresses give two rows in a
        // one-column grid. A null or empty list sets no adapter at all.
        sponsorItem?.let { sponsor ->
            sponsor.website?.let { websites->
                if ( websites.size > 0 ) {
                    val websiteList = ArrayList<MyCustomStringModel>()
                    for (s in websites) {
                        val website = MyCustomStringModel(s)
                        websiteList.add(website)
                    }

                    // This passes a null listener, so row clicks are handled only inside the
                    // adapter's view holder.
                    adapter = WebsiteListAdapter(websiteList, appExecutors, mPresenter, mBaseActivity, null)
                    val layoutManager = GridLayoutManager(mBaseActivity, 1)
                    binding.rvSponsorWebsite.layoutManager = layoutManager
                    binding.rvSponsorWebsite.adapter = adapter
                }
            }
        }
    }

    private fun setupAbout() {
        // The logo is loaded only when largeLogoName is non-null, and the gallery drawable is
        // passed for both drawable arguments.
        sponsorItem?.let { sponsorItem ->
            sponsorItem.largeLogoName?.let { logoName ->
                LastModifiedCache.loadImage(mBaseActivity, logoName, binding.imageView, R.drawable.gallery, R.drawable.gallery)
            }
        }

        // A null or empty description hides the whole about group. Otherwise the title is the
        // "about" string, a space and the sponsor name. For a sponsor named "Blue" that gives
        // "<about> Blue".
        if (!TextUtils.isEmpty(sponsorItem?.description)) {
            binding.groupAbout.visibility = android.view.View.VISIBLE
            binding.tvTitle.text = resources.getString(com.vip.americas2020.R.string.about) + " " + sponsorItem?.name
            binding.tvSubtitle.text = sponsorItem?.description
        } else {
            binding.groupAbout.visibility = android.view.View.GONE
        }
    }


    /*****************************************************/
    /********************WebsiteClick*********************/
    /*****************************************************/
    override fun showWebsite(website: String?) {
        // A null address does nothing. Otherwise the shared injected webViewFragment gets a new
        // arguments bundle on each call, holding this URL, the sponsor screen's toolbar title and
        // the four flags, all set to false.
        website?.let {
            val fragmentBundle = Bundle()
            fragmentBundle.putString(webViewFragment.loadUrlKey, website)
            fragmentBundle.putString(webViewFragment.titleKey, toolbarTitle)
            fragmentBundle.putBoolean(webViewFragment.isFromHotelMapKey, false)
            fragmentBundle.putBoolean(webViewFragment.isFromHotelWebsiteKey, false)
            fragmentBundle.putBoolean(webViewFragment.isFromSponsorWebsiteKey, false)
            fragmentBundle.putBoolean(webViewFragment.isOpenBannerAdKey, false)
            webViewFragment.arguments = fragmentBundle
            // The web view replaces the content of fullframeLayout with the "webView" tag and
            // slide animations.
            FragmentNavigator
                .replaceFragmentWithAnimation(
                    mBaseActivity,
                    webViewFragment,
                    com.vip.americas2020.R.id.fullframeLayout,
                    true,
                    "webView",
                    com.vip.americas2020.R.anim.in_from_right_fast,
                    com.vip.americas2020.R.anim.out_to_right_fast,
                    com.vip.americas2020.R.anim.in_from_left_fast,
                    com.vip.americas2020.R.anim.out_to_right_fast,
                    false
                )
        }
    }




    // Unlocks the drawer again
    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)
        // Cancels a setupViews that is still pending, so it cannot touch the binding after the
        // view is gone.
        setupHandler.removeCallbacks(setupRunnable)
        super.onDestroyView()
    }

    /*****************************************************/
    /********************Static Builder*******************/
    /*****************************************************/
    companion object {
        /**
         * Use this, not the constructor, so the sponsor and title reach onCreate through the arguments.
         */
        fun newInstance(sponsorItem: SponsorsItem, toolbarTitle: String?): SponsorsDetailFragment {
            val fragment = SponsorsDetailFragment()
            val args = Bundle()
            // These keys are the ones onCreate reads back.
            args.putParcelable("sponsor_item", sponsorItem)
            args.putString("ARG_TOOLBAR_TITLE", toolbarTitle)
            fragment.arguments = args
            return fragment
        }
    }
}
