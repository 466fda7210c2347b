/*
 * Lists polls as cards that show each poll's title. Tapping a card passes that poll's id to the
 * presenter, but only when ClickThrottle.tryClick lets the click through. The adapter has a single
 * view type, so every holder is a PollsViewHolder inflated from poll_item. Binding also calls
 * isLinkedInConnected on the presenter each time a card is bound.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.polls

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.PollCardBindingBase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.Poll
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ClickThrottle
import com.vip.americas2020.R

class PollsAdapter(
    messageList: List<Poll>,
    private val appExecutors: AppExecutors,
    private val presenter: PollsContract.Presenter,
    private val context: BaseActivity,
    listener: RecyclerViewBaseAdapter.ItemSelectedListener<Poll>?
) : RecyclerViewBaseAdapter<Poll, RecyclerView.ViewHolder>(messageList, listener, appExecutors) {

    /**
     * Reassigned from the parent's context each time a holder is created.
     */
    private lateinit var layoutInflater: LayoutInflater


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        this.layoutInflater = LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<PollCardBindingBase>(
            layoutInflater,
            R.layout.poll_item,
            parent,
            false
        )
        return PollsViewHolder(
           binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {

        // Reads the backing list by index instead of through getItem. A null entry skips binding,
        // so a recycled card keeps its previous title and click listener.
        val item = items[i]

        item?.let{ (holder as PollsViewHolder).bindItems(it, presenter, appExecutors, context) }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    class PollsViewHolder(
        private var binding: PollCardBindingBase
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(
            item: Poll, mPresenter: PollsContract.Presenter,
            appExecutors: AppExecutors, context: BaseActivity
        ) {
            mPresenter.isLinkedInConnected()
            binding.poll.text = item.title


            // Each bind replaces the card's listener. A recycled card therefore reports the id of
            // the poll it currently shows, not the one it showed before. selectPoll runs only when
            // tryClick returns true for this view.
            binding.root.setOnClickListener {
                if(ClickThrottle.tryClick(it)){
                    mPresenter.selectPoll(item.pollId)
                }
            }
        }
    }
}
