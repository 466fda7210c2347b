/*
 * Builds a CardDialogBinding from an inflated view. A static table maps six view ids to fixed
 * slots, mapBindings fills a seven-slot array from the view tree, and the private constructor
 * casts each slot into its parent field. There are no variables to bind, so the rebind cycle is a
 * single dirty bit: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class CardDialogBindingImpl extends CardDialogBinding {

    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot per view id, running 1 to 6; slot 0 is left for the root layout, which is why
     * mapBindings is asked for 7 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.tv_sign_in_required, 2);
        sViewsWithIds.put(R.id.tv_dialog_text, 3);
        sViewsWithIds.put(R.id.img_btn_splash_linkedin, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public CardDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, sViewsWithIds));
    }

    private CardDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 4
        // (img_btn_splash_linkedin) becomes closeButton and slot 5 (view) becomes divider. A slot
        // whose view type differs from its cast throws ClassCastException.
        super(bindingComponent, view, 0
                , (CardView) bindings[1]
                , (ImageButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that located the root during mapping, once the view is held in a field.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    }
}
