/*
 * Builds the concrete binding for a view tree with one included agenda_item_session layout and one
 * RecyclerView found by id. mapBindings fills a three-slot array, and the private constructor
 * casts slot 1 to the session binding and slot 2 to the RecyclerView. The dirty-flag methods
 * forward each invalidate, pending check and binding pass to the included binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vip.americas2020.R;

public class AgendaListBinding2
  extends AgendaListBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final ConstraintLayout mboundView0;
  
  static
  {
    // The container at slot 0 holds the include, whose binding lands in slot 1, and rv_agenda
    // takes slot 2, which gives the array size of 3.
    sIncludes.setIncludes(0, new String[] { "agenda_item_session" }, new int[] { 1 }, new int[] { R.layout.agenda_item_session });
    sViewsWithIds.put(R.id.rv_agenda, 2);
  }
  
  public AgendaListBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private AgendaListBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The literal 1 equals this class's single included binding.
    super(paramDataBindingComponent, paramView, 1, (AgendaSessionBinding)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[2]);
    this.mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value makes hasPendingBindings return true until executeBindings resets it to
      // 0.
      this.mDirtyFlags = 2L;
    }
    this.agendaItem.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included row also counts as pending for this binding.
    if (this.agendaItem.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    // Nothing is bound here; only the dirty flags are cleared before the included layout runs.
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.agendaItem);
  }
}
