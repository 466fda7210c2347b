/*
 * Holds the hotel details screen's typed views as final fields. These are plain views around the
 * name and address, the hotel image, three custom text views, a progress view, a no-record text, a
 * content layout and a view named includer. Two included bindings are also held, one for the error
 * layout and one for the hotel bottom layout. A subclass fills all of them once through the
 * protected constructor.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class HotelDetailsBinding extends BaseBinding {
  @NonNull
  public final View addressBottomView;

  @NonNull
  public final View addressTopView;

  /**
   * This included binding for the error layout is contained by this binding, and the subclass
   * counts its pending work toward this binding's.
   */
  @NonNull
  public final RetryBinding err;

  @NonNull
  public final HotelBottomBinding hotelBottom;

  @NonNull
  public final View hotelNameBottomView;

  @NonNull
  public final View hotelNameTopView;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final View includer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final View pb;

  @NonNull
  public final View toolbarBorder;

  @NonNull
  public final CustomTextView addressInfoText;

  @NonNull
  public final CustomTextView hotelDescText;

  @NonNull
  public final CustomTextView hotelNameText;

  /**
   * Some parameter names differ from the fields they fill: errorLayout becomes err,
   * hotelBottomLayout becomes hotelBottom and progressBar becomes pb. The rest share names, and
   * every value is stored without checks.
   */
  protected HotelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressBottomView, View addressTopView, RetryBinding errorLayout,
      HotelBottomBinding hotelBottomLayout, View hotelNameBottomView, View hotelNameTopView,
      ImageView hotelImage, View includer, ConstraintLayout contentLayout, TextView noRecordFound,
      View progressBar, View toolbarBorder, CustomTextView addressInfoText,
      CustomTextView hotelDescText, CustomTextView hotelNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBottomView = addressBottomView;
    this.addressTopView = addressTopView;
    this.err = errorLayout;
    // Each included binding is handed to setContainedBinding right after it is stored, the error layout here and the
    // hotel bottom layout next.
    this.setContainedBinding(errorLayout);
    this.hotelBottom = hotelBottomLayout;
    this.setContainedBinding(hotelBottomLayout);
    this.hotelNameBottomView = hotelNameBottomView;
    this.hotelNameTopView = hotelNameTopView;
    this.hotelImage = hotelImage;
    this.includer = includer;
    this.contentLayout = contentLayout;
    this.noRecordFound = noRecordFound;
    this.pb = progressBar;
    this.toolbarBorder = toolbarBorder;
    this.addressInfoText = addressInfoText;
    this.hotelDescText = hotelDescText;
    this.hotelNameText = hotelNameText;
  }
}
