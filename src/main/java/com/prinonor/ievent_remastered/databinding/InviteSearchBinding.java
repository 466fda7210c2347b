/*
 * Wires the invite search screen into SearchBinding's constructor: a search field, cancel and
 * clear icons, the invite list, a bottom bar with a count and a send button, and progress, empty
 * and no-record views. mapBindings fills an 18-slot array. Slot 0 is the root, and slot 1 is an
 * inner ConstraintLayout; both are kept privately rather than passed on. There are no expressions
 * or includes, so the three binding methods only set, test and clear the dirty flag.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class InviteSearchBinding extends SearchBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Ids fill slots 2 through 17. Slots 0 and 1 are not in this table; mapBindings places the
     * root and the inner search layout from their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.pb, 2);
        VIEWS_WITH_IDS.put(R.id.toolbarBottomBorder, 3);
        VIEWS_WITH_IDS.put(R.id.search_view, 4);
        VIEWS_WITH_IDS.put(R.id.et_search, 5);
        VIEWS_WITH_IDS.put(R.id.tv_cancel, 6);
        VIEWS_WITH_IDS.put(R.id.barrier, 7);
        VIEWS_WITH_IDS.put(R.id.view_end, 8);
        VIEWS_WITH_IDS.put(R.id.img_search, 9);
        VIEWS_WITH_IDS.put(R.id.img_cross, 10);
        VIEWS_WITH_IDS.put(R.id.rv_invite, 11);
        VIEWS_WITH_IDS.put(R.id.bottom_wrapper, 12);
        VIEWS_WITH_IDS.put(R.id.tv_count, 13);
        VIEWS_WITH_IDS.put(R.id.btn_send, 14);
        VIEWS_WITH_IDS.put(R.id.tvSend, 15);
        VIEWS_WITH_IDS.put(R.id.no_record_found, 16);
        VIEWS_WITH_IDS.put(R.id.empty_view, 17);
    }
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout searchLayout;

    public InviteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    private InviteSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows SearchBinding's parameter list, not slot numbers: slot 7 (the
        // barrier) comes first and slot 8 (view_end) last. Swapping two casts of the same type,
        // such as CustomImageView slots 10 and 9, would still compile but bind the wrong views.
        super(bindingComponent, view, 0
                , (Barrier) bindings[7]
                , (CustomConstraintLayout) bindings[12]
                , (RelativeLayout) bindings[14]
                , (View) bindings[17]
                , (EditText) bindings[5]
                , (CustomImageView) bindings[10]
                , (CustomImageView) bindings[9]
                , (TextView) bindings[16]
                , (View) bindings[2]
                , (RecyclerView) bindings[11]
                , (RelativeLayout) bindings[4]
                , (View) bindings[3]
                , (TextView) bindings[6]
                , (CustomTextView) bindings[13]
                , (TextView) bindings[15]
                , (CustomView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both layouts kept here have their mapping tags cleared, just like the root.
        this.searchLayout = (ConstraintLayout) bindings[1];
        this.searchLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero for hasPendingBindings to report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so an invalidateAll that arrives later marks the
            // binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
