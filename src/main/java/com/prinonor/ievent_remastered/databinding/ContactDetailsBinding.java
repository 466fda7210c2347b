/*
 * Abstract view holder for one contact row. The constructor receives every view already found in
 * the inflated layout and keeps each in a public final field, so callers read the views directly.
 * It adds no behaviour beyond BaseBinding, which ignores variables and field changes. The
 * arguments after _localFieldCount must come in the declared order: several share a type, so a
 * swapped pair still compiles and puts the wrong view in a field.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;
import com.prinonor.ievent_remastered.customviews.CustomView;

/**
 * Holder for one contact row (layout contact_item). emailLayout and phoneLayout are the rows' tap
 * areas, view_for_email and view_for_phone.
 */
public abstract class ContactDetailsBinding extends BaseBinding {
  @NonNull
  public final CustomImageView imgEmail;

  @NonNull
  public final CustomImageView imgNextArrowEmail;

  @NonNull
  public final CustomImageView imgNextArrowPhone;

  @NonNull
  public final CustomImageView imgPhone;

  @NonNull
  public final Space spaceAfterView;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final CustomTextView tvContactDesignation;

  @NonNull
  public final CustomTextView tvContactName;

  @NonNull
  public final CustomTextView tvEmail;

  @NonNull
  public final CustomTextView tvPhone;

  @NonNull
  public final CustomView viewAfterSpeaker;

  @NonNull
  public final View emailLayout;

  @NonNull
  public final View phoneLayout;

  protected ContactDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView imgEmail, CustomImageView imgNextArrowEmail, CustomImageView imgNextArrowPhone,
      CustomImageView imgPhone, Space spaceAfterView, Space spaceBottom,
      CustomTextView tvContactDesignation, CustomTextView tvContactName, CustomTextView tvEmail,
      CustomTextView tvPhone, CustomView viewAfterSpeaker, View emailLayout, View phoneLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmail = imgEmail;
    this.imgNextArrowEmail = imgNextArrowEmail;
    this.imgNextArrowPhone = imgNextArrowPhone;
    this.imgPhone = imgPhone;
    this.spaceAfterView = spaceAfterView;
    this.spaceBottom = spaceBottom;
    this.tvContactDesignation = tvContactDesignation;
    this.tvContactName = tvContactName;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.viewAfterSpeaker = viewAfterSpeaker;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
  }
}
