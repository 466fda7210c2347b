/*
 * Holds a FrameLayout and an ImageView as final fields, set once by a subclass through the
 * protected constructor with views it has already looked up.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends BaseBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  protected FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.image = image;
  }
}
