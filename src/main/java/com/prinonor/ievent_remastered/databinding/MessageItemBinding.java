/*
 * Holds direct references to the seven views of one chat message row, so callers reach them
 * without looking views up. A subclass passes each view into the constructor once, and because the
 * fields are final they never change afterwards.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class MessageItemBinding extends BaseBinding {
  public final ImageView caret;

  public final Barrier dateDirection;

  public final ImageView imgAvatar;

  public final CustomConstraintLayout messageWrapper;

  public final ConstraintLayout msgLayout;

  public final CustomTextView tvDate;

  public final CustomTextView tvMessage;

  /**
   * The first three arguments go unchanged to BaseBinding. The remaining ones are stored exactly
   * as given, with no checks, so each must already be the matching view from the inflated row.
   */
  protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView caret, Barrier dateDirection, ImageView imgAvatar,
      CustomConstraintLayout messageWrapper, ConstraintLayout msgLayout, CustomTextView tvDate,
      CustomTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caret = caret;
    this.dateDirection = dateDirection;
    this.imgAvatar = imgAvatar;
    this.messageWrapper = messageWrapper;
    this.msgLayout = msgLayout;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
  }
}
