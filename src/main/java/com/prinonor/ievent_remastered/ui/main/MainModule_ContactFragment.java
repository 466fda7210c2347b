package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.contact.ContactFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into ContactFragment.
 */
public abstract class MainModule_ContactFragment {
  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    /**
     * The builder takes the ContactFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<ContactFragment> {}
  }
}
