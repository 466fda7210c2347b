/*
 * Concrete binding for the speaker detail fragment, which includes the simple toolbar layout as a
 * nested binding. mapBindings fills ten slots: the root, a container layout, the progress view,
 * the toolbar binding and six views with ids. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flag first and then forward to the toolbar. As a
 * result, a rebind of the screen also rebinds its toolbar.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class FragmentAgendaViewSpeakerBinding extends AgendaViewSpeakerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has the same size as the bindings array. setIncludes(0, ...) places
        // the toolbar include under slot 0, the root, and puts its binding in slot 3.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(
                0
                , new String[] {"simple_toolbar_layout"}
                , new int[] {3}
                , new int[] {R.layout.simple_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.img_speaker, 4);
        sViewsWithIds.put(R.id.speaker_name, 5);
        sViewsWithIds.put(R.id.speaker_designation, 6);
        sViewsWithIds.put(R.id.speaker_company, 7);
        sViewsWithIds.put(R.id.bottom_space, 8);
        sViewsWithIds.put(R.id.speaker_desc, 9);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final ConstraintLayout mContainerLayout;

    public FragmentAgendaViewSpeakerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAgendaViewSpeakerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With one local field, the toolbar, invalidateAll below sets 0x2, which is 1 shifted left
        // by 1.
        super(bindingComponent, root, 1
                , (Space) bindings[8]
                , (ImageView) bindings[4]
                , (View) bindings[2]
                , (TextView) bindings[7]
                , (CustomTextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ToolbarBindingBase) bindings[3]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 appears in neither table. The container is found by its binding tag, and that tag
        // is cleared here in the same way as the root's.
        this.mContainerLayout = (ConstraintLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Runs after this binding's flag is set and before requestRebind, so the toolbar is
        // already dirty when the scheduled pass reaches executeBindingsOn.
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
        executeBindingsOn(toolbar);
    }
}
