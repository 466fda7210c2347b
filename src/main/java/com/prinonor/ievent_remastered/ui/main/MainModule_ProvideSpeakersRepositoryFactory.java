/*
 * Supplies SpeakersDataSource instances to Dagger by resolving executor, database and API client
 * providers and handing the values to MainModule.provideSpeakersRepository through
 * proxyProvideNewNotifRepository. A call runs get(), then provideInstance, then the proxy, whose
 * null check turns a null module result into a NullPointerException. Instances are built only
 * through the public constructor, since the class declares no static create method.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.speakers.SpeakersDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideSpeakersRepositoryFactory implements Factory<SpeakersDataSource> {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ApiClient> apiClientProvider;

  /**
   * Providers are kept as given; a null provider only shows up as an exception once get()
   * dereferences it.
   */
  public MainModule_ProvideSpeakersRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider, Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SpeakersDataSource get() {
    return provideInstance(appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  public static SpeakersDataSource provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    // The three values are resolved left to right on every call.
    return proxyProvideNewNotifRepository(appExecutorsProvider.get(), databaseProvider.get(), apiClientProvider.get());
  }

  /**
   * Static path with resolved dependencies; it calls provideSpeakersRepository.
   */
  public static SpeakersDataSource proxyProvideNewNotifRepository(AppExecutors appExecutors,
      AppDatabase database, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        MainModule.provideSpeakersRepository(appExecutors, database, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
