/*
 * Shows a question's options in a RecyclerView, picking one of four layouts from each
 * OptionsItem's type string. getItemViewType turns that string into an integer code.
 * onCreateViewHolder inflates the layout and view holder for that code. onBindViewHolder casts the
 * holder back by the same code and passes it the item, the shared presenter, the executors and the
 * activity. All four codes are private constants here, so the three methods must agree on them.
 */
package com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.prinonor.ievent_remastered.databinding.OptionChooserAltBinding
import com.prinonor.ievent_remastered.databinding.OptionChooserBinding
import com.prinonor.ievent_remastered.databinding.RadioOptionBindingBase
import com.prinonor.ievent_remastered.databinding.TextAreaBaseBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.models.OptionsItem
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders.McqViewHolder
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders.MultipleChoiceViewHolder
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders.RangeViewHolder
import com.prinonor.ievent_remastered.ui.main.surveyAndPollsClasses.viewHolders.TextViewHolder
import com.vip.americas2020.R

class OptionsAdapter(
    messageList: List<OptionsItem>,
    private val appExecutors: AppExecutors,
    private val presenter: BaseQuestionContract.Presenter,
    private val context: BaseActivity,
    listener: RecyclerViewBaseAdapter.ItemSelectedListener<OptionsItem>?
) : RecyclerViewBaseAdapter<OptionsItem, RecyclerView.ViewHolder>(messageList, listener, appExecutors) {


    /**
     * Reassigned from the parent's context on every onCreateViewHolder call. It is not ready until
     * the first holder has been created.
     */
    private lateinit var layoutInflater: LayoutInflater

    /**
     * View type codes. They must stay distinct, because getItemViewType, onCreateViewHolder and
     * onBindViewHolder all dispatch on the same values.
     */
    private val mcqType = 0

    private val textType = 1

    private val rangeType = 2

    private val multiChoiceType = 3

    /**
     * Only 0, 1 and 3 are checked directly. Every other code, including rangeType (2), reaches the
     * final else and gets the range bar layout and RangeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.layoutInflater = LayoutInflater.from(parent.context)

        if (viewType == mcqType) {
            val binding = DataBindingUtil.inflate<OptionChooserBinding>(
                layoutInflater,
                R.layout.mcq_question_item,
                parent,
                false
            )
            return McqViewHolder(
                binding
            )
        } else if (viewType == textType) {
            val binding = DataBindingUtil.inflate<TextAreaBaseBinding>(
                layoutInflater,
                R.layout.textfield_question_item,
                parent,
                false
            )
            return TextViewHolder(
                binding
            )
        } else if (viewType == multiChoiceType) {
            val binding = DataBindingUtil.inflate<OptionChooserAltBinding>(
                layoutInflater,
                R.layout.multi_choice_question_item,
                parent,
                false
            )
            return MultipleChoiceViewHolder(
                binding
            )
        } else {
            val binding = DataBindingUtil.inflate<RadioOptionBindingBase>(
                layoutInflater,
                R.layout.range_bar_question_item,
                parent,
                false
            )
            return RangeViewHolder(
                binding
            )
        }

    }

    /**
     * RecyclerView sets the holder's itemViewType from getItemViewType when the holder is created.
     * Each cast below therefore matches the class built in onCreateViewHolder. If getItem returns
     * null, binding is skipped and a recycled holder keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewType = holder.itemViewType

        if (viewType == mcqType) {
            getItem(i)?.let{ (holder as McqViewHolder).bindMcqOption(it, presenter, appExecutors, context) }

        } else if (viewType == textType) {
            getItem(i)?.let { (holder as TextViewHolder).bindTextOption(it, presenter, appExecutors, context) }

        } else if (viewType == multiChoiceType) {
            getItem(i)?.let{ (holder as MultipleChoiceViewHolder).bindMultipleChoiceOption(it, presenter, appExecutors, context) }

        } else {
            getItem(i)?.let{ (holder as RangeViewHolder).bindRangeOption(it, presenter, appExecutors, context) }

        }


    }



    /**
     * Counts the whole backing list directly rather than going through getItem.
     */
    override fun getItemCount(): Int {
        return items.size
    }


    /**
     * Matching ignores case, so "MCQS" gives mcqType (0) and "Descriptive" gives textType (1). Any
     * other string becomes rangeType (2), including an unknown type or a misspelled one. The item
     * and its type are force-unwrapped, so a null item or a null type throws a
     * NullPointerException here.
     */
    override fun getItemViewType(position: Int): Int {
        val type = getItem(position)!!.type
        return if (type!!.equals("mcqs", ignoreCase = true)) {
            mcqType
        } else if (type.equals("descriptive", ignoreCase = true)) {
            textType
        } else if(type.equals("multiChoice", ignoreCase = true)){
            multiChoiceType
        }else {
            rangeType
        }
    }
}
