/*
 * Puts the given presenter into a welcome fragment's presenter field directly.
 */
package com.prinonor.ievent_remastered.ui.main.welcome;

public final class WelcomeFragment_MembersInjector {

    public static void injectPresenter(WelcomeFragment instance, WelcomeContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
