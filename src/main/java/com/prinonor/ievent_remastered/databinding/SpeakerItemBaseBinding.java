/*
 * Stores typed references for one row layout: a circular image, three text views, an arrow icon,
 * two edge views and a container. A subclass calls the constructor after mapping the views, and
 * each reference is set once there.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SpeakerItemBaseBinding
  extends BaseBinding
{
  public final CustomImageView imgNextArrow;
  public final CircleImageView imgSpeaker;
  public final ConstraintLayout rootLayout;
  public final CustomTextView tvAgendaName;
  public final CustomTextView tvAgendaTime;
  public final CustomTextView tvSpeakersName;
  public final View viewEnd;
  public final View viewStart;
  
  /**
   * The text views arrive as agenda name, then agenda time, then speaker's name; a subclass that
   * swapped two of them would still compile, so this order must be matched.
   */
  protected SpeakerItemBaseBinding(Object paramObject, View paramView, int paramInt, CustomImageView paramCustomImageView, CircleImageView paramCircleImageView, ConstraintLayout paramConstraintLayout, CustomTextView paramCustomTextView1, CustomTextView paramCustomTextView2, CustomTextView paramCustomTextView3, View paramView1, View paramView2)
  {
    super(paramObject, paramView, paramInt);
    this.imgNextArrow = paramCustomImageView;
    this.imgSpeaker = paramCircleImageView;
    this.rootLayout = paramConstraintLayout;
    this.tvAgendaName = paramCustomTextView1;
    this.tvAgendaTime = paramCustomTextView2;
    this.tvSpeakersName = paramCustomTextView3;
    this.viewEnd = paramView1;
    this.viewStart = paramView2;
  }
}
