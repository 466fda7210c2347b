/*
 * Supplies an AdsRepository by giving AppModule.provideAdsRepository an ApiClient and an
 * AdsLocalRepository taken from their providers. The flow is get() to delegate, which resolves the
 * providers, then to provideAdsRepository, which calls the module and rejects null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository;
import com.prinonor.ievent_remastered.repo.ads.AdsRepository;

import dagger.internal.Preconditions;

public final class ProvideAdsRepositoryFactory implements dagger.internal.Factory<AdsRepository> {
  private final AppModule module;

  private final javax.inject.Provider<ApiClient> networkProvider;

  private final javax.inject.Provider<AdsLocalRepository> repoProvider;

  public ProvideAdsRepositoryFactory(AppModule module, javax.inject.Provider<ApiClient> networkProvider,
      javax.inject.Provider<AdsLocalRepository> repoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public AdsRepository get() {
    return delegate(module, networkProvider, repoProvider);
  }

  public static AdsRepository delegate(AppModule module,
      javax.inject.Provider<ApiClient> networkProvider,
      javax.inject.Provider<AdsLocalRepository> repoProvider) {
    // Java evaluates arguments left to right, so the ApiClient provider is resolved before the
    // AdsLocalRepository provider.
    return provideAdsRepository(module, networkProvider.get(), repoProvider.get());
  }

  public static ProvideAdsRepositoryFactory create(AppModule module,
      javax.inject.Provider<ApiClient> networkProvider,
      javax.inject.Provider<AdsLocalRepository> repoProvider) {
    // This is the static equivalent of the constructor. It only stores the providers, so nothing
    // is resolved or built until get() runs.
    return new ProvideAdsRepositoryFactory(module, networkProvider, repoProvider);
  }

  public static AdsRepository provideAdsRepository(AppModule module, ApiClient network,
      AdsLocalRepository repo) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAdsRepository(network, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
