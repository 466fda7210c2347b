/*
 * Shows one speaker's description, company, name, title and large image, taken from the fragment's
 * arguments. newInstance packs the speaker and toolbar title into a Bundle, and onCreate unpacks
 * them. onCreateView inflates the layout, locks the host's drawer and schedules setupViews 300 ms
 * later on the main thread. setupViews then attaches the presenter, tracks the screen, fills the
 * toolbar and speaker views, and sends one analytics record through the presenter. onDestroyView
 * unlocks the drawer and cancels any setup still pending.
 */
package com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.AgendaViewSpeakerBinding
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.SpeakersItem
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import java.util.UUID
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

class AgendaViewSpeakerFragment: BaseFragment(), AgendaViewSpeakerContract.View {

    companion object {
        const val ARG_SPEAKER = "ARG_SPEAKER"
        const val ARG_TOOLBAR_TITLE = "ARG_TOOLBAR_TITLE"

        /**
         * The speaker and title go under the same keys onCreate reads back; onCreate asserts both
         * are non-null.
         */
        fun newInstance(toolbarTitle: String, speakersItem: SpeakersItem) = AgendaViewSpeakerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SPEAKER, speakersItem)
                putString(ARG_TOOLBAR_TITLE, toolbarTitle)
            }
        }
    }

    private var toolbarTitle: String = ""
    private lateinit var binding: AgendaViewSpeakerBinding
    private val setupHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as a field so onDestroyView can remove this exact runnable from the handler.
     */
    private val setupRunnable = Runnable { setupViews() }
    /**
     * Must be assigned before the delayed setupViews runs, since a lateinit read before assignment
     * throws.
     */
    lateinit var mPresenter: AgendaViewSpeakerContract.Presenter
    private lateinit var speaker: SpeakersItem

    override fun isActive() = isFragmentActive()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The speaker is only assigned when arguments exist, so the fragment must be built with
        // arguments, as newInstance does, before bindSpeaker reads it.
        if (arguments != null) {
            speaker = arguments!!.getParcelable(ARG_SPEAKER)!!
            toolbarTitle = arguments?.getString(ARG_TOOLBAR_TITLE)!!
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_agenda_view_speaker, container, false)
        (activity as DrawerLocker).setDrawerLocked(true)

        // View setup is deferred by 300 ms; if the view is destroyed first, onDestroyView removes
        // this callback so setup never touches a dead binding.
        setupHandler.postDelayed(setupRunnable, 300)

        return binding.root
    }

    override fun setupViews() {
        // Attaching hands this fragment to the presenter, which then runs its start().
        mPresenter.attachView(this)
        EventTracker.trackScreen(AnalyticsEvents.VIEWSPEAKER, AnalyticsEvents.OPEN)

        setupToolbar()
        setupListeners()
        bindSpeaker()
    }

    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)
        // Cancels a setup that has not fired yet, so setupViews cannot run after the view is gone.
        setupHandler.removeCallbacks(setupRunnable)
        super.onDestroyView()
    }

    override fun setupListeners() {}

    fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = toolbarTitle
        binding.toolbar.backButton.setOnClickListener {
            mBaseActivity.handleBackPress()
            EventTracker.trackClick(AnalyticsEvents.VIEWSPEAKER, AnalyticsEvents.BACK)
        }
    }

    private fun bindSpeaker() {
        binding.speakerDesc.text = speaker.description

        val company = speaker.companyName
        // Company is shown only when it is non-null and not blank; otherwise this code leaves the
        // view's visibility as it is.
        if (!company.isNullOrBlank()) {
            binding.speakerCompany.visibility = View.VISIBLE
            binding.speakerCompany.text = speaker.companyName
        }

        binding.speakerName.text = speaker.name
        binding.speakerDesignation.text = speaker.title

        // The URL is the result of imageBaseUrl followed by the speaker's large image path, and
        // the large speaker placeholder drawable is passed for both drawable arguments.
        LastModifiedCache.loadImage(mBaseActivity,
                                    imageBaseUrl("http://images.example/client/data/42/") + speaker.largeImage,
                                    binding.speakerImage,
                                    R.drawable.speaker_place_holder_large,
                                    R.drawable.speaker_place_holder_large
        )

        // A fresh random id is made on each bind, so every opening of the screen yields a separate
        // analytics record.
        val recordid = UUID.randomUUID().toString()
        val android_id = AppUtils.getAndroidId(mBaseActivity)
        val analytics = Analytics(recordid, "42", "general", "android", android_id, "agenda_v")
        mPresenter.sendAnalytics(analytics)
    }
}
