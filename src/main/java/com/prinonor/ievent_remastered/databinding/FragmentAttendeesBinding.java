/*
 * Declares the attendee list screen's views as public final fields. They cover a search bar with
 * its text field, icons and cancel text, the list, a progress view, a no-records text, and two
 * included bindings: the toolbar and a retry view. A subclass finds the views and passes them in.
 * Both nested bindings are registered as contained in this one, so their passes run under it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class FragmentAttendeesBinding extends BaseBinding {

    public final Barrier barrier;
    public final RetryBinding retry;
    public final EditText etSearch;
    public final CustomImageView imgCross;
    public final CustomImageView searchImage;
    public final TextView noRecordFound;
    public final View pb;
    public final RecyclerView rvAttendees;
    public final View searchView;
    public final ToolbarBindingBase toolbar;
    public final View bottomBorder;
    public final TextView tvCancel;
    public final CustomView viewEnd;

    protected FragmentAttendeesBinding(Object bindingComponent, View root, int localFieldCount,
                                Barrier barrier, RetryBinding error, EditText search,
                                CustomImageView imgCross, CustomImageView imgSearch,
                                TextView notRecordFound, View pb, RecyclerView supporterLIst,
                                View searchView, ToolbarBindingBase toolbar,
                                View toolbarBottomBorder, TextView tvCancel, CustomView viewEnd) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        // The retry field is filled from the parameter named error. It is registered immediately,
        // before the plain views are stored.
        this.retry = error;
        setContainedBinding(this.retry);
        this.etSearch = search;
        this.imgCross = imgCross;
        this.searchImage = imgSearch;
        this.noRecordFound = notRecordFound;
        this.pb = pb;
        // rvAttendees is filled from the parameter named supporterLIst.
        this.rvAttendees = supporterLIst;
        this.searchView = searchView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.bottomBorder = toolbarBottomBorder;
        this.tvCancel = tvCancel;
        this.viewEnd = viewEnd;
    }
}
