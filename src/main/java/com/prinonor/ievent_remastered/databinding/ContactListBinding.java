package com.prinonor.ievent_remastered.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for a contact list screen. It has one included retry layout, an empty-state text, a
 * progress view, the list itself and a border view under the toolbar.
 */
public abstract class ContactListBinding extends BaseBinding {
  @NonNull
  public final RetryBinding err;

  @NonNull
  public final TextView noRecordFound;

  @NonNull
  public final View pb;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final View toolbarBottomBorder;

  /**
   * The parameter order is fixed by the subclass call, which passes array slots 2, 5, 1, 4 and 3
   * in that order.
   */
  protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RetryBinding errorLayout, TextView noRecordFound, View progressBar,
      RecyclerView contactsList, View toolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.err = errorLayout;
    // The included binding is passed to setContainedBinding right after it is assigned. Any new included layout
    // field should get the same call.
    this.setContainedBinding(errorLayout);
    this.noRecordFound = noRecordFound;
    this.pb = progressBar;
    this.rvContacts = contactsList;
    this.toolbarBottomBorder = toolbarBorder;
  }
}
