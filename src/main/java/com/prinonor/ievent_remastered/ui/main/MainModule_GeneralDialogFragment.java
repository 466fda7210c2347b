package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.dialog.GeneralDialog;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into GeneralDialog.
 */
public abstract class MainModule_GeneralDialogFragment {
  public interface GeneralDialogSubcomponent extends AndroidInjector<GeneralDialog> {
    /**
     * The builder takes the GeneralDialog instance and builds the injector that fills its members.
     */
    abstract class Builder extends AndroidInjector.Builder<GeneralDialog> {}
  }
}
