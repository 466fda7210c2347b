/*
 * Abstract view holder for the hotel's address, phone, e-mail and website rows. Its constructor
 * takes the views already inflated and stores each one in a public final field. Through
 * BaseBinding it accepts no variables and reacts to no field changes. Because of that, any text or
 * listener must be set on these fields directly, not through binding expressions. Each row appears
 * as separate fields: a RelativeLayout, an icon, a text and an arrow.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.prinonor.ievent_remastered.customviews.CustomImageView;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

/**
 * Holder for the hotel's address and contact rows (layout hotel_bottom_layout), included by the
 * hotel info screen.
 */
public abstract class HotelBottomBinding extends BaseBinding {
  @NonNull
  public final CustomImageView hotelListHeaderAddressIcon;

  /**
   * The bar fields are typed as plain View, so only View methods, such as changing visibility,
   * apply to them without a cast.
   */
  @NonNull
  public final View hotelListHeaderBar5;

  @NonNull
  public final View hotelListHeaderBar6;

  @NonNull
  public final View hotelListHeaderBar7;

  /**
   * One of four RelativeLayout fields: contact, e-mail, location and website. The icon, text and
   * arrow views are held as their own fields, so nothing needs to look them up inside these
   * layouts.
   */
  @NonNull
  public final RelativeLayout hotelListHeaderContactDetail;

  @NonNull
  public final CustomImageView hotelListHeaderContactIcon;

  @NonNull
  public final CustomTextView hotelListHeaderContactPhone;

  @NonNull
  public final CustomTextView hotelListHeaderEmail;

  @NonNull
  public final CustomImageView hotelListHeaderEmailArrow;

  @NonNull
  public final RelativeLayout hotelListHeaderEmailDetail;

  @NonNull
  public final CustomImageView hotelListHeaderEmailIcon;

  /**
   * The arrow names do not line up one to one with the rows. There are Hotel, Hotelphone and
   * Hotelwebsite arrows beside an Email arrow, so check the layout ids before pairing an arrow
   * with a row.
   */
  @NonNull
  public final CustomImageView hotelListHeaderHotelArrow;

  @NonNull
  public final CustomImageView hotelListHeaderHotelphoneArrow;

  @NonNull
  public final CustomImageView hotelListHeaderHotelwebsiteArrow;

  @NonNull
  public final RelativeLayout hotelListHeaderLocationDetail;

  @NonNull
  public final CustomTextView hotelListHeaderMapAddress;

  @NonNull
  public final CustomTextView hotelListHeaderWebsite;

  @NonNull
  public final RelativeLayout hotelListHeaderWebsiteDetail;

  @NonNull
  public final CustomImageView hotelListHeaderWebsiteIcon;

  /**
   * Nineteen view arguments follow _localFieldCount, in the order the fields are declared. Many
   * share CustomImageView or CustomTextView, so a reordered call still compiles and swaps views
   * without any error.
   */
  protected HotelBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomImageView hotelListHeaderAddressIcon,
      View hotelListHeaderBar5,
      View hotelListHeaderBar6,
      View hotelListHeaderBar7,
      RelativeLayout hotelListHeaderContactDetail,
      CustomImageView hotelListHeaderContactIcon,
      CustomTextView hotelListHeaderContactPhone,
      CustomTextView hotelListHeaderEmail,
      CustomImageView hotelListHeaderEmailArrow,
      RelativeLayout hotelListHeaderEmailDetail,
      CustomImageView hotelListHeaderEmailIcon,
      CustomImageView hotelListHeaderHotelArrow,
      CustomImageView hotelListHeaderHotelphoneArrow,
      CustomImageView hotelListHeaderHotelwebsiteArrow,
      RelativeLayout hotelListHeaderLocationDetail,
      CustomTextView hotelListHeaderMapAddress,
      CustomTextView hotelListHeaderWebsite,
      RelativeLayout hotelListHeaderWebsiteDetail,
      CustomImageView hotelListHeaderWebsiteIcon) {
    // Java requires the super call to come first, so the component, the root and the count of
    // observed fields are in place before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelListHeaderAddressIcon = hotelListHeaderAddressIcon;
    this.hotelListHeaderBar5 = hotelListHeaderBar5;
    this.hotelListHeaderBar6 = hotelListHeaderBar6;
    this.hotelListHeaderBar7 = hotelListHeaderBar7;
    this.hotelListHeaderContactDetail = hotelListHeaderContactDetail;
    this.hotelListHeaderContactIcon = hotelListHeaderContactIcon;
    this.hotelListHeaderContactPhone = hotelListHeaderContactPhone;
    this.hotelListHeaderEmail = hotelListHeaderEmail;
    this.hotelListHeaderEmailArrow = hotelListHeaderEmailArrow;
    this.hotelListHeaderEmailDetail = hotelListHeaderEmailDetail;
    this.hotelListHeaderEmailIcon = hotelListHeaderEmailIcon;
    this.hotelListHeaderHotelArrow = hotelListHeaderHotelArrow;
    this.hotelListHeaderHotelphoneArrow = hotelListHeaderHotelphoneArrow;
    this.hotelListHeaderHotelwebsiteArrow = hotelListHeaderHotelwebsiteArrow;
    this.hotelListHeaderLocationDetail = hotelListHeaderLocationDetail;
    this.hotelListHeaderMapAddress = hotelListHeaderMapAddress;
    this.hotelListHeaderWebsite = hotelListHeaderWebsite;
    this.hotelListHeaderWebsiteDetail = hotelListHeaderWebsiteDetail;
    this.hotelListHeaderWebsiteIcon = hotelListHeaderWebsiteIcon;
  }
}
