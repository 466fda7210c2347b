/*
 * Concrete binding for the attendee detail fragment. mapBindings fills thirty-four slots from the
 * inflated tree: slot 0 is the root, slot 1 an inner container, slots 3 and 4 the toolbar and
 * session row bindings, and the remaining thirty slots are views with ids. The constructor passes
 * slots 2 to 33 to the parent in the parent's parameter order and keeps the root and container in
 * private fields with their tags cleared. Invalidation, the pending check and the binding pass
 * each handle this binding's flag first, then the toolbar, then the agenda session row.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class FragmentAttendeesDetailBinding extends FragmentAttendeesDetailBaseBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(34);
        // The toolbar include sits under the root, slot 0, and its binding goes to slot 3.
        sIncludes.setIncludes(
                0
                , new String[] {"simple_toolbar_layout"}
                , new int[] {3}
                , new int[] {R.layout.simple_toolbar_layout});
        // The session row include sits under slot 1, the inner container, rather than the root,
        // and its binding goes to slot 4. The first argument names the parent slot.
        sIncludes.setIncludes(
                1
                , new String[] {"agenda_item_session"}
                , new int[] {4}
                , new int[] {R.layout.agenda_item_session});
        // Slots 0, 1, 3 and 4 are not listed here. The root and container are found by their
        // binding tags, and slots 3 and 4 come from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 2);
        sViewsWithIds.put(R.id.img_attendee, 5);
        sViewsWithIds.put(R.id.tv_attendee_name, 6);
        sViewsWithIds.put(R.id.tv_attendee_designation, 7);
        sViewsWithIds.put(R.id.tv_attendee_company, 8);
        sViewsWithIds.put(R.id.tv_no_info_found, 9);
        sViewsWithIds.put(R.id.tv_attendee_phone, 10);
        sViewsWithIds.put(R.id.img_phone, 11);
        sViewsWithIds.put(R.id.img_next_arrow_phone, 12);
        sViewsWithIds.put(R.id.view_after_attendee_phone, 13);
        sViewsWithIds.put(R.id.view_for_phone, 14);
        sViewsWithIds.put(R.id.tv_attendee_email, 15);
        sViewsWithIds.put(R.id.img_email, 16);
        sViewsWithIds.put(R.id.img_next_arrow_email, 17);
        sViewsWithIds.put(R.id.view_after_attendee_email, 18);
        sViewsWithIds.put(R.id.view_for_email, 19);
        sViewsWithIds.put(R.id.group_for_email, 20);
        sViewsWithIds.put(R.id.tv_attendee_location, 21);
        sViewsWithIds.put(R.id.view_after_attendee_location1, 22);
        sViewsWithIds.put(R.id.img_location, 23);
        sViewsWithIds.put(R.id.view_for_location, 24);
        sViewsWithIds.put(R.id.group_for_location, 25);
        sViewsWithIds.put(R.id.group_for_desc, 26);
        sViewsWithIds.put(R.id.view_after_attendee_location, 27);
        sViewsWithIds.put(R.id.tv_session_desc, 28);
        sViewsWithIds.put(R.id.view_after_attendee_desc, 29);
        sViewsWithIds.put(R.id.tv_desc, 30);
        sViewsWithIds.put(R.id.btn_chat, 31);
        sViewsWithIds.put(R.id.text, 32);
        sViewsWithIds.put(R.id.img_chat, 33);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRootLayout;
    private final ConstraintLayout mContainerLayout;

    public FragmentAttendeesDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentAttendeesDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields, so invalidateAll uses 1 shifted left by 2, which is 0x4. The
        // Group arguments arrive in the order description 26, email 20, location 25. The
        // CustomView dividers come from slots 22 for location1 and 13 for phone. Many arguments
        // share a type, so a swapped cast would still compile and would put the wrong view into a
        // field.
        super(bindingComponent, root, 2
                , (AgendaSessionBinding) bindings[4]
                , (View) bindings[31]
                , (Group) bindings[26]
                , (Group) bindings[20]
                , (Group) bindings[25]
                , (ImageView) bindings[5]
                , (ImageView) bindings[33]
                , (CustomImageView) bindings[16]
                , (CustomImageView) bindings[23]
                , (CustomImageView) bindings[17]
                , (CustomImageView) bindings[12]
                , (CustomImageView) bindings[11]
                , (View) bindings[2]
                , (TextView) bindings[32]
                , (ToolbarBindingBase) bindings[3]
                , (CustomTextView) bindings[8]
                , (CustomTextView) bindings[7]
                , (CustomTextView) bindings[15]
                , (CustomTextView) bindings[21]
                , (CustomTextView) bindings[6]
                , (CustomTextView) bindings[10]
                , (CustomTextView) bindings[30]
                , (TextView) bindings[9]
                , (CustomTextView) bindings[28]
                , (View) bindings[29]
                , (CustomImageView) bindings[18]
                , (View) bindings[27]
                , (CustomView) bindings[22]
                , (CustomView) bindings[13]
                , (View) bindings[19]
                , (View) bindings[24]
                , (View) bindings[14]
                );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The container is slot 1, the parent of the session row include. Its tag is cleared in
        // the same way as the root's.
        this.mContainerLayout = (ConstraintLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        // The session row is invalidated after the toolbar and before requestRebind, so both
        // nested bindings are dirty when the scheduled pass runs.
        agendaItem.invalidateAll();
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
        // Checked last and outside the lock, after this binding's own flag and the toolbar.
        if (agendaItem.hasPendingBindings()) {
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
        // The session row's bindings run after the toolbar's, which matches the order used by
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(agendaItem);
    }
}
