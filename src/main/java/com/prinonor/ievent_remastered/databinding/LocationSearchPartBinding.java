package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for the location search part layout. The toolbar field is an included binding,
 * the rest are plain views.
 */
public abstract class LocationSearchPartBinding extends ViewDataBinding {

    public final RetryBinding toolbar;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleView;

    public final View divider;

    public final RecyclerView locationList;

    public final Space spacer;

    public final Spinner spinnerFrom;

    public final Spinner spinnerTo;

    public final View topView;

    public final Group groupView;

    public final View viewTopBorder;

    public final View viewAfterSearch;

    public final View viewAfterSpinner;

    /**
     * The toolbar is registered as a contained binding so that lifecycle and rebinding propagate
     * to it. Pass it non-null.
     */
    protected LocationSearchPartBinding(Object _bindingComponent, View _root, int _localFieldCount, RetryBinding
            toolbar, ImageView leftIcon, ImageView rightIcon, TextView titleView, View divider, RecyclerView locationList, Space spacer, Spinner spinnerFrom, Spinner spinnerTo, View topView, Group groupView, View viewTopBorder, View viewAfterSearch, View viewAfterSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Must come after the field assignment, because it registers the stored instance.
        setContainedBinding(this.toolbar);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleView = titleView;
        this.divider = divider;
        this.locationList = locationList;
        this.spacer = spacer;
        this.spinnerFrom = spinnerFrom;
        this.spinnerTo = spinnerTo;
        this.topView = topView;
        this.groupView = groupView;
        this.viewTopBorder = viewTopBorder;
        this.viewAfterSearch = viewAfterSearch;
        this.viewAfterSpinner = viewAfterSpinner;
    }

}
