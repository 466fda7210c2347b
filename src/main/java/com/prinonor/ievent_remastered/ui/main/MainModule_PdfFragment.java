package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.agenda.detail.pdf.PDFViewerFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into PDFViewerFragment.
 */
public abstract class MainModule_PdfFragment {
  public interface PDFViewerFragmentSubcomponent extends AndroidInjector<PDFViewerFragment> {
    /**
     * The builder takes the PDFViewerFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<PDFViewerFragment> {}
  }
}
