/*
 * Supplies MapDataSource instances to Dagger from executor, database and API client providers.
 * get() passes the stored providers to provideInstance, which resolves them in that order and
 * hands the values to proxyProvideMenuRepository. That method checks the result of
 * MainModule.provideMapRepository for null. Nothing is stored between calls apart from the three
 * providers.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.map.MapDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideMapRepositoryFactory implements Factory<MapDataSource> {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ApiClient> apiClientProvider;

  /**
   * The constructor stores the providers without resolving them, so building the factory does not
   * touch the database or the network client.
   */
  public MainModule_ProvideMapRepositoryFactory(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MainModule_ProvideMapRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    return new MainModule_ProvideMapRepositoryFactory(
        appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  @Override
  public MapDataSource get() {
    return provideInstance(appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  public static MapDataSource provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    return proxyProvideMenuRepository(appExecutorsProvider.get(), databaseProvider.get(), apiClientProvider.get());
  }

  /**
   * Static path with resolved dependencies; it calls provideMapRepository.
   */
  public static MapDataSource proxyProvideMenuRepository(AppExecutors appExecutors,
      AppDatabase database, ApiClient apiClient) {
    // A null return raises NullPointerException carrying this message, so a MapDataSource consumer
    // does not receive null from this path.
    return Preconditions.checkNotNull(
        MainModule.provideMapRepository(appExecutors, database, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
