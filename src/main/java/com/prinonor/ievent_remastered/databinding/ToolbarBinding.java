/*
 * Binds the toolbar layout. mapBindings maps the root and six id-tagged views into seven slots,
 * the private constructor casts those six views into ToolbarBindingBase's fields, and the root is
 * kept in a private field. The lock-guarded dirtyFlags value marks pending work: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it without setting any view
 * values.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class ToolbarBinding extends ToolbarBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar_bg, 1);
        viewsWithIds.put(R.id.toolbarBottomBorder, 2);
        viewsWithIds.put(R.id.back_btn, 3);
        viewsWithIds.put(R.id.barrier, 4);
        viewsWithIds.put(R.id.toolbar_title, 5);
        viewsWithIds.put(R.id.ic_bookmark, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is back_btn (3), barrier (4), ic_bookmark (6), toolbar_bg (1),
        // toolbarBottomBorder (2), toolbar_title (5).
        super(bindingComponent, root, 0, (CustomImageView) bindings[3], (Barrier) bindings[4], (CustomImageView) bindings[6], (CustomConstraintLayout) bindings[1], (View) bindings[2], (CustomTextView) bindings[5]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, before invalidateAll requests the first rebind.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Stays nonzero until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clears the pending state under the lock.
            this.dirtyFlags = 0;
        }
    }
}
