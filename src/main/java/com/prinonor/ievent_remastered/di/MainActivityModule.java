/*
 * Declares the Dagger subcomponent contract that performs member injection on a MainActivity,
 * built from one seeded activity instance.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityModule {
    // Subcomponent that injects MainActivity
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}
