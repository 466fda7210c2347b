/*
 * Holds five views of the poll card as public final fields, set once from the subclass's
 * constructor arguments and never changed.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class PollCardBindingBase extends BaseBinding {
    public final CustomView bar;
    public final CustomImageView arrow;
    public final CustomImageView thumbnail;
    public final CustomConstraintLayout content;
    public final CustomTextView poll;

    /**
     * arrow and thumbnail share the CustomImageView type, so only argument order tells them apart.
     */
    protected PollCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CustomView bar
            , CustomImageView arrow
            , CustomImageView thumbnail
            , CustomConstraintLayout content
            , CustomTextView poll
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.arrow = arrow;
        this.thumbnail = thumbnail;
        this.content = content;
        this.poll = poll;
    }
}
