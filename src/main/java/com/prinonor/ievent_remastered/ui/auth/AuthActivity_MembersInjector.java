/*
 * Assigns a given presenter straight into an AuthActivity's mPresenter field; the class itself
 * holds no state.
 */
package com.prinonor.ievent_remastered.ui.auth;

public final class AuthActivity_MembersInjector {
    public AuthActivity_MembersInjector() {
    }

    public static void injectPresenter(AuthActivity instance, AuthContract.Presenter presenter) {
        instance.mPresenter = presenter;
    }
}
