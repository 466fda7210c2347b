/*
 * Hosts the sponsors screen and implements the View side of the contract, drawing whatever state
 * the presenter pushes. When the view is created, setupViews attaches the presenter, wires the
 * retry button and then starts the presenter. The presenter later calls back into showCategories,
 * showEmptyView, showError, setLoading or showSponsorDetail. showCategories builds a single-column
 * list of categories, and each category row nests its own two-column grid of sponsors. The title
 * is kept in a companion field that all instances share, and it is passed on to the detail screen.
 */
package com.prinonor.ievent_remastered.ui.main.sponsors

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.prinonor.ievent_remastered.databinding.SponsorsBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.SponsorCategoryItem
import com.prinonor.ievent_remastered.models.SponsorsItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.sponsors.detail.SponsorsDetailFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import java.util.UUID
import org.greenrobot.eventbus.EventBus

class SponsorsFragment : BaseFragment(), SponsorsContract.View {

    /**
     * Replaced by a new adapter each time showCategories receives a non-empty list.
     */
    lateinit var adapter: SponsorsParentAdapter
    /**
     * Read from the fragment's arguments in onCreate; newInstance sets no arguments, so these stay
     * null when that factory is used.
     */
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var binding: SponsorsBaseBinding
    lateinit var eventBus: EventBus
    /**
     * mPresenter and appExecutors must be assigned before onCreateView runs, because setupViews
     * and showCategories read them; an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: SponsorsContract.Presenter
    lateinit var appExecutors: AppExecutors

    companion object {

        /**
         * A static field shared by every instance, so the most recent newInstance call decides the
         * title given to the detail screen.
         */
        private var currentTitle: String? = null

        fun setCurrentTitle(mCurrentTitle: String?) {
            currentTitle = mCurrentTitle
        }

        fun newInstance(title: String): SponsorsFragment {
            val fragment = SponsorsFragment()
            setCurrentTitle(title)
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        val viewDataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sponsors, container, false)
        binding = viewDataBinding as SponsorsBaseBinding
        setupViews()
        // The background comes from the theme's mainBgColor string, and Color.parseColor throws on
        // a string it cannot parse.
        binding.root.rootView.setBackgroundColor(Color.parseColor(ThemeManager.refreshTheme()?.mainBgColor))
        return binding.root
    }

    override fun setupViews() {
        EventTracker.trackScreen(AnalyticsEvents.sponsorsScreenName, AnalyticsEvents.sponsorsScreenCategory)

        // The view is attached before start, so the presenter can call back into this fragment as
        // soon as it starts loading.
        mPresenter.attachView(this)
        setupListeners()
        mPresenter.start()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.pb.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the progress bar's space in the layout, so the content does not
            // shift when loading ends.
            binding.pb.visibility = View.INVISIBLE
        }
    }

    override fun showCategories(categories: List<SponsorCategoryItem>?) {
        binding.noRecordFound.visibility = View.GONE
        binding.err.root.visibility = View.GONE
        // A null list counts as size 0, so when the list is null or empty the earlier adapter, if
        // any, stays in place.
        if (categories?.size ?: 0 > 0) {
            adapter = SponsorsParentAdapter(categories!!, appExecutors, mPresenter, mBaseActivity, null)
            binding.rvSponsors.layoutManager = GridLayoutManager(mBaseActivity, 1)
            binding.rvSponsors.adapter = adapter
        }
        // A new random UUID is generated on each call, so every display of the categories sends a
        // separate analytics record, with the Android ID as the session id.
        val uuid = UUID.randomUUID().toString()
        val sessionId = AppUtils.getAndroidId(mBaseActivity)
        val analytics = Analytics(uuid,"42","general","android",sessionId,"sponsor_v")
        mPresenter.sendAnalytics(analytics)
    }

    override fun showError() {
        binding.err.root.visibility = View.VISIBLE
        binding.err.retryButton.visibility = View.VISIBLE
    }

    override fun showEmptyView() {
        binding.noRecordFound.visibility = View.VISIBLE
        binding.noRecordFound.text = "No sponsor available"
    }

    override fun showSponsorDetail(sponsor: SponsorsItem) {
        EventTracker.trackClick(AnalyticsEvents.sponsorsScreenName, AnalyticsEvents.sponsorClick)

        // The detail screen is added into fullframeLayout under the tag "sponsorDetail", with the
        // current shared title.
        FragmentNavigator.addFragmentWithAnimation(mBaseActivity, SponsorsDetailFragment.newInstance(sponsor, currentTitle) as Fragment?,
                R.id.fullframeLayout, true,
                "sponsorDetail", R.anim.in_from_right_fast, R.anim.out_to_right_fast, R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)
    }

    override fun setupListeners() {
        // On retry the error panel is hidden and the whole presenter start sequence runs again.
        binding.err.retryButton.setOnClickListener {
            binding.err.root.visibility = View.GONE
            mPresenter.start()
        }
    }

    override fun isActive(): Boolean {
        // Reports whether the fragment is currently added to an activity.
        return isAdded
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
