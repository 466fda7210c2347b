/*
 * Holds the sponsors screen views: the error layout's RetryBinding, a no-record text, a progress
 * view, the sponsors list and a toolbar border. Some constructor parameters are renamed:
 * includedLayout→err, progressBar→pb, sponsorsList→rvSponsors.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SponsorsBaseBinding extends BaseBinding {
    public final RetryBinding err;
    public final TextView noRecordFound;
    public final View pb;
    public final RecyclerView rvSponsors;
    public final View toolbarBottomBorder;

    protected SponsorsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RetryBinding includedLayout
        , TextView noRecordFound
        , View progressBar
        , RecyclerView sponsorsList
        , View toolbarBottomBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.err = includedLayout;
        // Registers the error binding as a child so rebinds can route through this binding.
        setContainedBinding(this.err);
        this.noRecordFound = noRecordFound;
        this.pb = progressBar;
        this.rvSponsors = sponsorsList;
        this.toolbarBottomBorder = toolbarBottomBorder;
    }

}
