/*
 * Holds the extra item layout's typed views as final fields: two plain views, a wrapper layout and
 * two text views. A subclass sets each of them once through the protected constructor.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinonor.ievent_remastered.customviews.CustomConstraintLayout;
import com.prinonor.ievent_remastered.customviews.CustomTextView;

public abstract class ExtraItemBinding extends BaseBinding {
  @NonNull
  public final View extraBottom;

  @NonNull
  public final View extraTop;

  @NonNull
  public final CustomConstraintLayout extraWrapper;

  @NonNull
  public final CustomTextView extraText;

  @NonNull
  public final CustomTextView extraName;

  /**
   * Each parameter is stored in the field of the same name with no checks, so the argument order
   * decides which view each field gets.
   */
  protected ExtraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View extraBottom, View extraTop, CustomConstraintLayout extraWrapper,
      CustomTextView extraText, CustomTextView extraName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraBottom = extraBottom;
    this.extraTop = extraTop;
    this.extraWrapper = extraWrapper;
    this.extraText = extraText;
    this.extraName = extraName;
  }
}
