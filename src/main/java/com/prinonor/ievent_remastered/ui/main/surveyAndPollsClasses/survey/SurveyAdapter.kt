/*
 * Shows each survey as a tappable row with its title and sends taps to the presenter as open
 * requests. The fragment builds the adapter and replaces its contents through submitList. Each new
 * holder is inflated from the survey_item layout. onBindViewHolder passes the row's survey to its
 * holder along with the presenter, executors and activity that the adapter stores.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.survey

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.customviews.CustomTextView
import com.prinonor.ievent_remastered.databinding.PollItemBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Survey
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R

class SurveyAdapter(
    messageList: List<Survey>,
    appExecutors: AppExecutors,
    private val presenter: SurveyContract.Presenter,
    private val context: BaseActivity,
    listener: RecyclerViewBaseAdapter.ItemSelectedListener<Survey>?,
) : RecyclerViewBaseAdapter<Survey, RecyclerView.ViewHolder>(
    messageList,
    listener,
    appExecutors
) {

    /**
     * Set again on every onCreateViewHolder call from the parent's context, so it is only usable
     * after the first holder has been created.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * Kept here so onBindViewHolder can hand it to every holder it binds.
     */
    private val appExecutors: AppExecutors

    init {
        this.appExecutors = appExecutors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        val view: PollItemBaseBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.survey_item,
            parent, false
        )
        return SurveyViewHolder(view)
    }

    class SurveyViewHolder(private val binding: PollItemBaseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            item: Survey,
            mPresenter: SurveyContract.Presenter,
            appExecutors: AppExecutors,
            context: BaseActivity,
        ) {
            mPresenter.isLoading();

            val tvPoll: CustomTextView = binding.tvPoll
            tvPoll.text = item.title

            // The listener is replaced on every bind, so a recycled row always opens the survey it
            // currently shows.
            binding.root.setOnClickListener { view: View ->
                if (ClickThrottle.tryClick(view)) {
                    mPresenter.openSurvey(
                        item.surveyId
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // A null entry is not bound, so a recycled holder keeps the title and click listener from
        // its earlier row.
        if (item != null) {
            (holder as SurveyViewHolder).bindItems(
                item, presenter, appExecutors, context
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
