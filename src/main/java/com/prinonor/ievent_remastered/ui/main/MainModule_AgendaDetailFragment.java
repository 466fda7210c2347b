package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.agenda.detail.AgendaDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into AgendaDetailFragment.
 */
public abstract class MainModule_AgendaDetailFragment {
  public interface AgendaDetailFragmentSubcomponent extends AndroidInjector<AgendaDetailFragment> {
    /**
     * Seeded with the AgendaDetailFragment instance to inject, then built into the injector for
     * it.
     */
    abstract class Builder extends AndroidInjector.Builder<AgendaDetailFragment> {}
  }
}
