/*
 * Holds the nine views of an agenda row as public final fields. The constructor assigns them once
 * from the arguments the subclass casts out of its slot array and does nothing else.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class AgendaItemBindingBase extends BaseBinding {
    public final CustomImageView nextArrow;
    /**
     * The row's root layout, exposed here rather than kept private in the subclass.
     */
    public final ConstraintLayout rootLayout;
    public final Space bottomSpace;
    public final Space topSpace;
    public final CustomTextView nameText;
    public final CustomTextView timeText;
    public final CustomTextView timeLocationText;
    public final CustomView divider;
    public final CustomView bottomDivider;

    /**
     * Several parameters share a type: two Spaces, three CustomTextViews and two CustomViews.
     * Swapping two of these in the subclass's super call compiles and silently puts the wrong view
     * in a field.
     */
    protected AgendaItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CustomImageView nextArrow
            , ConstraintLayout rootLayout
            , Space bottomSpace
            , Space topSpace
            , CustomTextView nameText
            , CustomTextView timeText
            , CustomTextView timeLocationText
            , CustomView divider
            , CustomView bottomDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextArrow = nextArrow;
        this.rootLayout = rootLayout;
        this.bottomSpace = bottomSpace;
        this.topSpace = topSpace;
        this.nameText = nameText;
        this.timeText = timeText;
        this.timeLocationText = timeLocationText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }
}
