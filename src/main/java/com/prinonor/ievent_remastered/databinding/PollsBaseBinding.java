/*
 * Holds the polls screen views: the error layout's RetryBinding, a no-record text, a progress
 * view, the polls list and a toolbar border. Some constructor parameters land in differently named
 * fields: errorLayout→err, progressBar→pb, pollsList→rvPolls.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PollsBaseBinding extends BaseBinding {
    public final RetryBinding err;
    public final TextView noRecordFound;
    public final View pb;
    public final RecyclerView rvPolls;
    public final View toolbarBottomBorder;

    protected PollsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetryBinding errorLayout
        , TextView noRecordFound
        , View progressBar
        , RecyclerView pollsList
        , View toolbarBottomBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.err = errorLayout;
        // Registers the error binding as a child of this one, which lets later rebinds run through
        // this parent.
        setContainedBinding(this.err);
        this.noRecordFound = noRecordFound;
        this.pb = progressBar;
        this.rvPolls = pollsList;
        this.toolbarBottomBorder = toolbarBottomBorder;
    }

}
