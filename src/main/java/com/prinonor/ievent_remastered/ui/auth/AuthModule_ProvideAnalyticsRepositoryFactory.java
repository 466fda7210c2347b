/*
 * Supplies an AnalyticsDataSource by delegating to the static
 * AuthModule.provideAnalyticsRepository. get() hands the three stored providers to
 * provideAnalyticsRepositoryFromProviders, which resolves each one and passes the values to
 * provideAnalyticsRepository, which calls the module method and rejects a null result. Each get()
 * goes through the module again, and no result is kept in this class.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.analytics.AnalyticsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAnalyticsRepositoryFactory implements Factory<AnalyticsDataSource> {
    private Provider<AppExecutors> userSessionProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<ApiClient> apiServiceProvider;

    /**
     * Only stores the providers without resolving them, so no executors, database or API client is
     * obtained until get() runs.
     */
    public AuthModule_ProvideAnalyticsRepositoryFactory(Provider<AppExecutors> userSessionProvider,
                                                        Provider<AppDatabase> appDatabaseProvider,
                                                        Provider<ApiClient> apiServiceProvider) {
        this.userSessionProvider = userSessionProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AnalyticsDataSource get() {
        return provideAnalyticsRepositoryFromProviders(userSessionProvider, appDatabaseProvider, apiServiceProvider);
    }

    public static AnalyticsDataSource provideAnalyticsRepositoryFromProviders(
            Provider<AppExecutors> userSessionProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<ApiClient> apiServiceProvider) {
        // Providers are resolved in argument order: executors first, then the database, then the
        // API client.
        return provideAnalyticsRepository(userSessionProvider.get(), appDatabaseProvider.get(),
                apiServiceProvider.get());
    }

    public static AnalyticsDataSource provideAnalyticsRepository(AppExecutors appExecutors,
                                                                 AppDatabase appDatabase, ApiClient apiClient) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module method returns null, so a caller either gets a non-null data source or an
        // exception.
        return Preconditions.checkNotNull(AuthModule.provideAnalyticsRepository(appExecutors,
                appDatabase, apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
