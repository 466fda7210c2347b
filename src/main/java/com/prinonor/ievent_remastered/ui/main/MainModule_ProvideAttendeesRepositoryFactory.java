/*
 * Supplies AttendeeRepository instances to Dagger by resolving executor, database and API client
 * providers and passing their values to MainModule.provideAttendeesRepository. A call runs get(),
 * then provideInstance, then proxyProvideEventRepository, which turns a null result into an error.
 * The static methods serve callers that already hold providers or resolved values, without needing
 * an instance.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAttendeesRepositoryFactory implements Factory<AttendeeRepository> {
  /**
   * The three providers set by the constructor are the only state, and each one is asked again on
   * every get() call.
   */
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ApiClient> apiClientProvider;

  public MainModule_ProvideAttendeesRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider, Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MainModule_ProvideAttendeesRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    return new MainModule_ProvideAttendeesRepositoryFactory(
        appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  @Override
  public AttendeeRepository get() {
    return provideInstance(appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  public static AttendeeRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    // Arguments resolve left to right, so the executors come first and a provider that throws
    // stops the later ones from being asked.
    return proxyProvideEventRepository(appExecutorsProvider.get(), databaseProvider.get(), apiClientProvider.get());
  }

  public static AttendeeRepository proxyProvideEventRepository(AppExecutors appExecutors,
      AppDatabase database, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        MainModule.provideAttendeesRepository(appExecutors, database, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
