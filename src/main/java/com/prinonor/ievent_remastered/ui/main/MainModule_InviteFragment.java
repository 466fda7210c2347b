package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.invite.InviteFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into InviteFragment.
 */
public abstract class MainModule_InviteFragment {
  public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {
    /**
     * The builder takes the InviteFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<InviteFragment> {}
  }
}
