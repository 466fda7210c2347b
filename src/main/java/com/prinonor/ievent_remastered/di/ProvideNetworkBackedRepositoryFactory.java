/*
 * Supplies an AppRemoteDataSource by resolving four providers — IEventApp, AppExecutors,
 * AppDatabase and ApiClient — and passing the results to AppModule.provideNetworkBackedRepository.
 * get() forwards to the static delegate, which reads every provider, and
 * provideNetworkBackedRepository makes the module call and rejects a null result. The constructor
 * and create only store the providers, so nothing is built before get().
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.general.AppRemoteDataSource;

import dagger.internal.Preconditions;

public final class ProvideNetworkBackedRepositoryFactory implements dagger.internal.Factory<AppRemoteDataSource> {
  private final AppModule module;

  private final javax.inject.Provider<IEventApp> appProvider;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  private final javax.inject.Provider<ApiClient> networkProvider;

  public ProvideNetworkBackedRepositoryFactory(AppModule module, javax.inject.Provider<IEventApp> appProvider,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<ApiClient> networkProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public AppRemoteDataSource get() {
    // The factory keeps no instance, so every call resolves all four providers and asks the module
    // again.
    return delegate(module, appProvider, authSessionProvider, databaseProvider, networkProvider);
  }

  public static AppRemoteDataSource delegate(AppModule module, javax.inject.Provider<IEventApp> appProvider,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<ApiClient> networkProvider) {
    // Arguments are evaluated left to right, so the providers run in the order app, executors,
    // database, then network. If one of them throws, the ones after it are never read.
    return provideNetworkBackedRepository(module, appProvider.get(), authSessionProvider.get(), databaseProvider.get(), networkProvider.get());
  }

  public static ProvideNetworkBackedRepositoryFactory create(AppModule module, javax.inject.Provider<IEventApp> appProvider,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider,
      javax.inject.Provider<ApiClient> networkProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new ProvideNetworkBackedRepositoryFactory(module, appProvider, authSessionProvider, databaseProvider, networkProvider);
  }

  public static AppRemoteDataSource provideNetworkBackedRepository(AppModule module,
      IEventApp app, AppExecutors authSession, AppDatabase database, ApiClient network) {
    // The four resolved objects reach the module in the same order they were resolved. A null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNetworkBackedRepository(app, authSession, database, network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
