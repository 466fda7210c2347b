package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.agenda.AgendaFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into AgendaFragment.
 */
public abstract class MainModule_AgendaFragment {
  public interface AgendaFragmentSubcomponent extends AndroidInjector<AgendaFragment> {
    /**
     * The builder takes the AgendaFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<AgendaFragment> {}
  }
}
