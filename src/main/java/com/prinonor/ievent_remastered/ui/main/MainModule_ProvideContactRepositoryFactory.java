/*
 * Supplies ContactRepository instances to Dagger. get() hands the three stored providers to
 * provideInstance, which resolves each one and passes the values through
 * proxyProvideContactRepository to MainModule.provideContactRepository. The module's result is
 * checked for null before it reaches the injection site. The static create and provideInstance
 * methods let callers build or resolve without going through the constructor.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.contact.ContactRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideContactRepositoryFactory implements Factory<ContactRepository> {
  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<ApiClient> apiClientProvider;

  public MainModule_ProvideContactRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> databaseProvider, Provider<ApiClient> apiClientProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.databaseProvider = databaseProvider;
    this.apiClientProvider = apiClientProvider;
  }

  public static MainModule_ProvideContactRepositoryFactory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    // Only wraps the providers; none of them is resolved until get() runs.
    return new MainModule_ProvideContactRepositoryFactory(appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  @Override
  public ContactRepository get() {
    return provideInstance(appExecutorsProvider, databaseProvider, apiClientProvider);
  }

  public static ContactRepository provideInstance(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> databaseProvider,
      Provider<ApiClient> apiClientProvider) {
    // Each call to get() resolves all three providers again, so whether the same repository comes
    // back depends on the providers and the module method, not on this factory.
    return proxyProvideContactRepository(appExecutorsProvider.get(), databaseProvider.get(), apiClientProvider.get());
  }

  public static ContactRepository proxyProvideContactRepository(AppExecutors appExecutors,
      AppDatabase database, ApiClient apiClient) {
    return Preconditions.checkNotNull(
        MainModule.provideContactRepository(appExecutors, database, apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
