/*
 * Stores typed references for a detail layout: an image, two text views, a loading view, an
 * empty-state text, a border view, a content container and an included error layout. A subclass
 * passes them in after mapping the view tree. The included error binding is registered as a child
 * of this one.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class EventDetailBaseBinding
  extends BaseBinding
{
  public final ConstraintLayout contentLayout;
  public final CustomTextView eventDesignation;
  public final CustomTextView eventName;
  public final RetryBinding errorLayout;
  public final ImageView imgEvent;
  public final TextView noRecordFound;
  public final View pb;
  public final View toolbarBottomBorder;
  
  /**
   * The content container is the fifth widget argument, after the image, even though it is
   * declared first among the fields, so callers must follow the parameter order.
   */
  protected EventDetailBaseBinding(Object paramObject, View paramView, int paramInt, RetryBinding paramRetryBinding, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, ImageView paramImageView, ConstraintLayout paramConstraintLayout, TextView paramTextView, View paramView1, View paramView2)
  {
    super(paramObject, paramView, paramInt);
    this.errorLayout = paramRetryBinding;
    // Registration happens immediately after the included binding is stored.
    setContainedBinding(this.errorLayout);
    this.eventDesignation = paramCustomTextView1;
    this.eventName = paramCustomTextView2;
    this.imgEvent = paramImageView;
    this.contentLayout = paramConstraintLayout;
    this.noRecordFound = paramTextView;
    this.pb = paramView1;
    this.toolbarBottomBorder = paramView2;
  }
}
