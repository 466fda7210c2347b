/*
 * Produces the SettingsRepository from executor, database and API client providers. A request
 * flows from get() into provideInstance, which resolves all three, and on to
 * proxyProvideSettingsRepository. That method calls the module method and stops a null result with
 * a NullPointerException. The static methods can be used by callers that hold providers or
 * resolved values without an instance of the factory.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.welcome.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SettingsRepository, built through provideSettingsRepository; nothing is cached
 * between get() calls.
 */
public final class MainModule_ProvideWelcomeRepositoryFactory implements Factory<SettingsRepository> {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ApiClient> apiClientProvider;

  /**
   * The providers are stored as given and not resolved here.
   */
  public MainModule_ProvideWelcomeRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider, Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideInstance(appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  public static SettingsRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    // Resolution order is executors, database, then API client; if one provider throws, the ones
    // after it are not asked.
    return proxyProvideSettingsRepository(appExecutorsProvider.get(), databaseProvider.get(), apiClientProvider.get());
  }

  public static SettingsRepository proxyProvideSettingsRepository(AppExecutors appExecutors,
      AppDatabase database, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        MainModule.provideSettingsRepository(appExecutors, database, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
