/*
 * Builds the concrete binding for a row with no includes and no bound expressions. mapBindings
 * fills an eight-slot array, and the private constructor casts slots 0 to 7 into
 * SpeakerItemBaseBinding's fields. The dirty-flag methods only track whether a binding pass has
 * been requested since the last one ran.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpeakerItemBinding4
  extends SpeakerItemBaseBinding
{
  /**
   * A null value here tells mapBindings there are no included layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The ids take slots 1 to 7 and slot 0 is the tagged container, so the array needs 8 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.view_start, 1);
    sViewsWithIds.put(R.id.tv_agenda_time, 2);
    sViewsWithIds.put(R.id.tv_agenda_name, 3);
    sViewsWithIds.put(R.id.tv_speakers_name, 4);
    sViewsWithIds.put(R.id.img_next_arrow, 5);
    sViewsWithIds.put(R.id.view_end, 6);
    sViewsWithIds.put(R.id.img_speaker, 7);
  }
  
  public SpeakerItemBinding4(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
  }
  
  private SpeakerItemBinding4(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 0 becomes rootLayout. The literal 0 matches having no included bindings.
    super(paramDataBindingComponent, paramView, 0, (CustomImageView)paramArrayOfObject[5], (CircleImageView)paramArrayOfObject[7], (ConstraintLayout)paramArrayOfObject[0], (CustomTextView)paramArrayOfObject[3], (CustomTextView)paramArrayOfObject[2], (CustomTextView)paramArrayOfObject[4], (View)paramArrayOfObject[6], (View)paramArrayOfObject[1]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Only a nonzero value matters here; the starting -1 is overwritten by this call during
      // construction.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // With no children to query, the whole check runs under the lock.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    // Nothing is bound; only the dirty flags are cleared.
    synchronized (this)
    {
      long l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
