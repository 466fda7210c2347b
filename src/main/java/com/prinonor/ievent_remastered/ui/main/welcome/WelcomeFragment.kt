/*
 * Fragment that shows the welcome screen by acting as the view for a welcome presenter. When its
 * layout is inflated, it records a screen view, attaches itself to the presenter and starts
 * loading. The presenter then calls back into the show methods. The presenter must be assigned
 * before the view is created. The retry button hides the error panel and runs the load again.
 */
package com.prinonor.ievent_remastered.ui.main.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.prinonor.ievent_remastered.databinding.EventDetailBaseBinding
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.Welcome
import com.prinonor.ievent_remastered.tracking.AnalyticsEvents
import com.prinonor.ievent_remastered.tracking.EventTracker
import com.prinonor.ievent_remastered.ui.base.BaseFragment
import com.prinonor.ievent_remastered.util.AppUtils
import com.vip.americas2020.R
import com.prinonor.ievent_remastered.config.AppConfig.imageBaseUrl

class WelcomeFragment : BaseFragment(), WelcomeContract.View {

    companion object {
        fun newInstance(): WelcomeFragment {
            return WelcomeFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }


    private lateinit var binding: EventDetailBaseBinding
    /**
     * Must be assigned from outside before onCreateView runs, because setupViews uses it at once;
     * otherwise the lateinit access throws.
     */
    lateinit var presenter: WelcomeContract.Presenter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_welcome,
            container,
            false
        )
        // The binding must be assigned before this call, because loading may report results that
        // write into binding views.
        setupViews()
        setupListeners()
        return binding.root
    }

    override fun setupViews() {
        EventTracker.trackScreen(AnalyticsEvents.welcomeScreenName(), AnalyticsEvents.welcomeScreenClass())
        // The view is attached before loading starts, so the presenter's calls to the view during
        // loadWelcome reach this fragment.
        presenter.attachView(this)
        presenter.loadWelcome()
        setupListeners()
    }

    override fun setupListeners() {
        // Retry hides the error panel first, so a failure on the new attempt shows it again
        // through showError.
        binding.errorLayout.retryButton.setOnClickListener {
            binding.errorLayout.root.visibility = View.GONE
            presenter.loadWelcome()
        }
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            binding.pb.visibility = View.VISIBLE
        } else {
            binding.pb.visibility = View.GONE

        }
    }

    override fun isNetworkAvailable(): Boolean {
        // Checks connectivity with the host activity as the context.
        return AppUtils.isNetworkConnected(mBaseActivity)
    }

    /**
     * The fragment is active only while it is attached to its activity.
     */
    override fun isActive(): Boolean {
        return isAdded
    }

    override fun showNoRecords() {
        binding.noRecordFound.visibility = View.VISIBLE
    }

    override fun showError(message: String) {
        Toast.makeText(mBaseActivity, message, Toast.LENGTH_SHORT).show()
        // The toast is brief, so the error panel stays visible to give access to the retry button.
        binding.errorLayout.root.visibility = View.VISIBLE
    }

    override fun showWelcome(welcome: Welcome) {
        binding.eventName.text = welcome.title
        binding.eventDesignation.text = welcome.desc

        binding.imgEvent.visibility = View.VISIBLE

        // The image address is the base from imageBaseUrl plus the welcome's imagepath. The event
        // banner drawable is passed twice, as the placeholder and as the image used on failure.
        LastModifiedCache.loadImage(
                mBaseActivity, imageBaseUrl("http://events.example/client/data/42/") + welcome.imagepath,
                binding.imgEvent, R.drawable.event_banner, R.drawable.event_banner
        )
    }
}
