package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

/**
 * Holder for a search screen with sixteen views, including a barrier, an input row, a message
 * list, a footer and an empty view.
 */
public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomConstraintLayout container;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final CustomImageView attachButton;

  @NonNull
  public final CustomImageView sendImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View headerBorder;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CustomTextView descriptionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomView emptyView;

  /**
   * The arguments are stored by position in the order declared. Many share the types View,
   * TextView or RelativeLayout, so a subclass that passes them out of order still compiles but
   * binds the wrong views.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CustomConstraintLayout container, RelativeLayout inputLayout, View divider,
      EditText messageInput, CustomImageView attachButton, CustomImageView sendImage,
      TextView titleText, View headerBorder, RecyclerView messageList, RelativeLayout footerLayout,
      View footerDivider, TextView statusText, CustomTextView descriptionText,
      TextView subtitleText, CustomView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.inputLayout = inputLayout;
    this.divider = divider;
    this.messageInput = messageInput;
    this.attachButton = attachButton;
    this.sendImage = sendImage;
    this.titleText = titleText;
    this.headerBorder = headerBorder;
    this.messageList = messageList;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.emptyView = emptyView;
  }
}
