/*
 * Binds the sponsor detail layout onto ScrollContentBaseBinding, with a toolbar layout included as
 * a nested binding. mapBindings fills sixteen slots: slots 0 and 1 are two CustomConstraintLayouts
 * found by binding tag, slot 7 is the included toolbar binding, and the other slots come from the
 * id map. All sixteen slots are passed to the superclass. Each of invalidateAll,
 * hasPendingBindings and executeBindings handles this binding's own flag first and then forwards
 * to toolbarLayoutInclude.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class SponsorDetailBinding extends ScrollContentBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the sixteen slots; setIncludes records that the root in slot 0 includes
        // R.layout.simple_toolbar_layout, bound into slot 7 and cast to ToolbarBindingBase.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"simple_toolbar_layout"}, new int[]{7}, new int[]{R.layout.simple_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sponsor_detail_bar1, 2);
        sViewsWithIds.put(R.id.sponsor_detail_bar2, 3);
        sViewsWithIds.put(R.id.sponsor_detail_bar3, 4);
        sViewsWithIds.put(R.id.sponsor_detail_bar4, 5);
        sViewsWithIds.put(R.id.pb, 6);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.img_sponsor, 9);
        sViewsWithIds.put(R.id.tv_sponsor_about, 10);
        sViewsWithIds.put(R.id.tv_sponsor_desc, 11);
        sViewsWithIds.put(R.id.group_about, 12);
        sViewsWithIds.put(R.id.tv_website_address, 13);
        sViewsWithIds.put(R.id.rv_sponsor_website, 14);
        sViewsWithIds.put(R.id.no_record_found, 15);
    }

    /**
     * An instance field despite sitting after the static block: -1 marks everything pending until
     * the constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;

    public SponsorDetailBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 16, sIncludes, sViewsWithIds));
    }

    private SponsorDetailBinding(DataBindingComponent bindingComponent, View _root,
            Object[] bindings) {
        // A local field count of 1 reserves bit 0, so the invalidate-all flag is 0x2. Arguments
        // follow the superclass's parameter order; for example slot 12, the group_about view,
        // comes first.
        super(bindingComponent, _root, 1
                , (Group) bindings[12]
                , (ImageView) bindings[9]
                , (CustomConstraintLayout) bindings[1]
                , (CustomConstraintLayout) bindings[0]
                , (TextView) bindings[15]
                , (View) bindings[6]
                , (RecyclerView) bindings[14]
                , (ScrollView) bindings[8]
                , (View) bindings[2]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (ToolbarBindingBase) bindings[7]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[11]
                , (CustomTextView) bindings[13]
                );
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        // Marks the included toolbar binding dirty as well, so its next execution rebinds it too.
        toolbarLayoutInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, as in the other bindings with includes, so the nested call
        // runs without this binding's monitor.
        if (toolbarLayoutInclude.hasPendingBindings()) {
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
        // Executes the toolbar's pending bindings after this binding's own flag is reset.
        executeBindingsOn(toolbarLayoutInclude);
    }
}
