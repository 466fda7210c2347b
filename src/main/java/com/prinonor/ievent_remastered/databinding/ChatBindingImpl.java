/*
 * Binds the chat layout. mapBindings fills a nine-slot array: slot 0 is the root, which holds the
 * toolbar include mapped to slot 3, slot 1 is a content container, and the id map places the other
 * views in slots 2 and 4 to 8. The constructor casts those slots into the base fields and clears
 * the tags on the two containers it keeps privately. Invalidation, pending checks and execution
 * each handle one dirty bit under the object lock and then forward to the toolbar binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.vip.americas2020.R;

public class ChatBindingImpl extends ChatBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // The 9 covers slots 0 to 8 and must match the count passed to mapBindings.
    includes = new ViewDataBinding.IncludedLayouts(9);
    // The include is listed under slot 0, the root, and its binding goes to slot 3, which the
    // constructor casts to ToolbarBindingBase.
    includes.setIncludes(0, new String[] {"simple_toolbar_layout"}, new int[] {3}, new int[] {R.layout.simple_toolbar_layout});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.pb_main, 2);
    viewIds.put(R.id.rv_chat, 4);
    viewIds.put(R.id.bottom_container, 5);
    viewIds.put(R.id.et_text, 6);
    viewIds.put(R.id.btn_send, 7);
    viewIds.put(R.id.pb, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Slot 1 has no entry in the id map. It is held here so its tag can be cleared after mapping.
   */
  @NonNull
  private final CustomConstraintLayout contentContainer;

  private long dirtyFlags = -1;

  public ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  private ChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, so invalidateAll stores 2.
    super(bindingComponent, root, 1
        , (CustomConstraintLayout) bindings[5]
        , (Button) bindings[7]
        , (EditText) bindings[6]
        , (ProgressBar) bindings[8]
        , (View) bindings[2]
        , (RecyclerView) bindings[4]
        , (ToolbarBindingBase) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentContainer = (CustomConstraintLayout) bindings[1];
    this.contentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Invalidating the parent also invalidates the toolbar, so one call marks both for rebinding.
    toolbar.invalidateAll();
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
    if (toolbar.hasPendingBindings()) {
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
    executeBindingsOn(toolbar);
  }
}
