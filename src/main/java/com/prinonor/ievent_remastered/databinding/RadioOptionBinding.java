/*
 * Binds a single radio option layout. mapBindings maps the root and three id-tagged views into
 * four slots. The private constructor hands main, option_chooser and radio1 to the base and keeps
 * the root privately. invalidateAll marks the lock-guarded dirtyFlags, hasPendingBindings reports
 * it and executeBindings clears it without setting view values.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.vip.americas2020.R;

public class RadioOptionBinding extends RadioOptionBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.main, 1);
        viewsWithIds.put(R.id.option_chooser, 2);
        // radio1 is cast to TextView and stored in the base as radioButton.
        viewsWithIds.put(R.id.radio1, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: 1 to mainLayout, 2 to optionChooser, 3 to
        // radioButton.
        super(bindingComponent, root, 0, (CustomConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(root);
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
