package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PollsBaseBinding extends ViewDataBinding {
    public final RetryBinding errorLayout;
    public final TextView noRecordFound;
    public final View progressBar;
    public final RecyclerView pollsList;
    public final View toolbarBottomBorder;

    protected PollsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetryBinding errorLayout
        , TextView noRecordFound
        , View progressBar
        , RecyclerView pollsList
        , View toolbarBottomBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        b(this.errorLayout);
        this.noRecordFound = noRecordFound;
        this.progressBar = progressBar;
        this.pollsList = pollsList;
        this.toolbarBottomBorder = toolbarBottomBorder;
    }

}
