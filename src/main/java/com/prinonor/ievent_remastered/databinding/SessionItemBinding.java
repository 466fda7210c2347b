/*
 * Binds one session row. mapBindings maps the root and three id-tagged views into four slots. The
 * private constructor passes the session name and the start and end views to the base and keeps
 * the root privately. A dirtyFlags value guarded by this object's lock marks pending work:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it without
 * changing any view.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class SessionItemBinding extends SessionItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // view_start is slot 1 and is passed to the base second, as startView.
        viewsWithIds.put(R.id.view_start, 1);
        // tv_session_name is slot 2, yet it is the first argument to the base, sessionName.
        viewsWithIds.put(R.id.tv_session_name, 2);
        viewsWithIds.put(R.id.view_end, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public SessionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private SessionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 2 to TextView throws ClassCastException if tv_session_name has another
        // type.
        super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1], (View) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requested last, so the first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
