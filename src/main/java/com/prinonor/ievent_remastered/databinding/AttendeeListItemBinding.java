/*
 * Binds the attendee list item layout. The constructor has data binding's mapBindings collect the
 * layout's views into a six-slot array, hands slots 1 to 5 to AttendeeListItemBindingBase as typed
 * fields, and keeps slot 0 as the root layout. No expressions are bound, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just resets that state under the
 * instance lock.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class AttendeeListItemBinding extends AttendeeListItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root; for
     * example R.id.company_name goes to slot 3, which the constructor passes on as companyName.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CustomConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending; invalidateAll in the
     * constructor narrows it to 1, and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.attendee_list_item_image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.company_name, 3);
        sViewsWithIds.put(R.id.ic_tick, 4);
        sViewsWithIds.put(R.id.sponsor_detail_bar1, 5);
    }

    public AttendeeListItemBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private AttendeeListItemBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order, so slot 3
        // comes before slot 4 and slot 2 after both.
        super(bindingComponent, _root, 0, (ImageView) bindings[1], (CustomTextView) bindings[3], (CustomImageView) bindings[4], (CustomTextView) bindings[2], (CustomView) bindings[5]);
        this.rootLayout = (CustomConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
