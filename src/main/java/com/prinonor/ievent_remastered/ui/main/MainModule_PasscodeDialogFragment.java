package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.dialog.PasscodeDialog;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into PasscodeDialog.
 */
public abstract class MainModule_PasscodeDialogFragment {
  public interface PasscodeDialogSubcomponent extends AndroidInjector<PasscodeDialog> {
    /**
     * The builder takes the PasscodeDialog instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<PasscodeDialog> {}
  }
}
