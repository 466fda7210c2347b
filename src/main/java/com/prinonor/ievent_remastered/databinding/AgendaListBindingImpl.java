/*
 * Binds the agenda list layout. mapBindings fills a three-slot array from the inflated tree, and
 * the constructor casts the slots into the base fields. The three overrides keep one dirty bit for
 * this binding and forward invalidation, pending checks and execution to the included session
 * binding. dirtyFlags is read and written in those overrides only under the lock on this object.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vip.americas2020.R;

public class AgendaListBindingImpl extends AgendaListBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray viewIds;

  static {
    // The size 3 covers slots 0 to 2 and has to equal the count passed to mapBindings below.
    includes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 0, the root, holds an include named agenda_item_session, and its binding lands in slot
    // 1.
    includes.setIncludes(0, new String[] {"agenda_item_session"}, new int[] {1}, new int[] {R.layout.agenda_item_session});
    viewIds = new SparseIntArray();
    // Maps the RecyclerView's id to slot 2, the slot the constructor casts to RecyclerView.
    viewIds.put(R.id.rv_contacts, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1 sets every bit. The constructor's invalidateAll replaces it with 2, and only
   * executeBindings brings it to 0.
   */
  private long dirtyFlags = -1;

  public AgendaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
  }

  private AgendaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1, so invalidateAll stores 2 (1 shifted left by 1).
    super(bindingComponent, root, 1
        , (AgendaSessionBinding) bindings[1]
        , (RecyclerView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called only after agendaItemSession is assigned, since invalidateAll forwards to it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    agendaItemSession.invalidateAll();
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
    // A clean parent still reports pending while the included session binding has work left.
    if (agendaItemSession.hasPendingBindings()) {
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
    executeBindingsOn(agendaItemSession);
  }
}
