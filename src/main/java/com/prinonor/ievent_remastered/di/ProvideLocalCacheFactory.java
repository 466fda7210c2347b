/*
 * Defers its work to get(): until then it holds only the module and two unresolved providers. The
 * static provideLocalCache accepts ready objects, for callers that already hold them.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.util.BannerManager;

import dagger.internal.Preconditions;

/**
 * Builds the BannerManager from AppExecutors and the database through AppModule's
 * provideBannerManager.
 */
public final class ProvideLocalCacheFactory implements dagger.internal.Factory<BannerManager> {
  private final AppModule module;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ProvideLocalCacheFactory(AppModule module, javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BannerManager get() {
    // Nothing is cached here; each call reads both providers and calls the module again.
    return delegate(module, authSessionProvider, databaseProvider);
  }

  public static BannerManager delegate(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // AppExecutors is resolved before AppDatabase because Java evaluates arguments left to right.
    return provideLocalCache(module, authSessionProvider.get(), databaseProvider.get());
  }

  public static ProvideLocalCacheFactory create(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ProvideLocalCacheFactory(module, authSessionProvider, databaseProvider);
  }

  public static BannerManager provideLocalCache(AppModule module, AppExecutors authSession,
      AppDatabase database) {
    // The module method is provideBannerManager. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideBannerManager(authSession, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
