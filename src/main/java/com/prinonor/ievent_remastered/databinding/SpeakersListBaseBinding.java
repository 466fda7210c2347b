/*
 * Stores the typed views of a list screen and calls setContainedBinding() on the included error
 * binding right after assigning it, which marks this binding as its container. The constructor
 * parameters errorLayout and progressBar are stored in err and pb.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the speaker list screen. err is an included binding, not a plain view.
 */
public abstract class SpeakersListBaseBinding extends BaseBinding {

    public final RetryBinding err;
    public final TextView noRecordFound;
    public final View pb;
    public final RecyclerView speakersRecycler;

    protected SpeakersListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RetryBinding errorLayout, TextView noRecordFound, View progressBar, RecyclerView speakersRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.err = errorLayout;
        setContainedBinding(this.err);
        this.noRecordFound = noRecordFound;
        this.pb = progressBar;
        this.speakersRecycler = speakersRecycler;
    }

}
