/*
 * Supplies HotelInfoRepository instances to Dagger from an API client and a
 * HotelInfoLocalRepository, both taken from providers when get() runs. provideInstance resolves
 * the API client first and the local repository second. proxyProvideHotelInfoRepository then
 * passes both to MainModule.provideHotelInfoRepository and rejects a null result. No executor or
 * database provider is held here.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.hotel.HotelInfoRepository;
import com.prinonor.ievent_remastered.repo.hotelinfo.HotelInfoLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideHotelInfoRepositoryFactory implements Factory<HotelInfoRepository> {
  private Provider<ApiClient> apiClientProvider;

  /**
   * This type comes from the repo.hotelinfo package, while the produced HotelInfoRepository comes
   * from repo.hotel; they are separate imports.
   */
  private Provider<HotelInfoLocalRepository> hotelInfoLocalRepositoryProvider;

  public MainModule_ProvideHotelInfoRepositoryFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<HotelInfoLocalRepository> hotelInfoLocalRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.hotelInfoLocalRepositoryProvider = hotelInfoLocalRepositoryProvider;
  }

  public static MainModule_ProvideHotelInfoRepositoryFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<HotelInfoLocalRepository> hotelInfoLocalRepositoryProvider) {
    return new MainModule_ProvideHotelInfoRepositoryFactory(
        apiClientProvider, hotelInfoLocalRepositoryProvider);
  }

  @Override
  public HotelInfoRepository get() {
    return provideInstance(apiClientProvider, hotelInfoLocalRepositoryProvider);
  }

  public static HotelInfoRepository provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<HotelInfoLocalRepository> hotelInfoLocalRepositoryProvider) {
    return proxyProvideHotelInfoRepository(apiClientProvider.get(), hotelInfoLocalRepositoryProvider.get());
  }

  public static HotelInfoRepository proxyProvideHotelInfoRepository(ApiClient apiClient,
      HotelInfoLocalRepository hotelInfoLocalRepository) {
    // checkNotNull throws NullPointerException with the given message when the module method
    // returns null.
    return Preconditions.checkNotNull(
        MainModule.provideHotelInfoRepository(apiClient, hotelInfoLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
