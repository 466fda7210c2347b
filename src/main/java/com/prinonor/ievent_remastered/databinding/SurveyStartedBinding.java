/*
 * Binds the survey start layout, which contains two includes, a toolbar and an error layout, to
 * SurveyStartedBaseBinding. mapBindings() returns 18 slots: the root layout in 0, the progress
 * view in 1, the two nested bindings in 2 and 3, and the remaining views in 4 to 17. Each of
 * invalidateAll(), hasPendingBindings() and executeBindings() first handles this object's own flag
 * and then the toolbar and error bindings, in that order.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class SurveyStartedBinding extends SurveyStartedBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final CustomConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Eighteen slots, the same count passed to mapBindings() in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit under the view in slot 0; the parallel arrays pair each include name
        // with its slot (toolbar 2, error 3) and its layout resource.
        sIncludes.setIncludes(0, new String[]{"simple_toolbar_layout", "error"},
                new int[]{2, 3},
                new int[]{R.layout.simple_toolbar_layout, R.layout.error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 1);
        sViewsWithIds.put(R.id.survey_started_title, 4);
        sViewsWithIds.put(R.id.space_before_img, 5);
        sViewsWithIds.put(R.id.view_img, 6);
        sViewsWithIds.put(R.id.survey_started_event_image, 7);
        sViewsWithIds.put(R.id.space_after_img, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.survey_started_description, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.caret, 12);
        sViewsWithIds.put(R.id.survey_started_logo, 13);
        sViewsWithIds.put(R.id.survey_started_sincerely, 14);
        sViewsWithIds.put(R.id.survey_started_name, 15);
        sViewsWithIds.put(R.id.btn_survey_get_started, 16);
        sViewsWithIds.put(R.id.no_record_found, 17);
    }

    public SurveyStartedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 2 and 3 come back as nested binding objects rather than views, which is why the
        // private constructor casts them to ToolbarBindingBase and RetryBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SurveyStartedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per nested binding; bindings[2] becomes toolbar and bindings[3]
        // becomes err through the base constructor's parameter positions.
        super(bindingComponent, root, 2, ((Button) bindings[16]), ((CustomImageView) bindings[12]), ((RetryBinding) bindings[3]), ((TextView) bindings[17]), ((View) bindings[1]), ((Space) bindings[11]), ((Space) bindings[8]), ((Space) bindings[5]), ((CustomTextView) bindings[10]), ((ImageView) bindings[7]), ((ImageView) bindings[13]), ((CustomTextView) bindings[15]), ((CustomTextView) bindings[14]), ((CustomTextView) bindings[4]), ((ToolbarBindingBase) bindings[2]), ((CustomView) bindings[9]), ((View) bindings[6]));
        mDirtyFlags = -1;
        rootLayout = ((CustomConstraintLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 2 local fields passed to the superclass, the full-rebind bit is the next one
            // up, 1 << 2 = 0x4; the speaker list binding uses 0x2 with one field and the other
            // bindings 0x1 with none.
            mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated before requestRebind(), so the coming rebind finds
        // them dirty too.
        toolbar.invalidateAll();
        err.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this object's flag is clear; the toolbar is asked before the error
        // binding, and either one still dirty makes the result true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (err.hasPendingBindings()) {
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
        // Both included bindings are passed to executeBindingsOn() after this object's flags are reset.
        executeBindingsOn(toolbar);
        executeBindingsOn(err);
    }

}
