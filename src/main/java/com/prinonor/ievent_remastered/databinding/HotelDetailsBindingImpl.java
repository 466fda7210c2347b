/*
 * Binds the hotel details layout. mapBindings fills a sixteen-slot array where slot 0 is the root
 * and slot 1 is the content layout, which holds the hotel bottom and error includes in slots 7 and
 * 8. The id map places the remaining views. The constructor casts every slot into the base fields.
 * One dirty flag covers this binding, and each override then forwards to both included bindings,
 * hotel bottom first and error second.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class HotelDetailsBindingImpl extends HotelDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // The 16 covers slots 0 to 15 and must equal the count passed to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(16);
    // Both includes sit inside slot 1. Names, slots and layouts line up by position, so
    // hotel_bottom_layout goes to slot 7 and error goes to slot 8.
    includes.setIncludes(1, new String[] {"hotel_bottom_layout", "error"}, new int[] {7, 8}, new int[] {R.layout.hotel_bottom_layout, R.layout.error});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.hotel_name_top_view, 2);
    viewIds.put(R.id.hotel_name_bottom_view, 3);
    viewIds.put(R.id.address_top_view, 4);
    viewIds.put(R.id.address_bottom_view, 5);
    viewIds.put(R.id.pb, 6);
    viewIds.put(R.id.toolbarBottomBorder, 9);
    viewIds.put(R.id.img_hotel, 10);
    viewIds.put(R.id.tv_hotel_name, 11);
    viewIds.put(R.id.tv_hotel_desc, 12);
    viewIds.put(R.id.tv_address_info, 13);
    viewIds.put(R.id.includer, 14);
    viewIds.put(R.id.no_record_found, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public HotelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewIds));
  }

  private HotelDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 2, so invalidateAll stores 4 (1 shifted left by 2).
    super(bindingComponent, root, 2
        , (View) bindings[5]
        , (View) bindings[4]
        , (RetryBinding) bindings[8]
        , (HotelBottomBinding) bindings[7]
        , (View) bindings[3]
        , (View) bindings[2]
        , (ImageView) bindings[10]
        , (View) bindings[14]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[15]
        , (View) bindings[6]
        , (View) bindings[9]
        , (CustomTextView) bindings[13]
        , (CustomTextView) bindings[12]
        , (CustomTextView) bindings[11]
        );
    // contentLayout is already assigned by the super call from slot 1, so its tag can be cleared
    // before rootLayout is read from slot 0.
    this.contentLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is bit 2. Bits 0 and 1 stay clear, so after invalidateAll, executeBindings reads only
        // this bit.
        dirtyFlags = 4;
    }
    hotelBottom.invalidateAll();
    err.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Check if anything is dirty.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (hotelBottom.hasPendingBindings()) {
        return true;
    }
    // This check runs only when this binding and the hotel bottom binding are both clean. Either
    // child with work makes the whole screen pending.
    if (err.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    executeBindingsOn(hotelBottom);
    executeBindingsOn(err);
  }
}
