package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SponsorsBaseBinding extends ViewDataBinding {
    public final RetryBinding includedLayout;
    public final TextView noRecordFound;
    public final View progressBar;
    public final RecyclerView sponsorsList;
    public final View toolbarBottomBorder;

    protected SponsorsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetryBinding includedLayout
        , TextView noRecordFound
        , View progressBar
        , RecyclerView sponsorsList
        , View toolbarBottomBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedLayout = includedLayout;
        b(this.includedLayout);
        this.noRecordFound = noRecordFound;
        this.progressBar = progressBar;
        this.sponsorsList = sponsorsList;
        this.toolbarBottomBorder = toolbarBottomBorder;
    }

}
