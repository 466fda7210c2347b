/*
 * Holds typed references to one option row: the root ConstraintLayout, the opNumber and opTitle
 * texts, and the optionChooser image. The protected constructor hands its first three arguments to
 * BaseBinding and keeps each view in a final field.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class OptionChooserBinding extends BaseBinding {

    public final ConstraintLayout optionRoot;

    public final CustomTextView opNumber;

    public final CustomTextView opTitle;

    public final CustomImageView optionChooser;

    protected OptionChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout optionRoot
            , CustomTextView opNumber
            , CustomTextView opTitle
            , CustomImageView optionChooser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionRoot = optionRoot;
        this.opNumber = opNumber;
        this.opTitle = opTitle;
        this.optionChooser = optionChooser;
    }

}
