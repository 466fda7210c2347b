/*
 * Holds the views of a profile-style layout as public final fields, including two nested bindings:
 * an error layout and a toolbar. The constructor stores each argument in order and registers both
 * nested bindings with setContainedBinding directly after assigning them. A subclass passing its
 * mapped bindings array therefore gets those links from the constructor alone. Several fields have
 * names that differ from the parameters that fill them.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class ProfileBindingBase extends BaseBinding {
    public final RetryBinding errorLayout;
    public final Group group;
    public final CustomImageView imgIcon;
    public final ConstraintLayout mainContainer;
    public final TextView title;
    public final View pb;
    public final View pbMain;
    public final RelativeLayout filterLayout;
    public final RecyclerView rvLocations;
    public final CustomView rvView;
    public final Space firstSpace;
    public final Space secondSpace;
    public final Spinner spinner1;
    public final ToolbarBindingBase toolbarLayout;
    public final View vThirdDivider;
    public final CustomConstraintLayout contentLayout;
    public final CustomView bar2;
    public final View vFourthDivider;
    public final CustomView bar3;
    public final CustomView bar4;

    /**
     * Arguments are matched by position, and the stored field often differs from the parameter
     * name: vFirstDivider becomes pb, vSecondDivider becomes pbMain, relativeLayout becomes
     * filterLayout, recyclerView becomes rvLocations, bar1 becomes rvView and spinner becomes
     * spinner1.
     */
    protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RetryBinding errorLayout, Group group, CustomImageView imgIcon, ConstraintLayout mainContainer, TextView title, View vFirstDivider, View vSecondDivider,
            RelativeLayout relativeLayout, RecyclerView recyclerView, CustomView bar1, Space firstSpace, Space secondSpace, Spinner spinner,
            ToolbarBindingBase toolbarLayout, View vThirdDivider, CustomConstraintLayout contentLayout, CustomView bar2, View vFourthDivider,
            CustomView bar3, CustomView bar4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        // Passes the stored field, so this call has to stay after the assignment above.
        setContainedBinding(this.errorLayout);
        this.group = group;
        this.imgIcon = imgIcon;
        this.mainContainer = mainContainer;
        this.title = title;
        this.pb = vFirstDivider;
        this.pbMain = vSecondDivider;
        this.filterLayout = relativeLayout;
        this.rvLocations = recyclerView;
        this.rvView = bar1;
        this.firstSpace = firstSpace;
        this.secondSpace = secondSpace;
        this.spinner1 = spinner;
        this.toolbarLayout = toolbarLayout;
        // The same order rule applies to the toolbar binding, registered right after it is stored.
        setContainedBinding(this.toolbarLayout);
        this.vThirdDivider = vThirdDivider;
        this.contentLayout = contentLayout;
        this.bar2 = bar2;
        this.vFourthDivider = vFourthDivider;
        this.bar3 = bar3;
        this.bar4 = bar4;
    }
}
