/*
 * Builds the concrete binding for a dialog tree with no includes. mapBindings fills a twelve-slot
 * array from the root container at slot 0 and eleven ids at slots 1 to 11. The private constructor
 * casts them into TwitterDialogBaseBinding's fields, and the three dirty-flag methods only track
 * whether a pass is owed.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vip.americas2020.R;

public class TwitterDialogBinding
  extends TwitterDialogBaseBinding
{
  /**
   * With no included layouts, mapBindings receives null for this.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  /**
   * This is the tagged container at slot 0, held so that its mapping tag can be cleared.
   */
  private final RelativeLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.dialog_rel_lay, 1);
    sViewsWithIds.put(R.id.dialog_layout, 2);
    sViewsWithIds.put(R.id.twitter_header_layout, 3);
    sViewsWithIds.put(R.id.twitter_display_pic, 4);
    sViewsWithIds.put(R.id.twitter_username, 5);
    sViewsWithIds.put(R.id.twitter_screen_name, 6);
    sViewsWithIds.put(R.id.twitter_tweet_button, 7);
    sViewsWithIds.put(R.id.twitter_message_bar, 8);
    sViewsWithIds.put(R.id.twitter_message_layout, 9);
    sViewsWithIds.put(R.id.twitter_message, 10);
    sViewsWithIds.put(R.id.cross_button, 11);
  }
  
  public TwitterDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private TwitterDialogBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot order and argument order differ. dialogLayout takes slot 2 and dialogRelLay takes slot
    // 1 because the base constructor lists dialogLayout first; likewise, twitterScreenName is slot
    // 6 and twitterUsername is slot 5.
    super(paramDataBindingComponent, paramView, 0, (ImageView)paramArrayOfObject[11], (RelativeLayout)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[1], (ImageView)paramArrayOfObject[4], (RelativeLayout)paramArrayOfObject[3], (EditText)paramArrayOfObject[10], (View)paramArrayOfObject[8], (LinearLayout)paramArrayOfObject[9], (TextView)paramArrayOfObject[6], (Button)paramArrayOfObject[7], (TextView)paramArrayOfObject[5]);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    // Links this binding to the root view once tag-based mapping is finished.
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // A nonzero value makes hasPendingBindings return true until executeBindings zeroes it.
      this.mDirtyFlags = 1L;
    }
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
