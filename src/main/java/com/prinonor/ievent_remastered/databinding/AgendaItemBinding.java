/*
 * Binds one agenda row layout. mapBindings maps the root and eight id-tagged views into nine
 * slots, with no included layouts, and the private constructor hands them all to the base's public
 * fields. A dirtyFlags value guarded by this object's lock tracks whether a rebind is pending:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it without setting
 * any view values.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class AgendaItemBinding extends AgendaItemBindingBase {
    /**
     * Null because this layout includes no other layouts; mapBindings takes null for that case.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.view, 1);
        viewsWithIds.put(R.id.space_top, 2);
        viewsWithIds.put(R.id.tv_agenda_name, 3);
        viewsWithIds.put(R.id.tv_agenda_time, 4);
        viewsWithIds.put(R.id.tv_agenda_time_location, 5);
        viewsWithIds.put(R.id.img_next_arrow, 6);
        viewsWithIds.put(R.id.view_bottom, 7);
        viewsWithIds.put(R.id.space_bottom, 8);
    }

    /**
     * Nonzero from the start, so a freshly built binding reports pending work.
     */
    private long dirtyFlags = -1;

    public AgendaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private AgendaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike most of its siblings, this class passes the root (slot 0) to the base as
        // rootLayout rather than keeping it in a private field. The casts pair slot 6,
        // img_next_arrow, with nextArrow, and slots 1 and 7 with divider and bottomDivider.
        super(bindingComponent, root, 0, (CustomImageView) bindings[6], (ConstraintLayout) bindings[0], (Space) bindings[8], (Space) bindings[2], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[5], (CustomView) bindings[1], (CustomView) bindings[7]);
        // Has to run after the super call, because that call is what assigns rootLayout.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock so it cannot interleave with executeBindings clearing the flags.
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
            // Swaps the flags to zero in one locked step; hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
