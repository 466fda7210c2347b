package com.prinonor.ievent_remastered.ui.main;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into LoginDialog.
 */
public abstract class MainModule_LogiDialogFragment {
  public interface LoginDialogSubcomponent extends AndroidInjector<LoginDialog> {
    /**
     * The builder takes the LoginDialog instance and builds its injector.
     */
    abstract class Builder extends AndroidInjector.Builder<LoginDialog> {}
  }
}
