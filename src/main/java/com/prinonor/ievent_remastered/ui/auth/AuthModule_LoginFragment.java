/*
 * Declares an AndroidInjector subcomponent for LoginFragment, with a nested abstract Builder
 * extending AndroidInjector.Builder for that same fragment type.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.ui.auth.login.LoginFragment;

import dagger.android.AndroidInjector;

@SuppressWarnings("unused")
public abstract class AuthModule_LoginFragment {

    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
        abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
        }
    }
}
