/*
 * Binds the contact details layout, which has no includes. mapBindings fills a fourteen-slot array
 * where slot 0 is the root, and the id map places the text views, images, spacers and plain views
 * in slots 1 to 13. The constructor casts the slots into the base fields and marks the binding
 * dirty. With no variables or child bindings, the dirty flag is the only state: invalidateAll sets
 * it, hasPendingBindings checks it and executeBindings clears it, each under the object lock.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;
import com.vip.americas2020.R;

public class ContactDetailsBindingImpl extends ContactDetailsBinding {
  /**
   * With no include table, mapBindings creates no child bindings for this layout.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Each id maps to one slot. Slots 1 to 13 are all used, so the array size passed to mapBindings
   * is 14.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.tv_contact_name, 1);
    viewIds.put(R.id.tv_contact_designation, 2);
    viewIds.put(R.id.tv_phone, 3);
    viewIds.put(R.id.img_phone, 4);
    viewIds.put(R.id.img_next_arrow_phone, 5);
    viewIds.put(R.id.view_for_phone, 6);
    viewIds.put(R.id.tv_email, 7);
    viewIds.put(R.id.img_email, 8);
    viewIds.put(R.id.img_next_arrow_email, 9);
    viewIds.put(R.id.view_for_email, 10);
    viewIds.put(R.id.space_bottom, 11);
    viewIds.put(R.id.view_after_speaker, 12);
    viewIds.put(R.id.space_after_view, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * All bits are set here. The constructor's invalidateAll narrows the value to 1, and
   * executeBindings clears it to 0.
   */
  private long dirtyFlags = -1;

  public ContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewIds));
  }

  private ContactDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0, invalidateAll stores 1. The slots are passed in the order the base
    // constructor declares, not in slot order, for example 8 first for the email image.
    super(bindingComponent, root, 0
        , (CustomImageView) bindings[8]
        , (CustomImageView) bindings[9]
        , (CustomImageView) bindings[5]
        , (CustomImageView) bindings[4]
        , (Space) bindings[13]
        , (Space) bindings[11]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[7]
        , (CustomTextView) bindings[3]
        , (CustomView) bindings[12]
        , (View) bindings[10]
        , (View) bindings[6]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the root tag is cleared and setRootTag is called, so the marked state is the last step of
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to mark the binding pending, because no other flags exist to
        // combine with it.
        dirtyFlags = 1;
    }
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
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
