/*
 * Binds the hotel list header layout. mapBindings fills a 21-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 is a LinearLayout this class keeps privately, and slots 2 to 20 come
 * from the id map and go to HotelBottomBinding in its parameter order. Nothing is bound from data,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and reset a dirty flag
 * under the instance lock.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class HotelListHeaderBinding extends HotelBottomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 2 to 20 have ids here; slots 0 and 1 have no entry, so mapBindings fills them
     * from the views' binding tags instead of by id lookup.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Held privately and used only to clear its tag; it is not handed to the superclass.
     */
    private final LinearLayout linearLayout;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.hotel_list_header_bar5, 2);
        sViewsWithIds.put(R.id.hotel_list_header_bar7, 3);
        sViewsWithIds.put(R.id.hotel_list_header_bar6, 4);
        sViewsWithIds.put(R.id.hotel_list_header_location_detail, 5);
        sViewsWithIds.put(R.id.hotel_list_header_address_icon, 6);
        sViewsWithIds.put(R.id.hotel_list_header_map_address, 7);
        sViewsWithIds.put(R.id.hotel_list_header_hotel_arrow, 8);
        sViewsWithIds.put(R.id.hotel_list_header_contact_detail, 9);
        sViewsWithIds.put(R.id.hotel_list_header_contact_icon, 10);
        sViewsWithIds.put(R.id.hotel_list_header_contact_phone, 11);
        sViewsWithIds.put(R.id.hotel_list_header_hotelphone_arrow, 12);
        sViewsWithIds.put(R.id.hotel_list_header_email_detail, 13);
        sViewsWithIds.put(R.id.hotel_list_header_email_icon, 14);
        sViewsWithIds.put(R.id.hotel_list_header_email, 15);
        sViewsWithIds.put(R.id.hotel_list_header_email_arrow, 16);
        sViewsWithIds.put(R.id.hotel_list_header_website_detail, 17);
        sViewsWithIds.put(R.id.hotel_list_header_website_icon, 18);
        sViewsWithIds.put(R.id.hotel_list_header_website, 19);
        sViewsWithIds.put(R.id.hotel_list_header_hotelwebsite_arrow, 20);
    }

    public HotelListHeaderBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root, mapBindings(bindingComponent, _root, 21, sIncludes, sViewsWithIds));
    }

    private HotelListHeaderBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; for example slot 6,
        // mapped from hotel_list_header_address_icon, comes first and slot 2 second. All nineteen
        // slots from 2 to 20 are passed.
        super(bindingComponent, _root, 0, (CustomImageView) bindings[6], (View) bindings[2], (View) bindings[4], (View) bindings[3], (RelativeLayout) bindings[9], (CustomImageView) bindings[10], (CustomTextView) bindings[11], (CustomTextView) bindings[15], (CustomImageView) bindings[16], (RelativeLayout) bindings[13], (CustomImageView) bindings[14], (CustomImageView) bindings[8], (CustomImageView) bindings[12], (CustomImageView) bindings[20], (RelativeLayout) bindings[5], (CustomTextView) bindings[7], (CustomTextView) bindings[19], (RelativeLayout) bindings[17], (CustomImageView) bindings[18]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        setRootTag(_root);
        // Sets the dirty flag to 1 and requests the first rebind; the flag field already holds -1
        // from its initializer before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
