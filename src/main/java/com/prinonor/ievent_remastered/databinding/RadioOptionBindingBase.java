/*
 * Holds the radio option's three views as public final fields, assigned once from the subclass's
 * constructor arguments.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;

public abstract class RadioOptionBindingBase extends BaseBinding {
    public final CustomConstraintLayout mainLayout;
    public final ImageView optionChooser;
    /**
     * Typed as TextView, so only TextView members are reachable without a further cast.
     */
    public final TextView radioButton;

    protected RadioOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , CustomConstraintLayout mainLayout
            , ImageView optionChooser
            , TextView radioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.optionChooser = optionChooser;
        this.radioButton = radioButton;
    }
}
