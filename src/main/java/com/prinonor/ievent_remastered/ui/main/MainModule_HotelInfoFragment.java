package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.ui.main.hotelInfo.HotelInfoFragment;

import dagger.android.AndroidInjector;

/**
 * Holds the injector type that performs member injection into HotelInfoFragment.
 */
public abstract class MainModule_HotelInfoFragment {
  public interface HotelInfoFragmentSubcomponent extends AndroidInjector<HotelInfoFragment> {
    /**
     * The builder takes the HotelInfoFragment instance and builds the injector that fills its
     * members.
     */
    abstract class Builder extends AndroidInjector.Builder<HotelInfoFragment> {}
  }
}
