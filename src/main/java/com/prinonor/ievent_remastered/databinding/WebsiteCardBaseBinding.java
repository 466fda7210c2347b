/*
 * Stores typed references for a card row: a container, a thumbnail, an arrow icon, a text view and
 * a plain bar view. Each is assigned once by the constructor, which a subclass calls after mapping
 * the views.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class WebsiteCardBaseBinding
  extends BaseBinding
{
  public final View bar;
  public final CustomImageView imgArrow;
  public final CustomImageView imgThumbnail;
  public final CustomConstraintLayout rootLayout;
  public final CustomTextView tvWebsiteAddress;
  
  /**
   * The two CustomImageView parameters come arrow first, then thumbnail; passing them swapped
   * would still compile, so the order matters.
   */
  protected WebsiteCardBaseBinding(Object paramObject, View paramView, int paramInt, View paramView1, CustomImageView paramCustomImageView1, CustomImageView paramCustomImageView2, CustomConstraintLayout paramCustomConstraintLayout, CustomTextView paramCustomTextView)
  {
    super(paramObject, paramView, paramInt);
    this.bar = paramView1;
    this.imgArrow = paramCustomImageView1;
    this.imgThumbnail = paramCustomImageView2;
    this.rootLayout = paramCustomConstraintLayout;
    this.tvWebsiteAddress = paramCustomTextView;
  }
}
