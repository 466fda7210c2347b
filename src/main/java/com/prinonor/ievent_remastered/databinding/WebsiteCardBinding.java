/*
 * Builds the concrete binding for a card with no includes. mapBindings fills a five-slot array
 * with the root container at slot 0 and four ids at slots 1 to 4. The private constructor casts
 * these into WebsiteCardBaseBinding's fields, and the dirty-flag methods track only whether a pass
 * is owed.
 */
package com.prinonor.ievent_remastered.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.vip.americas2020.R;

public class WebsiteCardBinding
  extends WebsiteCardBaseBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags = -1L;
  
  static
  {
    // The bar field is filled from the view with id bar1 at slot 1.
    sViewsWithIds.put(R.id.bar1, 1);
    sViewsWithIds.put(R.id.img_thumbnail, 2);
    sViewsWithIds.put(R.id.tv_website_address, 3);
    sViewsWithIds.put(R.id.img_arrow, 4);
  }
  
  public WebsiteCardBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
  }
  
  private WebsiteCardBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // For example, slot 4 (img_arrow) goes to imgArrow and slot 2 (img_thumbnail) goes to
    // imgThumbnail, matching the base constructor's arrow-then-thumbnail order.
    super(paramDataBindingComponent, paramView, 0, (View)paramArrayOfObject[1], (CustomImageView)paramArrayOfObject[4], (CustomImageView)paramArrayOfObject[2], (CustomConstraintLayout)paramArrayOfObject[0], (CustomTextView)paramArrayOfObject[3]);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // The value stays nonzero until executeBindings runs, and the initial -1 never survives
      // construction because the constructor calls this method.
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
