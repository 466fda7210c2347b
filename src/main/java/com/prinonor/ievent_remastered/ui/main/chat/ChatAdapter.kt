/*
 * Shows chat messages in a RecyclerView using two row layouts: rows whose sender id equals the
 * current user's id use the sender layout, and all other rows use the receiver layout.
 * getItemViewType picks the type for each position, onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder back and calls its bind. Both holders format the
 * creation time in the configured time zone and load an avatar through LastModifiedCache. They
 * also tint the bubble and caret with the current theme's main background colour.
 */
package com.prinonor.ievent_remastered.ui.main.chat

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.config.AppConfig
import com.prinonor.ievent_remastered.databinding.MessageItemBinding
import com.prinonor.ievent_remastered.databinding.ReceiverItemBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.ChatHelperModel
import com.prinonor.ievent_remastered.models.ChatModel
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * messageList, listener and appExecutors go to the base adapter, which holds the rows as items.
 * helperModel may be null and supplies the user id and both avatars.
 */
class ChatAdapter(messageList: List<ChatModel>, private val helperModel: ChatHelperModel?,
                  private val appExecutors: AppExecutors, private val presenter: ChatContract.Presenter,
                  private val context: BaseActivity, listener: RecyclerViewBaseAdapter.ItemSelectedListener<ChatModel>?) : RecyclerViewBaseAdapter<ChatModel, RecyclerView.ViewHolder>(messageList, listener, appExecutors) {

    /**
     * Also the fallback type: onCreateViewHolder inflates the sender layout for any viewType it
     * does not recognise.
     */
    private var senderViewType = 0
    private val receiverViewType = 1

    /**
     * Reassigned from the parent's context on every onCreateViewHolder call, so it is only valid
     * after the first holder is created.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)

        return when {
            viewType == senderViewType -> SenderViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.chat_item_sender, parent, false))
            viewType == receiverViewType -> ReceiverViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.chat_item, parent, false))
            else -> SenderViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.chat_item_sender, parent, false))
        }
    }

    /**
     * A null entry at the position skips binding. A type other than the two known ones binds
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == senderViewType) {
            items[position]?.let { (holder as SenderViewHolder).bind(it, helperModel, presenter, appExecutors, context) }
        } else if (holder.itemViewType == receiverViewType) {
            items[position]?.let { (holder as ReceiverViewHolder).bind(it, helperModel, presenter, appExecutors, context) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: senderId "42" and userId "42" give 0, the sender type. If both the item's sender id
     * and the user id are missing, both sides are 0, so the row also shows as sender.
     * Integer.parseInt throws NumberFormatException for a non-numeric id.
     */
    override fun getItemViewType(position: Int): Int {
        // A null item or a null senderId counts as 0.
        val senderId = items[position]?.senderId?.let { Integer.parseInt(it) } ?: 0

        //  A missing user id counts as 0
        val myId = helperModel?.userId.let { if (it == null) 0 else Integer.parseInt(it) }

        return if (senderId == myId) {
            senderViewType
        } else {
            receiverViewType
        }
    }

    class SenderViewHolder(private val binding: MessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind the current view item with the data
         *
         * @param message Chat message
         */
        @SuppressLint("SimpleDateFormat")
        fun bind(message: ChatModel, model: ChatHelperModel?, presenter: ChatContract.Presenter,
                 appExecutors: AppExecutors, context: BaseActivity) {

            // "hh" is the 12-hour clock (01 to 12) and "a" is the am/pm marker, both taken from
            // the default locale.
            val simpleDateFormat = SimpleDateFormat("EEE, MMM dd, yyyy hh:mm a")
            // A new formatter is built on every bind. Java's TimeZone.getTimeZone falls back to
            // GMT for an id it does not recognise.
            simpleDateFormat.timeZone = TimeZone.getTimeZone(AppConfig.timeZone)
            val date = simpleDateFormat.format(message.created)
            // The replace is case-sensitive, so only a lowercase marker is changed and a marker
            // that is already uppercase stays as it is.
            val cOutPut = date
                    .replace("am", "AM", ignoreCase = false)
                    .replace("pm", "PM", ignoreCase = false)

            binding.tvMessage.text = message.content
            binding.tvDate.text = cOutPut

            //  Load image
            val photoUrl = model?.userAvatar.toString()

            // A null helper or avatar reaches the loader as the text "null" through toString().
            // The sender row shows the current user's own avatar.
            LastModifiedCache.loadImage(context, photoUrl, binding.imgAvatar, R.drawable.invite_placeholder,
                    R.drawable.invite_placeholder)

            // Throws if no theme is set. Color.parseColor throws IllegalArgumentException for a
            // malformed colour string.
            val theme = ThemeManager.currentTheme!!

            // MULTIPLY combines the theme colour with the caret image's own pixels.
            binding.caret.setColorFilter(Color.parseColor(theme.mainBgColor), PorterDuff.Mode.MULTIPLY)
            // msgLayout's background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            val bubble = binding.msgLayout.background as GradientDrawable
            bubble.setColor(Color.parseColor(ThemeManager.currentTheme!!.mainBgColor))
        }

    }

    /**
     * Works the same as SenderViewHolder, except that it shows the other attendee's avatar and
     * uses the receiver layout.
     */
    class ReceiverViewHolder(private val binding: ReceiverItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind the current view item with the data
         *
         * @param message Chat message
         */
        @SuppressLint("SimpleDateFormat")
        fun bind(message: ChatModel, model: ChatHelperModel?, presenter: ChatContract.Presenter,
                 appExecutors: AppExecutors, context: BaseActivity) {

            val simpleDateFormat = SimpleDateFormat("EEE, MMM dd, yyyy hh:mm a")
            simpleDateFormat.timeZone = TimeZone.getTimeZone(AppConfig.timeZone)
            val date = simpleDateFormat.format(message.created)
            val cOutPut = date
                    .replace("am", "AM", ignoreCase = false)
                    .replace("pm", "PM", ignoreCase = false)

            binding.tvMessage.text = message.content
            binding.tvDate.text = cOutPut

            //  Load image
            val photoUrl = model?.attendeeAvatar.toString()

            // Uses attendeeAvatar. A null value becomes the text "null" before it reaches the
            // loader.
            LastModifiedCache.loadImage(context, photoUrl, binding.imgAvatar, R.drawable.invite_placeholder,
                    R.drawable.invite_placeholder)

            val theme = ThemeManager.currentTheme!!

            binding.caret.setColorFilter(Color.parseColor(theme.mainBgColor), PorterDuff.Mode.MULTIPLY)
            val bubble = binding.msgLayout.background as GradientDrawable
            bubble.setColor(Color.parseColor(ThemeManager.currentTheme!!.mainBgColor))
        }
    }
}
