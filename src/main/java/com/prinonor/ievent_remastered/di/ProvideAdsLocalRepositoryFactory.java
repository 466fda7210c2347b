/*
 * Supplies an AdsLocalRepository by resolving an AppExecutors and an AppDatabase from their
 * providers and handing both to AppModule.provideAdsLocalRepository. get() forwards to the static
 * delegate, which resolves the providers. provideAdsLocalRepository then makes the module call and
 * refuses a null result.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.repo.ads.AdsLocalRepository;

import dagger.internal.Preconditions;

public final class ProvideAdsLocalRepositoryFactory implements dagger.internal.Factory<AdsLocalRepository> {
  private final AppModule module;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ProvideAdsLocalRepositoryFactory(AppModule module, javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AdsLocalRepository get() {
    // Nothing is cached here, and the providers are read again on every call. Whether repeated
    // calls share objects therefore depends on how those providers are scoped.
    return delegate(module, authSessionProvider, databaseProvider);
  }

  public static AdsLocalRepository delegate(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return provideAdsLocalRepository(module, authSessionProvider.get(), databaseProvider.get());
  }

  public static ProvideAdsLocalRepositoryFactory create(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ProvideAdsLocalRepositoryFactory(module, authSessionProvider, databaseProvider);
  }

  public static AdsLocalRepository provideAdsLocalRepository(AppModule module,
      AppExecutors authSession, AppDatabase database) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of passing null on.
    return Preconditions.checkNotNull(module.provideAdsLocalRepository(authSession, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
