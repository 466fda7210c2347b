package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the polls layout. err is a nested binding, registered as contained so
 * the parent can drive its lifecycle.
 */
public abstract class PollsBindingBase extends BaseBinding {
    public final RetryBinding err;
    public final TextView noRecordFound;
    public final View pb;
    public final RecyclerView rvPolls;
    public final View toolbarBottomBorder;

    protected PollsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                               RetryBinding errorLayout, TextView noRecordFound, View pb, RecyclerView rvPolls,
                               View toolbarBottomBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.err = errorLayout;
        // Registering the child lets executeBindingsOn and the invalidation cascade reach it.
        setContainedBinding(this.err);
        this.noRecordFound = noRecordFound;
        this.pb = pb;
        this.rvPolls = rvPolls;
        this.toolbarBottomBorder = toolbarBottomBorder;
    }
}
