/*
 * Holds the retry layout's Button and ImageView as final fields, set once by a subclass through
 * the protected constructor with views it has already found and cast.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RetryBinding extends BaseBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView retryImage;

  protected RetryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button retryButton, ImageView retryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.retryImage = retryImage;
  }
}
