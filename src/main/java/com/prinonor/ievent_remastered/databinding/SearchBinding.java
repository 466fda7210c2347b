/*
 * Holds the search screen's typed views as final fields. These include a barrier, a bottom
 * wrapper, a send layout and a send image, a search input, a cross image and a list. There are
 * also a progress view, texts for no records, cancel, count and a subtitle, a footer layout and
 * footer divider, a divider and an empty view. A subclass sets all of them once through the
 * protected constructor, which makes no setContainedBinding call.
 */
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

public abstract class SearchBinding extends BaseBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomConstraintLayout bottomWrapper;

  @NonNull
  public final RelativeLayout btnSend;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CustomImageView imgCross;

  @NonNull
  public final CustomImageView sendImage;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final View pb;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CustomView emptyView;

  /**
   * Parameter names differ from the fields they fill: container goes to bottomWrapper,
   * messageInput to etSearch, attachButton to imgCross, titleText to noRecordFound and
   * headerBorder to pb. The position of each argument, not its name, decides the field.
   */
  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, CustomConstraintLayout container, RelativeLayout inputLayout, View divider,
      EditText messageInput, CustomImageView attachButton, CustomImageView sendImage,
      TextView titleText, View headerBorder, RecyclerView messageList, RelativeLayout footerLayout,
      View footerDivider, TextView statusText, CustomTextView descriptionText,
      TextView subtitleText, CustomView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.bottomWrapper = container;
    this.btnSend = inputLayout;
    this.divider = divider;
    this.etSearch = messageInput;
    this.imgCross = attachButton;
    this.sendImage = sendImage;
    this.noRecordFound = titleText;
    this.pb = headerBorder;
    this.rvInvite = messageList;
    this.footerLayout = footerLayout;
    this.footerDivider = footerDivider;
    this.tvCancel = statusText;
    this.tvCount = descriptionText;
    this.subtitleText = subtitleText;
    this.emptyView = emptyView;
  }
}
