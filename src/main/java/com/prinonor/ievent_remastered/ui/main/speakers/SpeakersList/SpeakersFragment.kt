/*
 * Shows a two-column grid of speakers for one list type and acts as the view half of the speakers
 * contract. Arguments set the toolbar title and type. Once the view exists, the fragment attaches
 * itself to the injected presenter, builds the adapter and starts a load. The presenter then calls
 * back into the loading, list, empty and error methods, and each list that is shown sends an
 * analytics record back through the presenter. openSpeakerDetail pushes a detail fragment over the
 * full-frame container.
 */
package com.prinonor.ievent_remastered.ui.main.speakers.SpeakersList

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.prinonor.ievent_remastered.databinding.SpeakersListBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.FragmentNavigator
import com.prinonor.ievent_remastered.models.Analytics
import com.prinonor.ievent_remastered.models.Speakers
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.ui.main.speakers.detail.SpeakerDetailFragment
import com.prinonor.ievent_remastered.ui.main.speakers.speakers_advisory.SpeakersAdvisoryAdapter
import com.prinonor.ievent_remastered.util.AppUtils
import com.prinonor.ievent_remastered.util.SpacingItemDecoration
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import java.util.UUID
import javax.inject.Inject

class SpeakersFragment : BaseFragment(), SpeakersContract.View {

    @Inject
    lateinit var mPresenter: SpeakersContract.Presenter

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Read from arguments in onCreate and passed on to the detail screen.
     */
    private var toolbarTitle: String = ""
    /**
     * List type string handed to the presenter on every load; it stays empty when no ARG_TYPE
     * argument was supplied.
     */
    var type: String = ""
    lateinit var adapter: SpeakersAdvisoryAdapter

    private lateinit var binding: SpeakersListBaseBinding

    companion object {
        /**
         * Both values go into the arguments bundle so onCreate can read them back, including when
         * the system recreates the fragment.
         */
        fun newInstance(toolbarTitle: String, type: String): SpeakersFragment {
            val frag = SpeakersFragment()
            val args = Bundle()
            args.putString("ARG_TOOLBAR_TITLE", toolbarTitle)
            args.putString("ARG_TYPE", type)
            frag.arguments = args
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            toolbarTitle = arguments?.getString("ARG_TOOLBAR_TITLE") ?: toolbarTitle
            type = args.getString("ARG_TYPE") ?: type
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_speakers, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    override fun setupViews() {

        // With no theme, the progress overlay keeps its layout background.
        val theme = ThemeManager.refreshTheme()

        if (theme != null) {
            binding.pb.setBackgroundColor(Color.parseColor(theme.mainBgColor))
        }

        // The view must be attached before loadSpeakers, because the presenter's view reference is
        // lateinit and is used at once to show the spinner.
        mPresenter.attachView(this)

        // The adapter is created before the load so that showSpeakers, showEmpty and showError
        // find it initialised when a callback arrives.
        initAdapter()
        mPresenter.loadSpeakers(type, true)
    }

    override fun isActive(): Boolean {
        return isAdded
    }

    override fun setupListeners() {

        // Hides the error panel and repeats the load with the same type, checking connectivity
        // again.
        binding.err.retryButton.setOnClickListener {
            binding.err.root.visibility = View.GONE
            mPresenter.loadSpeakers(type, true)
        }
    }

    /**
     * Both branches hide the empty message, so showEmpty has to run after showLoading(false) for
     * that message to stay visible.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.pb.visibility = View.VISIBLE
            binding.noRecordFound.visibility = View.GONE
        } else {
            binding.pb.visibility = View.GONE
            binding.noRecordFound.visibility = View.GONE
        }
    }

    override fun showEmpty() {
        // Clears any previous list before the empty message is shown.
        adapter.submitList(ArrayList())
        binding.noRecordFound.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        // Clears the grid, shows the message briefly and leaves the retry panel visible until the
        // user taps retry.
        adapter.submitList(ArrayList())
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        binding.err.root.visibility = View.VISIBLE
    }

    override fun showToast(message: String) {
        // Messages are not shown to the user
        mBaseActivity.runOnUiThread {
        }
    }

    /**
     * Every list that is shown produces a new analytics record with a random id and this device's
     * Android id, so each retry or reload sends another record.
     */
    override fun showSpeakers(speakers: List<Speakers>) {
        adapter.submitList(speakers)

        val id = UUID.randomUUID().toString()
        val androidId = AppUtils.getAndroidId(mBaseActivity)

        val analytics = Analytics(id, "42", "general", "android", androidId, "speaker_v")

        mPresenter.sendAnalytics(analytics)
    }

    private fun initAdapter() {

        // Starts with an empty list; data arrives later through submitList from the presenter
        // callbacks.
        adapter = SpeakersAdvisoryAdapter(mBaseActivity, ArrayList(), appExecutors, mPresenter, null)

        binding.speakersRecycler.apply {
            layoutManager = GridLayoutManager(binding.root.context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Item 0 takes both columns and every other item takes one, so with five items
                    // the first fills a row and the remaining four form two rows of two.
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            0 -> 2
                            else -> 1
                        }
                    }
                }
            }
            addItemDecoration(SpacingItemDecoration(mBaseActivity, R.dimen.item_padding))
            adapter = this@SpeakersFragment.adapter
        }
    }

    override fun isConnected(): Boolean {
        return AppUtils.isNetworkAvailable(mBaseActivity)
    }

    override fun openSpeakerDetail(speakers: Speakers) {

            // Adds the detail fragment over R.id.fullframeLayout under the tag "speakerDetail",
            // reusing this list's toolbar title.
            FragmentNavigator.addFragmentWithAnimation(
                mBaseActivity, SpeakerDetailFragment.newInstance(
                    toolbarTitle,
                    speakers
                ), R.id.fullframeLayout,
                true, "speakerDetail", R.anim.in_from_right_fast, R.anim.out_to_right_fast,
                R.anim.in_from_left_fast, R.anim.out_to_right_fast, false
            )

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
