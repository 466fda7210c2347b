package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.map.MapFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into MapFragment.
 */
public abstract class MainModule_MapFragment {
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    /**
     * The builder takes the MapFragment instance and builds the injector for it.
     */
    abstract class Builder extends AndroidInjector.Builder<MapFragment> {}
  }
}
