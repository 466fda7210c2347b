package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.bookmark.BookmarksFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into BookmarksFragment.
 */
public abstract class MainModule_BookmarkFragment {
  public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {
    /**
     * The builder takes the BookmarksFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<BookmarksFragment> {}
  }
}
