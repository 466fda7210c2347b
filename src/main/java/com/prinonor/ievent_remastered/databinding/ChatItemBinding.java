/*
 * Concrete binding for a chat message row. mapBindings fills eight slots from the inflated tree:
 * slot 0 is the root layout, and slots 1 to 7 are the message wrapper, avatar, caret, message
 * layout, message text, date text and date barrier. The parent receives these views in its own
 * parameter order, so the casts below follow that order rather than slot numbers. The root is kept
 * in a private field with its tag cleared, and a first pass is scheduled. The dirty flag and
 * executeBindings behave the same way as in the other row bindings.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class ChatItemBinding extends ReceiverItemBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_wrapper, 1);
        sViewsWithIds.put(R.id.img_avatar, 2);
        sViewsWithIds.put(R.id.caret, 3);
        sViewsWithIds.put(R.id.msg_layout, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.date_direction, 7);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;

    public ChatItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments take slots in this order: caret 3, barrier 7, avatar 2, wrapper 1, message
        // layout 4, date 6, message 5. Slots 6 and 5 are both CustomTextView, so swapping them
        // would still compile but would put the date text into tvMessage.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (Barrier) bindings[7]
                , (ImageView) bindings[2]
                , (CustomConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[5]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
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
