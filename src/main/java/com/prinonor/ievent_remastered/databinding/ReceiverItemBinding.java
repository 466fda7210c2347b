/*
 * Declares the views of a chat message row as public final fields: an avatar, a caret, the message
 * wrapper and inner layout, the message and date text, and a barrier. A subclass finds these views
 * and passes them in. No nested binding is included, so nothing is registered as contained.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class ReceiverItemBinding extends BaseBinding {

    public final ImageView caret;
    public final Barrier dateDirection;
    public final ImageView imgAvatar;
    public final CustomConstraintLayout messageWrapper;
    public final ConstraintLayout msgLayout;
    public final CustomTextView tvDate;
    public final CustomTextView tvMessage;

    protected ReceiverItemBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView caret, Barrier dateDirection, ImageView avatar,
                                CustomConstraintLayout messageWrapper,
                                ConstraintLayout msgLayout, CustomTextView dateText,
                                CustomTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.caret = caret;
        this.dateDirection = dateDirection;
        this.imgAvatar = avatar;
        this.messageWrapper = messageWrapper;
        this.msgLayout = msgLayout;
        // The date text arrives as dateText and the message as messageText. Both are
        // CustomTextView, so their position in the subclass's call alone decides which field
        // receives which view.
        this.tvDate = dateText;
        this.tvMessage = messageText;
    }
}
