/*
 * Binds the schedule screen. mapBindings walks the root into fifteen slots. The error layout
 * included at the root is built as its own binding in slot 2, and the other slots hold the
 * progress view, spinners, arrows, dividers, a group, the list and the empty-result text. The
 * private constructor casts them in LocationSearchPartBinding's parameter order. A lock-guarded
 * dirtyFlags value tracks this binding's pending work, and every lifecycle method also consults
 * the inherited err child.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vip.americas2020.R;

public class ScheduleBinding extends LocationSearchPartBinding {
    /**
     * Fifteen slots: 0 the root, 1 pb, 2 the error include, and 3 to 14 the id-tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(15);

    static {
        // The include on the root (index 0) goes to slot 2 and is cast to RetryBinding in the
        // constructor.
        includes.setIncludes(0, new String[]{"error"}, new int[]{2}, new int[]{R.layout.error});
    }

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.pb, 1);
        viewsWithIds.put(R.id.toolbarBottomBorder, 3);
        viewsWithIds.put(R.id.view1, 4);
        viewsWithIds.put(R.id.spinner1, 5);
        viewsWithIds.put(R.id.view, 6);
        viewsWithIds.put(R.id.img_next_arrow, 7);
        viewsWithIds.put(R.id.view2, 8);
        viewsWithIds.put(R.id.spinner2, 9);
        viewsWithIds.put(R.id.img_calendar, 10);
        viewsWithIds.put(R.id.space, 11);
        viewsWithIds.put(R.id.topGroup, 12);
        viewsWithIds.put(R.id.rv_agenda, 13);
        viewsWithIds.put(R.id.no_record_found, 14);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in the super constructor's order, not slot order: 2, 10, 7, 14, 1, 13, 11,
        // 5, 9, 3, 12, 6, 4, 8. Each slot from 1 to 14 appears exactly once.
        super(bindingComponent, root, 1, (RetryBinding) bindings[2], (ImageView) bindings[10], (ImageView) bindings[7], (TextView) bindings[14], (View) bindings[1], (RecyclerView) bindings[13], (Space) bindings[11], (Spinner) bindings[5], (Spinner) bindings[9], (View) bindings[3], (Group) bindings[12], (View) bindings[6], (View) bindings[4], (View) bindings[8]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work until executeBindings clears it.
            dirtyFlags = 2l;
        }
        // The rebind is passed on to the base's err field so a full refresh also reaches that
        // child.
        err.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the err child has work, even after this binding's own flags are clear.
        if (err.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The child's bindings run after the flags are cleared; this binding sets no view values
        // of its own.
        executeBindingsOn(err);
    }
}
