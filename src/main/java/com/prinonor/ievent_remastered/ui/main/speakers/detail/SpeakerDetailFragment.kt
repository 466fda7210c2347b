/*
 * Shows the speaker passed in the arguments and a list of that speaker's sessions. onCreate must
 * run first: it reads the Parcelable speaker and the toolbar title, which onCreateView then uses
 * after inflating the binding and locking the drawer. setupViews attaches the presenter, sets the
 * toolbar and back button, and fills the views; onDestroyView unlocks the drawer again. A tapped
 * session opens AgendaDetailFragment by the session's uniqueId.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinonor.ievent_remastered.databinding.AgendaActivityBindingBase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.SessionsItem
import com.prinonor.ievent_remastered.models.Speakers
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.ui.main.DrawerLocker
import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment
import com.vip.americas2020.R
import org.greenrobot.eventbus.EventBus
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

/**
 * Shows one speaker (image, name, title, company, description) and the speaker's sessions; a
 * session opens its detail screen, which loads it by id.
 */
class SpeakerDetailFragment : BaseFragment(), SpeakerDetailContract.View {

    companion object {
        const val ARG_SPEAKER = "ARG_SPEAKER"
        const val ARG_TOOLBAR_TITLE = "ARG_TOOLBAR_TITLE"

        /**
         * Build the fragment this way: onCreate requires the speaker argument and fails without
         * it, while the title falls back to an empty string.
         */
        fun newInstance(toolbarTitle: String, speakers: Speakers) = SpeakerDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_SPEAKER, speakers)
                putString(ARG_TOOLBAR_TITLE, toolbarTitle)
            }
        }
    }

    /**
     * Set by SpeakerDetailFragment_MembersInjector; presenter must be set before onCreateView,
     * since setupViews calls attachView on it.
     */
    lateinit var appExecutors: AppExecutors
    lateinit var presenter: SpeakerDetailContract.Presenter
    lateinit var eventBus: EventBus

    private var toolbarTitle: String = ""
    private lateinit var binding: AgendaActivityBindingBase
    private lateinit var speaker: Speakers

    override fun isActive() = isFragmentActive()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws NullPointerException when there are no arguments or nothing is stored
        // under ARG_SPEAKER.
        speaker = arguments?.getParcelable(ARG_SPEAKER)!!
        // A missing title keeps the current value, which is the empty string on a fresh fragment.
        toolbarTitle = arguments?.getString(ARG_TOOLBAR_TITLE) ?: toolbarTitle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speaker_detail, container, false)
        (activity as DrawerLocker).setDrawerLocked(true)
        // Runs after binding is assigned, because every setup step writes into the binding.
        setupViews()
        return binding.root
    }

    override fun setupViews() {
        presenter.attachView(this)
        setupListeners()
        // Speaker fields are bound last; the adapter built there copies the sessions list once.
        bindSpeaker()
    }

    override fun setupListeners() {
        binding.toolbar.toolbarTitle.text = toolbarTitle
        binding.toolbar.backButton.setOnClickListener { mBaseActivity.handleBackPress() }
    }

    /**
     * Unlocks the drawer that onCreateView locked, so leaving this screen restores the drawer.
     */
    override fun onDestroyView() {
        (activity as DrawerLocker).setDrawerLocked(false)
        super.onDestroyView()
    }

    private fun bindSpeaker() {
        binding.speakerName.text = speaker.name
        binding.speakerDesignation.text = speaker.title
        binding.speakerCompany.text = speaker.companyName
        binding.description.text = speaker.description
        // The URL is the imageBaseUrl result followed by the speaker's largeImage value; the same
        // large placeholder drawable is passed for both drawable arguments.
        LastModifiedCache.loadImage(mBaseActivity, imageBaseUrl("http://media.example/client/data/42/") + speaker.largeImage,
                binding.speakerImage, R.drawable.speaker_place_holder_large, R.drawable.speaker_place_holder_large)

        binding.agendaList.layoutManager = LinearLayoutManager(mBaseActivity)
        binding.agendaList.adapter = SpeakerSessionsAdapter(speaker.sessions, appExecutors,
                object : RecyclerViewBaseAdapter.ItemSelectedListener<SessionsItem> {
                    override fun onItemSelected(item: SessionsItem) {
                        // Opens session details with the same toolbar title and the session's
                        // uniqueId, into fullframeLayout under the tag agendaDetail.
                        FragmentNavigator.addFragmentWithAnimation(mBaseActivity,
                                AgendaDetailFragment.newInstance(toolbarTitle, item.uniqueId, null, true),
                                R.id.fullframeLayout, true, "agendaDetail", R.anim.in_from_right_fast, R.anim.out_to_right_fast,
                                R.anim.in_from_left_fast, R.anim.out_to_right_fast, false)
                    }
                })
    }
}
