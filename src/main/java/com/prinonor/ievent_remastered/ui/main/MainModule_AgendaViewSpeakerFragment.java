/*
 * Declares the AndroidInjector type for AgendaViewSpeakerFragment together with its Builder; only
 * types are defined here, with no fields or logic.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.agenda.detail.agenda_view_speaker_detail.AgendaViewSpeakerFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into AgendaViewSpeakerFragment.
 */
public abstract class MainModule_AgendaViewSpeakerFragment {
  public interface AgendaViewSpeakerFragmentSubcomponent extends AndroidInjector<AgendaViewSpeakerFragment> {
    /**
     * The Builder takes the fragment instance to be injected before it builds the injector.
     */
    abstract class Builder extends AndroidInjector.Builder<AgendaViewSpeakerFragment> {}
  }
}
