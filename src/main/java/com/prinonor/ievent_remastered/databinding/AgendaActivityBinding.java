/*
 * Binds the agenda screen's layout. The inherited mapBindings walks the root view once into an
 * 11-slot array, and the private constructor casts each slot into the base's public fields. The
 * toolbar layout included at the root becomes a child binding. A single dirtyFlags value, guarded
 * by this object's lock, records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it. Each of these three also forwards to
 * the toolbar child, so refreshing, querying or executing this binding covers the toolbar too.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class AgendaActivityBinding extends AgendaActivityBindingBase {
    /**
     * Eleven slots: 0 is the root, 2 the included toolbar, and 1 and 3 through 10 the id-tagged
     * views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

    static {
        // On the root (index 0), the simple_toolbar_layout include lands in slot 2, which the
        // constructor casts to ToolbarBindingBase. The layout must contain this include, because
        // invalidateAll, hasPendingBindings and executeBindings all dereference toolbar.
        includes.setIncludes(0, new String[]{"simple_toolbar_layout"}, new int[]{2}, new int[]{R.layout.simple_toolbar_layout});
    }

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.pb, 1);
        viewsWithIds.put(R.id.img_speaker, 3);
        viewsWithIds.put(R.id.speaker_name, 4);
        viewsWithIds.put(R.id.speaker_designation, 5);
        viewsWithIds.put(R.id.speaker_company, 6);
        viewsWithIds.put(R.id.bottom_space, 7);
        viewsWithIds.put(R.id.rv_agenda, 8);
        viewsWithIds.put(R.id.space_after_list, 9);
        viewsWithIds.put(R.id.tv_desc, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts as -1, with all bits set, so the binding already counts as dirty before invalidateAll
     * runs. It is read and written only under this object's lock.
     */
    private long dirtyFlags = -1;

    public AgendaActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private AgendaActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots in viewsWithIds: for example slot 4 is speaker_name and
        // goes to the speakerName parameter. A view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 1, (Space) bindings[7], (ImageView) bindings[3], (View) bindings[1], (RecyclerView) bindings[8], (Space) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (ToolbarBindingBase) bindings[2], (CustomTextView) bindings[10]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root view.
        rootLayout.setTag(null);
        setRootTag(root);
        // Everything is marked dirty last, once every field, toolbar included, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            dirtyFlags = 2l;
        }
        // The toolbar is invalidated outside the synchronized block, so this object's lock is not
        // held while calling into the child.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar child also counts as pending here, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step. A concurrent invalidateAll therefore
            // lands either before, and is consumed, or after, and stays pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding sets no view values of its own.
        executeBindingsOn(toolbar);
    }
}
