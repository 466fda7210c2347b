/*
 * Supplies an AnalyticsDataSource to Dagger. Each get() pulls the executors, database and API
 * client from their providers and passes them to MainModule.provideAnalyticsRepository, rejecting
 * a null result.
 */
package com.prinonor.ievent_remastered.ui.main;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsDataSource> {
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<ApiClient> apiClientProvider;

    public MainModule_ProvideAnalyticsRepositoryFactory(Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<ApiClient> apiClientProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public AnalyticsDataSource get() {
        // All three providers are resolved again on each call. Whether that yields fresh instances
        // depends on how those providers are scoped.
        return provideAnalyticsRepository(appExecutorsProvider.get(), appDatabaseProvider.get(), apiClientProvider.get());
    }

    public static AnalyticsDataSource provideAnalyticsRepository(AppExecutors appExecutors,
                                                                 AppDatabase appDatabase, ApiClient apiClient) {
        // checkNotNull throws NullPointerException with this message when the module method
        // returns null. Because of that, get() hands back only non-null repositories.
        return Preconditions.checkNotNull(MainModule.provideAnalyticsRepository(appExecutors,
                appDatabase, apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
