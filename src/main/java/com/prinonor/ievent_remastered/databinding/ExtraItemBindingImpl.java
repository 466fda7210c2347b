/*
 * Binds the extra item layout. mapBindings fills a six-slot array where slot 0 is the root, and
 * the id map places the top and bottom views, the wrapper and the two text views in slots 1 to 5.
 * The constructor casts them into the base fields, and the single dirty flag is set, checked and
 * cleared under the object lock.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class ExtraItemBindingImpl extends ExtraItemBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * With no include table, every slot after 0 comes from these id entries.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.extra_top, 1);
    viewIds.put(R.id.extra_bottom, 2);
    viewIds.put(R.id.extra_wrapper, 3);
    viewIds.put(R.id.tv_extra_name, 4);
    // tv_extra lands in slot 5, which the constructor passes as extraText, while tv_extra_name in
    // slot 4 becomes extraName.
    viewIds.put(R.id.tv_extra, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public ExtraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }

  private ExtraItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 0 means invalidateAll stores 1.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[1]
        , (CustomConstraintLayout) bindings[3]
        , (CustomTextView) bindings[5]
        , (CustomTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Reading and clearing happen in one locked block, so a concurrent invalidateAll either lands
    // before the clear or sets the flag again after it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }
}
