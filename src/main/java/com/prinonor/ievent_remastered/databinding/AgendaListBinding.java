/*
 * Holds the agenda list layout's typed views, an included session binding and a contacts
 * RecyclerView, as final fields that a subclass fills once through the protected constructor with
 * views it has already found and cast.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AgendaListBinding extends BaseBinding {
  @NonNull
  public final AgendaSessionBinding agendaItemSession;

  @NonNull
  public final RecyclerView rvContacts;

  /**
   * The subclass passes views already cast from its slot array, and none is looked up here.
   */
  protected AgendaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgendaSessionBinding agendaItemSession, RecyclerView contactsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agendaItemSession = agendaItemSession;
    // The included session binding is handed to setContainedBinding as soon as it is stored.
    this.setContainedBinding(agendaItemSession);
    this.rvContacts = contactsList;
  }
}
