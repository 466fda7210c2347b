/*
 * Holds typed references to one notification row: a barrier, check, cross and notification icons,
 * the root ConstraintLayout, top and bottom spaces, the notification text and the viewAfterSpeaker
 * view. The protected constructor passes its first three arguments to BaseBinding and keeps each
 * view in a final field.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationItemBinding extends BaseBinding {

    public final Barrier barrier;

    public final ImageView imgCheck;

    public final ImageView imgCross;

    public final ImageView imgNotification;

    public final ConstraintLayout rootLayout;

    public final Space spaceTop;

    public final Space spaceBottom;

    public final TextView tvNotification;

    public final View viewAfterSpeaker;

    protected NotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , ImageView checkIcon
            , ImageView crossIcon
            , ImageView notificationIcon
            , ConstraintLayout rootLayout
            , Space spaceTop
            , Space spaceBottom
            , TextView notificationText
            , View viewAfterSpeaker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        // checkIcon, crossIcon, notificationIcon and notificationText are stored as imgCheck,
        // imgCross, imgNotification and tvNotification.
        this.imgCheck = checkIcon;
        this.imgCross = crossIcon;
        this.imgNotification = notificationIcon;
        // rootLayout is public here, so subclasses reach the row root through it.
        this.rootLayout = rootLayout;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.tvNotification = notificationText;
        this.viewAfterSpeaker = viewAfterSpeaker;
    }

}
