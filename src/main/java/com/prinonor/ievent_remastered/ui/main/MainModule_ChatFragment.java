package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.chat.ChatFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into ChatFragment.
 */
public abstract class MainModule_ChatFragment {
  public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {
    /**
     * The builder takes the ChatFragment instance and builds the injector for it.
     */
    abstract class Builder extends AndroidInjector.Builder<ChatFragment> {}
  }
}
