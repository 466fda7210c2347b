/*
 * Holds three final view references for a row, a text view and the views above and below it, and
 * stores each one once in the constructor.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class AgendaSessionBinding
  extends BaseBinding
{
  public final View sessionBottomView;
  public final CustomTextView tvSessionName;
  public final View sessionTopView;
  
  /**
   * Arguments come as the text view, then the top view, then the bottom view, which differs from
   * the order the fields are declared in.
   */
  protected AgendaSessionBinding(Object paramObject, View paramView, int paramInt, CustomTextView paramCustomTextView, View paramView1, View paramView2)
  {
    super(paramObject, paramView, paramInt);
    this.tvSessionName = paramCustomTextView;
    this.sessionTopView = paramView1;
    this.sessionBottomView = paramView2;
  }
}
