/*
 * Declares an AndroidInjector subcomponent for SplashFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder for that fragment type.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.ui.auth.splash.SplashFragment;

import dagger.android.AndroidInjector;

@SuppressWarnings("unused")
public abstract class AuthModule_SplashFragment {

    public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
        abstract class Builder extends AndroidInjector.Builder<SplashFragment> {
        }
    }

}
