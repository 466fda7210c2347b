/*
 * Builds the location search screen on top of ProfileBindingBase. The static tables describe two
 * included layouts and sixteen views found by id, mapBindings fills a 21-slot array, and the
 * private constructor casts the slots into the base constructor's parameters. It declares two
 * local fields. It also forwards invalidation, pending checks and execution to toolbarLayout and
 * errorLayout, so rebinding the screen rebinds both included layouts.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class LocationSearchBinding extends ProfileBindingBase {

    /**
     * Size 21 equals the slot count given to mapBindings. Each setIncludes entry names the slot of
     * the view holding an include and the slot its binding fills.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(21);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the simple_toolbar_layout include, bound into slot 5. Slot 1 holds the
        // error include, bound into slot 6.
        includes.setIncludes(0, new String[]{"simple_toolbar_layout"}, new int[]{5}, new int[]{R.layout.simple_toolbar_layout});
        includes.setIncludes(1, new String[]{"error"}, new int[]{6}, new int[]{R.layout.error});
        // Only slots 3, 4 and 7 to 20 are found by id; slots 0, 1 and 2 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_main, 3);
        sViewsWithIds.put(R.id.pb, 4);
        sViewsWithIds.put(R.id.toolbarBottomBorder, 7);
        sViewsWithIds.put(R.id.top_view, 8);
        sViewsWithIds.put(R.id.view_top, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.spinner1, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.img_next_arrow, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.view_after_search_bar, 15);
        sViewsWithIds.put(R.id.space_after_view_after_sewarch_bar, 16);
        sViewsWithIds.put(R.id.rv_view, 17);
        sViewsWithIds.put(R.id.rv_locations, 18);
        sViewsWithIds.put(R.id.group, 19);
        sViewsWithIds.put(R.id.no_record_found, 20);
    }

    // views
    private final ConstraintLayout rootLayout;

    // control flags
    private long mDirtyFlags = -1L;

    public LocationSearchBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, includes, sViewsWithIds));
    }

    private LocationSearchBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 6 (the error
        // include) comes first as a RetryBinding, and slot 5 (the toolbar include) is cast to
        // ToolbarBindingBase. A mismatched view type throws ClassCastException. The 2 is the local
        // field count.
        super(bindingComponent, view, 2
                , (RetryBinding) bindings[6]
                , (Group) bindings[19]
                , (CustomImageView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[20]
                , (View) bindings[4]
                , (View) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RecyclerView) bindings[18]
                , (CustomView) bindings[17]
                , (Space) bindings[14]
                , (Space) bindings[16]
                , (Spinner) bindings[11]
                , (ToolbarBindingBase) bindings[5]
                , (View) bindings[7]
                , (CustomConstraintLayout) bindings[8]
                , (CustomView) bindings[12]
                , (View) bindings[10]
                , (CustomView) bindings[15]
                , (CustomView) bindings[9]
        );
        // contentLayout, the root and filterLayout drop the tags that located them during mapping.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, the bit just above the positions of the two local fields.
            mDirtyFlags = 0x4L;
        }
        // Invalidating both included bindings makes the next pass rebind the toolbar and error
        // layouts as well as this screen.
        toolbarLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while either included binding is, even when its own flags are
        // 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, then the error layout's, after this binding's own
        // flags have been cleared under the lock.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(errorLayout);
    }
}
