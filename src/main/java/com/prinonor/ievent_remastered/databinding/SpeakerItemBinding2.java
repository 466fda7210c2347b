/*
 * Binds a speaker list item. mapBindings maps the root and five id-tagged views into six slots.
 * The private constructor casts those five views into SpeakerItemBindingBase's fields, and the
 * root stays in a private field. A lock-guarded dirtyFlags value marks pending work: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, with no view values set.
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

import com.vip.americas2020.R;

public class SpeakerItemBinding2 extends SpeakerItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.img_speaker, 1);
        viewsWithIds.put(R.id.speaker_name, 2);
        viewsWithIds.put(R.id.speaker_designation, 3);
        viewsWithIds.put(R.id.speaker_company, 4);
        viewsWithIds.put(R.id.bottom_space, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public SpeakerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private SpeakerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text slots go in reverse: 4 speaker_company, 3 speaker_designation, 2 speaker_name,
        // matching the base's company, designation, name parameters. bottom_space (5) and
        // img_speaker (1) come first.
        super(bindingComponent, root, 0, (Space) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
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
