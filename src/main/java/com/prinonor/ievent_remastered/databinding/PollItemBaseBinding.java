/*
 * Holds direct references to five views of one layout: a bar view, two image views, the root
 * constraint layout and a text view. A subclass finds the views once and passes them in, so
 * callers reach them through these final fields without searching the view tree.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class PollItemBaseBinding extends BaseBinding {

    public final CustomView bar;
    public final CustomImageView imgArrow;
    public final CustomImageView imgThumbnail;
    public final CustomConstraintLayout root;
    public final CustomTextView tvPoll;

    /**
     * _root and _localFieldCount go to the superclass unchanged; the five views are only stored,
     * and none of them is checked for null here.
     */
    protected PollItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomView bar, CustomImageView imgArrow, CustomImageView imgThumbnail, CustomConstraintLayout root, CustomTextView tvPoll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        this.imgArrow = imgArrow;
        this.imgThumbnail = imgThumbnail;
        this.root = root;
        this.tvPoll = tvPoll;
    }

}
