/*
 * Gives typed, final access to the ten views of a speaker header layout: two image views, a
 * barrier, three spaces, a name text view, a custom view, an arrow image and the root constraint
 * layout. A subclass resolves every view once and hands it to the constructor, which only stores
 * it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class SpeakerTopBaseBinding extends BaseBinding {

    public final Barrier barrier;
    public final CustomImageView imgNextArrow;
    public final ImageView imgSpeaker;
    public final ImageView imgSpeakerTop;
    public final ConstraintLayout root;
    public final Space space;
    public final Space spaceBottom;
    public final Space spaceTop;
    public final CustomTextView tvSpeakerName;
    public final CustomView viewAfterSpeaker;

    /**
     * The parameter order differs from the slot order used by the subclass, so adding a view means
     * keeping this argument list and the subclass cast list aligned by position.
     */
    protected SpeakerTopBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, CustomImageView imgNextArrow, ImageView imgSpeaker, ImageView imgSpeakerTop, ConstraintLayout root, Space space, Space spaceBottom, Space spaceTop, CustomTextView tvSpeakerName, CustomView viewAfterSpeaker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.imgNextArrow = imgNextArrow;
        this.imgSpeaker = imgSpeaker;
        this.imgSpeakerTop = imgSpeakerTop;
        this.root = root;
        this.space = space;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.tvSpeakerName = tvSpeakerName;
        this.viewAfterSpeaker = viewAfterSpeaker;
    }

}
