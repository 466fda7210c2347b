/*
 * Declares the Dagger subcomponent contract that performs member injection on an AuthActivity,
 * built from one seeded activity instance.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.ui.auth.AuthActivity;

import dagger.android.AndroidInjector;

public abstract class AuthActivityModule {
    // Subcomponent that injects AuthActivity
    public interface AuthActivitySubcomponent extends AndroidInjector<AuthActivity> {
        abstract class Builder extends AndroidInjector.Builder<AuthActivity> {}
    }
}
