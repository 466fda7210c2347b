/*
 * Supplies the repo.sponsors SponsorsRepository to Dagger. It is built by
 * MainModule.provideSponsorRepository from the application object, an API client and a second
 * SponsorsRepository from the repo.sponsor package. get() passes the three providers to
 * provideInstance, which resolves them in order and calls proxyProvideSponsorRepository, where a
 * null result is rejected.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.sponsors.SponsorsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSponsorsRepositoryFactory implements Factory<SponsorsRepository> {
  private Provider<IEventApp> iEventAppProvider;

  private Provider<ApiClient> apiClientProvider;

  /**
   * The fully qualified type keeps this repo.sponsor dependency apart from the imported
   * repo.sponsors SponsorsRepository that the factory produces, since the two share a simple name.
   */
  private Provider<com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository> sponsorsRepositoryProvider;

  public MainModule_ProvideSponsorsRepositoryFactory(Provider<IEventApp> iEventAppProvider,
      Provider<ApiClient> apiClientProvider, Provider<com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository> sponsorsRepositoryProvider) {
    this.iEventAppProvider = iEventAppProvider;
    this.apiClientProvider = apiClientProvider;
    this.sponsorsRepositoryProvider = sponsorsRepositoryProvider;
  }

  @Override
  public SponsorsRepository get() {
    return provideInstance(iEventAppProvider, apiClientProvider, sponsorsRepositoryProvider);
  }

  public static SponsorsRepository provideInstance(
      Provider<IEventApp> iEventAppProvider, Provider<ApiClient> apiClientProvider,
      Provider<com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository> sponsorsRepositoryProvider) {
    // The application provider is resolved first, then the API client, then the repo.sponsor
    // repository.
    return proxyProvideSponsorRepository(
        iEventAppProvider.get(), apiClientProvider.get(), sponsorsRepositoryProvider.get());
  }

  public static SponsorsRepository proxyProvideSponsorRepository(IEventApp iEventApp,
      ApiClient apiClient, com.prinonor.ievent_remastered.repo.sponsor.SponsorsRepository sponsorsRepository) {
    return Preconditions.checkNotNull(
        MainModule.provideSponsorRepository(iEventApp, apiClient, sponsorsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
