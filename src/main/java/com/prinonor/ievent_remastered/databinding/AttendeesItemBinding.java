/*
 * Holds the views of one attendee row as public final fields: the photo, the name, designation and
 * company text, a next arrow, the root layout and an end view. A concrete subclass finds the views
 * and passes them in, and nothing here binds data. This row includes no nested binding, so no
 * setContainedBinding call is made.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class AttendeesItemBinding extends BaseBinding {

    public final ImageView imgAttendee;
    public final CustomImageView imgNextArrow;
    public final CustomConstraintLayout rootLayout;
    public final TextView tvAttendeeCompany;
    public final TextView tvAttendeeDesignation;
    public final CustomTextView tvAttendeeName;
    public final CustomView viewEnd;

    protected AttendeesItemBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView imgAttendee, CustomImageView imgNextArrow,
                                CustomConstraintLayout rootLayout, TextView tvAttendeeCompany,
                                TextView tvAttendeeDesignation, CustomTextView tvAttendeeName,
                                CustomView viewEnd) {
        super(bindingComponent, root, localFieldCount);
        this.imgAttendee = imgAttendee;
        this.imgNextArrow = imgNextArrow;
        // rootLayout is the row's root view itself. The subclass passes slot 0 here and later
        // clears that view's tag through this field.
        this.rootLayout = rootLayout;
        this.tvAttendeeCompany = tvAttendeeCompany;
        this.tvAttendeeDesignation = tvAttendeeDesignation;
        this.tvAttendeeName = tvAttendeeName;
        this.viewEnd = viewEnd;
    }
}
