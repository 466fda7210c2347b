package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vip.americas2020.R;

/**
 * Binding for the contact list layout. Slot 0 is the root, slot 2 is the included error layout,
 * and the other view ids fill slots 1 and 3 to 5.
 */
public class ContactListBindingImpl extends ContactListBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // The 6 here must match the slot count passed to mapBindings in the constructor, and it must exceed the
    // highest slot index used, which is 5.
    includes = new ViewDataBinding.IncludedLayouts(6);
    // The error layout is included under the view in slot 0 and lands in slot 2. Moving it means
    // changing the index used in the constructor too.
    includes.setIncludes(0, new String[] {"error"}, new int[] {2}, new int[] {R.layout.error});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.pb, 1);
    viewIds.put(R.id.toolbarBottomBorder, 3);
    viewIds.put(R.id.rv_contacts, 4);
    viewIds.put(R.id.no_record_found, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as dirty before invalidateAll first runs.
   */
  private long dirtyFlags = -1;

  public ContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds one entry per slot, 0 through 5. The private constructor casts each entry,
    // so a layout whose view types differ fails with ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private ContactListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count. The value that invalidateAll stores follows the pattern 1 shifted left
    // by this count, here 2.
    super(bindingComponent, root, 1
        , (RetryBinding) bindings[2]
        , (TextView) bindings[5]
        , (View) bindings[1]
        , (RecyclerView) bindings[4]
        , (View) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag once its slot has been read.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because invalidateAll touches err.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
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
    executeBindingsOn(err);
  }
}
