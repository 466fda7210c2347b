/*
 * Builds the concrete binding for a tree with a ScrollView root whose content container holds an
 * included error layout. mapBindings fills a nine-slot array. The private constructor casts the
 * slots into EventDetailBaseBinding's fields, clears the mapping tags on the two tagged
 * containers, and schedules a first pass. The dirty-flag methods act on this binding's own flag
 * word and forward each call to the error-layout binding.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class EventDetailBinding
  extends EventDetailBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  private final ScrollView mboundView0;
  
  static
  {
    // Slot 1, which becomes contentLayout, contains the error include whose binding is stored at
    // slot 3. The ids fill slot 2 and slots 4 through 8, making nine slots in all.
    sIncludes.setIncludes(1, new String[] { "error" }, new int[] { 3 }, new int[] { R.layout.error });
    sViewsWithIds.put(R.id.pb, 2);
    sViewsWithIds.put(R.id.toolbarBottomBorder, 4);
    sViewsWithIds.put(R.id.img_event, 5);
    sViewsWithIds.put(R.id.event_name, 6);
    sViewsWithIds.put(R.id.event_designation, 7);
    sViewsWithIds.put(R.id.no_record_found, 8);
  }
  
  public EventDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private EventDetailBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // For example, eventDesignation takes slot 7 and eventName takes slot 6, the reverse of the id
    // table's order, because the base constructor takes designation first. The literal 1 equals
    // the single included binding.
    super(paramDataBindingComponent, paramView, 1, (RetryBinding)paramArrayOfObject[3], (CustomTextView)paramArrayOfObject[7], (CustomTextView)paramArrayOfObject[6], (ImageView)paramArrayOfObject[5], (ConstraintLayout)paramArrayOfObject[1], (TextView)paramArrayOfObject[8], (View)paramArrayOfObject[2], (View)paramArrayOfObject[4]);
    // contentLayout is a tagged container at slot 1, so its mapping tag is cleared here, after
    // mapBindings has read it.
    this.contentLayout.setTag(null);
    this.mboundView0 = ((ScrollView)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Because 2 is nonzero, hasPendingBindings returns true until executeBindings clears it.
      this.mDirtyFlags = 2L;
    }
    this.errorLayout.invalidateAll();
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
    if (this.errorLayout.hasPendingBindings()) {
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
      // The flag is reset before the include runs, so an invalidate that arrives during that pass
      // is kept.
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(this.errorLayout);
  }
}
