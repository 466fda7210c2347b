package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.notification.NotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into NotificationFragment.
 */
public abstract class MainModule_NotificationFragment {
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    /**
     * Seeded with the NotificationFragment instance to inject, then built into the injector for
     * that fragment.
     */
    abstract class Builder extends AndroidInjector.Builder<NotificationFragment> {}
  }
}
