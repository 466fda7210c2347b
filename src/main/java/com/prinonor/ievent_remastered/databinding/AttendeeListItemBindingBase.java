/*
 * Holds the five views of an attendee list item as public final fields, set once by the
 * constructor, which forwards the binding component, root view and local field count to
 * BaseBinding unchanged.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

public abstract class AttendeeListItemBindingBase extends BaseBinding {
    public final ImageView attendeeImage;
    public final CustomTextView companyName;
    public final CustomImageView icTick;
    public final CustomTextView name;
    public final CustomView sponsorDetailBar1;

    protected AttendeeListItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView attendeeListItemImage, CustomTextView companyName, CustomImageView icTick, CustomTextView name, CustomView sponsorDetailBar1) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named attendeeListItemImage is stored as attendeeImage; callers pass views
        // by position, so the subclass's super call must keep this order.
        this.attendeeImage = attendeeListItemImage;
        this.companyName = companyName;
        this.icTick = icTick;
        this.name = name;
        this.sponsorDetailBar1 = sponsorDetailBar1;
    }
}
