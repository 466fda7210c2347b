/*
 * Builds a NotificationListBinding from an inflated screen. Two include entries put the toolbar
 * and error layouts in slots 3 and 4, three ids fill slots 2, 5 and 6, and slots 0 and 1 hold the
 * root and loadingRoot. Invalidation, pending checks and execution are passed on to both included
 * bindings, so the screen counts as pending until all three have bound.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vip.americas2020.R;

public class NotificationListBindingImpl extends NotificationListBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 contains the simple_toolbar_layout include, bound into slot 3. Slot 1,
        // loadingRoot, contains the error include, bound into slot 4.
        includes.setIncludes(0, new String[]{"simple_toolbar_layout"}, new int[]{3}, new int[]{R.layout.simple_toolbar_layout});
        includes.setIncludes(1, new String[]{"error"}, new int[]{4}, new int[]{R.layout.error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.rv_notification, 5);
        sViewsWithIds.put(R.id.no_record_found, 6);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout loadingRoot;

    public NotificationListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private NotificationListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4, the error include, is passed as the toolbar field, and slot 3, the
        // simple_toolbar_layout include, is passed as errorLayout. Code using these fields gets
        // the layout their slot points to. The 2 is the local field count.
        super(bindingComponent, view, 2
                , (RetryBinding) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[2]
                , (RecyclerView) bindings[5]
                , (ToolbarBindingBase) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // loadingRoot is the slot 1 layout that contains the error include; like the root, its
        // mapping tag is cleared.
        this.loadingRoot = (ConstraintLayout) bindings[1];
        this.loadingRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 << 2, the bit just above the two local fields.
            mDirtyFlags = 0x4L;
        }
        // Both included bindings are marked dirty too, so the next pass rebinds them along with
        // this screen.
        errorLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either included binding is, even when this binding's own flags are 0.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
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
        // Runs errorLayout's pending bindings, then toolbar's, after the own flags were cleared
        // above.
        executeBindingsOn(errorLayout);
        executeBindingsOn(toolbar);
    }
}
