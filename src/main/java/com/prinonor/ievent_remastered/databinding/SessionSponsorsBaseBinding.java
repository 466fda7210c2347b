/*
 * Keeps final references to a RecyclerView, a session name text view and two plain views named
 * viewStart and viewEnd, all supplied once by the subclass constructor. The constructor parameter
 * sponsorRecycler is stored in rvSponsorItem.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class SessionSponsorsBaseBinding extends BaseBinding {

    public final RecyclerView rvSponsorItem;
    public final CustomTextView sessionName;
    public final View viewEnd;
    public final View viewStart;

    protected SessionSponsorsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sponsorRecycler, CustomTextView sessionName, View viewEnd, View viewStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSponsorItem = sponsorRecycler;
        this.sessionName = sessionName;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
    }

}
