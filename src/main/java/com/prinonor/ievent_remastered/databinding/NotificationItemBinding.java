package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a notification row: a barrier, icons, spacers, the text and a trailing
 * view.
 */
public abstract class NotificationItemBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final ImageView checkIcon;

    public final ImageView crossIcon;

    public final ImageView notificationIcon;

    public final ConstraintLayout rootLayout;

    public final Space spaceTop;

    public final Space spaceBottom;

    public final TextView notificationText;

    public final View viewAfterSpeaker;

    /**
     * Stores the views in parameter order. The root layout arrives as a parameter here, not as a
     * private field.
     */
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
        this.checkIcon = checkIcon;
        this.crossIcon = crossIcon;
        this.notificationIcon = notificationIcon;
        this.rootLayout = rootLayout;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
        this.notificationText = notificationText;
        this.viewAfterSpeaker = viewAfterSpeaker;
    }

}
