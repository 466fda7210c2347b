/*
 * Gives a layout with no typed view fields a binding class whose constructor only forwards to the
 * base class.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends BaseBinding {
  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
