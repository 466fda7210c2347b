/*
 * Binds notification models to rows of a RecyclerView, using a row layout inflated through data
 * binding, and picks each row's look and click behaviour from the notification's type. The adapter
 * hands its list, listener and executors to the base adapter and reads rows back from the base
 * items. Each bind is passed to the view holder together with the presenter. Clicks in the holder
 * call presenter methods such as open, dismiss, vote or open survey, and most then pass the row's
 * position to selectItem.
 */
package com.prinonor.ievent_remastered.ui.main.notification

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinonor.ievent_remastered.databinding.NotificationItemBinding
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.fcm.MyFirebaseMessagingService
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.LastModifiedCache
import com.prinonor.ievent_remastered.models.NewNotifModel
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.ui.base.RecyclerViewBaseAdapter
import com.prinonor.ievent_remastered.util.ThemeManager
import com.vip.americas2020.R

/**
 * Adapter showing a list of notifications.
 */
class NotificationAdapter(
    private val notificationList: List<NewNotifModel>,
    val appExecutors: AppExecutors,
    val context: BaseActivity,
    private val presenter: NotificationContract.Presenter,
    itemSelectedListener: RecyclerViewBaseAdapter.ItemSelectedListener<NewNotifModel>?
) :
    RecyclerViewBaseAdapter<NewNotifModel, NotificationAdapter.ViewHolder>(
        notificationList,
        itemSelectedListener,
        appExecutors
    ) {

    /**
     * Set again on each onCreateViewHolder from the parent's context, so it must not be read
     * before the first view holder is created.
     */
    private lateinit var layoutInflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding: NotificationItemBinding =
            DataBindingUtil
                .inflate(
                    layoutInflater, R.layout.notification_item, parent, false
                )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null entry is skipped, so that holder keeps whatever it showed for its previous item.
        val notification = items[position]
        notification?.let {
            holder.bind(
                notification,
                presenter,
                position,
                itemCount,
                context
            )
        }
    }

    /**
     * The count comes from the base adapter's items, not from the constructor's notificationList
     * field.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * "ViewHolder to hold notification entity"
     */
    class ViewHolder(
        private val binding: NotificationItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every branch below sets the text and listeners it needs rather
         * than relying on the row's earlier state.
         */
        fun bind(
            notification: NewNotifModel,
            presenter: NotificationContract.Presenter,
            position: Int,
            itemCount: Int,
            context: BaseActivity
        ) {


            // Tints the cross icon over its opaque pixels (SRC_ATOP) with the theme's primary
            // colour; Color.parseColor throws IllegalArgumentException on a colour string it
            // cannot parse.
            if (ThemeManager.getCurrentTheme() != null) {
                binding.imgCross.setColorFilter(
                    Color.parseColor(ThemeManager.getCurrentTheme()?.primaryColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            // The check icon uses the secondary colour in the same way.
            if (ThemeManager.getCurrentTheme() != null) {
                binding.imgCheck.setColorFilter(
                    Color.parseColor(
                        ThemeManager
                            .getCurrentTheme()?.secondaryColor
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
            // Both action icons start hidden on every bind; only CHAT_REQUEST_RECEIVED makes them
            // visible again.
            binding.imgCheck.visibility = View.GONE
            binding.imgCross.visibility = View.GONE

            // The type checks are separate ifs, not else-ifs, so a type equal to none of these
            // values leaves the row as the last bind set it.
            if (MyFirebaseMessagingService.NotificationType.CHAT_MESSAGE.value == notification.type) {
                notification.senderImage?.let {
                    LastModifiedCache.loadImage(
                        context, it, binding.imgNotification,
                        R.drawable.invite_placeholder, R.drawable.invite_placeholder
                    )
                }
                binding.tvNotification.text = notification.senderName + " sent you a message."
                // A click opens the notification, then dismisses it, then selects the row;
                // adapterPosition is read when the click happens, so it reflects any moves since
                // the bind.
                binding.rootLayout.setOnClickListener {
                    presenter.openNotification(notification)
                    presenter.dismissNotification(notification)
                    presenter.selectItem(adapterPosition)
                }
            }


            if (MyFirebaseMessagingService.NotificationType.CHAT_REQUEST_RECEIVED.value == notification.type) {
                notification.senderImage?.let {
                    LastModifiedCache.loadImage(
                        context, it, binding.imgNotification,
                        R.drawable.invite_placeholder, R.drawable.invite_placeholder
                    )
                }
                binding.tvNotification.text = notification.content
                binding.imgCheck.visibility = View.VISIBLE
                binding.imgCross.visibility = View.VISIBLE
                // Clears any row listener left from a recycled binding, so only the check and
                // cross icons respond for a pending request.
                binding.rootLayout.setOnClickListener(null)
                binding.imgCross.setOnClickListener {
                    // Cross dismisses and check opens, each given the model and the holder's
                    // current position.
                    presenter.dismissNotificationAt(notification, adapterPosition)
                }
                binding.imgCheck.setOnClickListener {
                    presenter.openNotificationAt(notification, adapterPosition)
                }
            }

            if (MyFirebaseMessagingService.NotificationType.CHAT_REQUEST_APPROVED.value == notification.type) {
                notification.senderImage?.let {
                    LastModifiedCache.loadImage(
                        context, it, binding.imgNotification,
                        R.drawable.invite_placeholder, R.drawable.invite_placeholder
                    )
                }
                binding.tvNotification.text = notification.content
                binding.imgCheck.visibility
                // The cross view gets a different drawable for an approved request.
                binding.imgCross.setImageResource(R.drawable.bubble)
                binding.rootLayout.setOnClickListener {
                    presenter.openNotification(notification)
                    presenter.dismissNotification(notification)
                    presenter.selectItem(adapterPosition)
                }
            }

            if (MyFirebaseMessagingService.NotificationType.CHAT_REQUEST_REJECTED.value == notification.type) {
                notification.senderImage?.let {
                    LastModifiedCache.loadImage(
                        context, it, binding.imgNotification,
                        R.drawable.invite_placeholder, R.drawable.invite_placeholder
                    )
                }
                binding.tvNotification.text = notification.content
                binding.imgCross.visibility
                // A rejected request's click opens and selects but does not dismiss.
                binding.imgCross.setImageResource(R.drawable.minus)
                binding.rootLayout.setOnClickListener {
                    presenter.openNotification(notification)
                    presenter.selectItem(adapterPosition)
                }
            }

            if (MyFirebaseMessagingService.NotificationType.POLL.value == notification.type) {
                // Like the tints above, the icon tint is applied only when a current theme is set.
                ThemeManager.getCurrentTheme()?.let { binding.imgNotification.setColorFilter(Color.parseColor(it.sectionSeprationSecondary), PorterDuff.Mode.MULTIPLY) }
                // The drawable is set after the tint; MULTIPLY scales the icon's colours by the
                // theme colour.
                binding.imgNotification.setImageResource(R.drawable.polling_menu)

                binding.tvNotification.text = notification.content
                binding.rootLayout.setOnClickListener {
                    presenter.openNotification(notification)
                    // pollId must be non-null on click; otherwise the !! throws
                    // NullPointerException.
                    presenter.votePoll(notification.pollId!!)
                    presenter.selectItem(adapterPosition)
                }
            }

            if (MyFirebaseMessagingService.NotificationType.SURVEY.value == notification.type) {
                ThemeManager.getCurrentTheme()?.let { binding.imgNotification.setColorFilter(Color.parseColor(it.sectionSeprationSecondary), PorterDuff.Mode.MULTIPLY) }
                binding.imgNotification.setImageResource(R.drawable.survay_menu)

                binding.tvNotification.text = notification.content
                binding.rootLayout.setOnClickListener {
                    presenter.openNotification(notification)
                    // surveyId is treated the same way as pollId: a null value throws on click.
                    presenter.openSurvey(notification.surveyId!!)
                    presenter.selectItem(adapterPosition)
                }
            }
        }
    }
}
