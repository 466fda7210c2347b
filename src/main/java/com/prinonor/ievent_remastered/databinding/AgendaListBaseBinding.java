/*
 * Holds two references for a list layout, an included row binding and a RecyclerView, and sets
 * both once at construction.
 */
package com.prinonor.ievent_remastered.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AgendaListBaseBinding
  extends BaseBinding
{
  public final AgendaSessionBinding agendaItem;
  public final RecyclerView rvAgenda;
  
  protected AgendaListBaseBinding(Object paramObject, View paramView, int paramInt, AgendaSessionBinding paramAgendaSessionBinding, RecyclerView paramRecyclerView)
  {
    super(paramObject, paramView, paramInt);
    this.agendaItem = paramAgendaSessionBinding;
    // Registers the included row binding as a child of this binding immediately after storing it.
    setContainedBinding(this.agendaItem);
    this.rvAgenda = paramRecyclerView;
  }
}
