/*
 * Holds typed references for a notification list screen: two included bindings, an empty-state
 * text, the pb view and the rvNotification list. The protected constructor passes its first three
 * arguments to BaseBinding, stores each view, and registers each included binding right after
 * storing it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationListBinding extends BaseBinding {

    public final RetryBinding toolbar;

    public final TextView noRecordFound;

    public final View pb;

    public final RecyclerView rvNotification;

    public final ToolbarBindingBase errorLayout;

    protected NotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RetryBinding toolbar
            , TextView emptyText
            , View divider
            , RecyclerView recyclerList
            , ToolbarBindingBase errorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        // The emptyText, divider and recyclerList arguments land in noRecordFound, pb and
        // rvNotification.
        this.noRecordFound = emptyText;
        this.pb = divider;
        this.rvNotification = recyclerList;
        this.errorLayout = errorLayout;
        setContainedBinding(this.errorLayout);
    }

}
