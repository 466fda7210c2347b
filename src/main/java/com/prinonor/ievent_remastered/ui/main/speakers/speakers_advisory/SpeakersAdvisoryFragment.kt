/*
 * Shows a two-page view pager driven by two segmented buttons: advisory board for page 0 and
 * speakers for page 1. Each switch recolours both buttons from ThemeManager's current theme and
 * logs analytics events. The toolbar title goes from newInstance through the arguments into the
 * pager adapter. The presenter must be assigned before onCreateView, which attaches this view,
 * builds the pager, wires the buttons and clicks the advisory button to show the first page.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.ViewPagerBaseBinding
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.speakers.SpeakersNavigationViewPagerAdapter
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus

class SpeakersAdvisoryFragment : BaseFragment(), SpeakersAdvisoryContract.View {

    /**
     * Stays empty when the argument is absent, because onCreate falls back to the current value.
     */
    private var toolbarTitle = ""
    /**
     * Must be assigned from outside before onCreateView, since setupViews calls attachView on it
     * at once.
     */
    lateinit var presenter: SpeakersAdvisoryContract.Presenter
    private lateinit var viewPagerAdapter: SpeakersNavigationViewPagerAdapter
    private lateinit var binding: ViewPagerBaseBinding

    lateinit var eventBus: EventBus

    companion object {

        /**
         * Uses the same key that onCreate reads, so the title is kept with the fragment's
         * arguments.
         */
        fun newInstance(toolbarTitle: String): SpeakersAdvisoryFragment {
            val speakersAdvisoryFrag = SpeakersAdvisoryFragment()
            val bundle = Bundle()
            bundle.putString("ARG_TOOLBAR_TITLE", toolbarTitle)
            speakersAdvisoryFrag.arguments = bundle
            return speakersAdvisoryFrag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            toolbarTitle = arguments?.getString("ARG_TOOLBAR_TITLE") ?: toolbarTitle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speakers_advisory_board, container, false)
        setupViews()
        setupListeners()
        return binding.root
    }

    override fun setupViews() {
        presenter.attachView(this)
        viewPagerAdapter = SpeakersNavigationViewPagerAdapter(childFragmentManager, toolbarTitle)

        binding.viewpager.adapter = viewPagerAdapter
        // Keeps up to two pages on either side of the current one alive, so switching with the
        // buttons does not rebuild them.
        binding.viewpager.offscreenPageLimit = 2
        binding.viewpager.setPagingEnabled(false)
        setupListeners()

        // Must come after setupListeners, because the click runs the advisory listener, which
        // selects page 0 and highlights the left button before the view is returned.
        binding.btnAdvisoryBoard.performClick()
    }

    override fun setupListeners() {
        binding.btnAdvisoryBoard.setOnClickListener {
            selectSpeakersTab()
            binding.viewpager.setCurrentItem(0, false)
        }
        binding.btnSpeakers.setOnClickListener {
            highlightRightTab()
            binding.viewpager.setCurrentItem(1, false)
        }
    }

    /**
     * Logs the speakers click and screen events, then highlights the left (advisory board) button.
     */
    private fun selectSpeakersTab(){
        EventTracker.trackClick(AnalyticsEvents.categoryName(), AnalyticsEvents.speakersClick())
        EventTracker.trackScreen(AnalyticsEvents.categoryName(), AnalyticsEvents.speakersScreen() )
        // The theme may not be loaded yet, so retry the highlight a little later
        if(ThemeManager.refreshTheme() == null){
            // isAdded stops the binding from being touched after detach; if the theme is still
            // null by then, highlightLeftTab changes nothing and no second retry follows.
            Handler().postDelayed({ if (isAdded) highlightLeftTab() },300)
        }else {
            highlightLeftTab()
        }

    }

    /**
     * Logs the advisory events and styles the buttons as the mirror of highlightLeftTab; it reads
     * refreshTheme() with !!, so the theme must already be loaded when the speakers button is
     * tapped.
     */
    private fun highlightRightTab() {
        EventTracker.trackScreen(AnalyticsEvents.categoryName(),AnalyticsEvents.advisoryScreen())
        EventTracker.trackClick(AnalyticsEvents.categoryName(),AnalyticsEvents.advisoryClick())
        binding.btnSpeakers.setTextColor(ContextCompat.getColor(activity as Context, R.color.white))
        binding.btnAdvisoryBoard.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.textColorPrimary))
        // The casts below need this resource to load as a GradientDrawable; the stroke is 1 px in
        // primaryColor, and Color.parseColor throws on a malformed colour string.
        binding.btnAdvisoryBoard.setBackgroundResource(R.drawable.button_bg_grey_left_radius)
        (binding.btnAdvisoryBoard.background as GradientDrawable).setStroke(1, Color.parseColor(
            ThemeManager.refreshTheme()!!.primaryColor))
        (binding.btnAdvisoryBoard.background as GradientDrawable).setColor(Color.parseColor(
            ThemeManager.refreshTheme()!!.mainBgColor
        ))
        var drawable1 = AppCompatResources.getDrawable(activity as Context, R.drawable.button_bg_orange_right_radius)!!
        val wrappedDrawable = DrawableCompat.wrap(drawable1)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
        binding.btnSpeakers.setBackgroundResource(R.drawable.button_bg_orange_right_radius)




    }

    /**
     * Tells the presenter the view is usable only while the fragment is attached.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    private fun highlightLeftTab() {
        // Checked again because the delayed call from selectSpeakersTab can still find no theme.
        if(ThemeManager.refreshTheme() != null) {
            binding.btnAdvisoryBoard.setTextColor(ContextCompat.getColor(activity as Context,R.color.white))
            binding.btnSpeakers.setTextColor(Color.parseColor(ThemeManager.refreshTheme()!!.textColorPrimary))
            binding.btnSpeakers.setBackgroundResource(R.drawable.button_bg_grey_right_radius)
            (binding.btnSpeakers.background as GradientDrawable).setStroke(1, Color.parseColor(
                ThemeManager.refreshTheme()!!.primaryColor))
            (binding.btnSpeakers.background as GradientDrawable).setColor(Color.parseColor(
                ThemeManager.refreshTheme()!!.mainBgColor))
            var drawable1 = AppCompatResources.getDrawable(activity as Context,R.drawable.button_bg_orange_left_radius)!!
            val wrappedDrawable = DrawableCompat.wrap(drawable1)
            DrawableCompat.setTint(wrappedDrawable, Color.parseColor(ThemeManager.refreshTheme()!!.primaryColor))
            binding.btnAdvisoryBoard.setBackgroundResource(R.drawable.button_bg_orange_left_radius)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
