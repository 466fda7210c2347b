/*
 * Declares an AndroidInjector subcomponent for PreSplashFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder for that fragment; the class holds no members.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.ui.auth.preSplash.PreSplashFragment;

import dagger.android.AndroidInjector;

public abstract class AuthModule_PreSplashFragment {
    public AuthModule_PreSplashFragment() {
    }

    public interface PreSplashFragmentSubcomponent extends AndroidInjector<PreSplashFragment> {
        abstract class Builder extends AndroidInjector.Builder<PreSplashFragment> {
        }
    }
}
