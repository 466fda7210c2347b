/*
 * Holds typed references for a location search part. These are an included err binding, left and
 * right icons, an empty-state text, the pb view, the rvAgenda list, two spinners, a group, and
 * several spacer and border views. The protected constructor sends its first three arguments to
 * BaseBinding, stores each view once, and registers err right after storing it. Several parameters
 * land in differently named fields, so callers must supply them in parameter order.
 */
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
 * Abstract binding for the location search part layout. The err field is an included binding,
 * the rest are plain views.
 */
public abstract class LocationSearchPartBinding extends BaseBinding {

    public final RetryBinding err;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView noRecordFound;

    public final View pb;

    public final RecyclerView rvAgenda;

    public final Space spacer;

    public final Spinner spinner1;

    public final Spinner spinner2;

    public final View topView;

    public final Group groupView;

    public final View viewTopBorder;

    public final View viewAfterSearch;

    public final View viewAfterSpinner;

    /**
     * The err binding is registered as a contained binding so that lifecycle and rebinding propagate
     * to it. Pass it non-null.
     */
    protected LocationSearchPartBinding(Object _bindingComponent, View _root, int _localFieldCount, RetryBinding
            toolbar, ImageView leftIcon, ImageView rightIcon, TextView titleView, View divider, RecyclerView locationList, Space spacer, Spinner spinnerFrom, Spinner spinnerTo, View topView, Group groupView, View viewTopBorder, View viewAfterSearch, View viewAfterSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The toolbar argument becomes err. Likewise titleView becomes noRecordFound, divider
        // becomes pb, locationList becomes rvAgenda, and spinnerFrom and spinnerTo become spinner1
        // and spinner2.
        this.err = toolbar;
        // Runs inside this constructor, so the registration is in place before any subclass
        // constructor body, such as one calling invalidateAll.
        setContainedBinding(this.err);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.noRecordFound = titleView;
        this.pb = divider;
        this.rvAgenda = locationList;
        this.spacer = spacer;
        this.spinner1 = spinnerFrom;
        this.spinner2 = spinnerTo;
        this.topView = topView;
        this.groupView = groupView;
        this.viewTopBorder = viewTopBorder;
        this.viewAfterSearch = viewAfterSearch;
        this.viewAfterSpinner = viewAfterSpinner;
    }

}
