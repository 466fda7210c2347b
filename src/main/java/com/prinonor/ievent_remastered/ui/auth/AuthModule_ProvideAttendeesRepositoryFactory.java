/*
 * Supplies an AttendeeRepository by delegating to the static
 * AuthModule.provideAttendeesRepository. get() passes the three stored providers to
 * provideAttendeesRepositoryFromProviders, which resolves each and forwards the values to
 * provideAttendeesRepository, where the module method is called and a null result is rejected.
 * Each get() calls the module again; this class keeps no result.
 */
package com.prinonor.ievent_remastered.ui.auth;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.attendee.AttendeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAttendeesRepositoryFactory implements Factory<AttendeeRepository> {
    private Provider<AppExecutors> userSessionProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<ApiClient> apiServiceProvider;

    /**
     * Stores the providers without resolving them; nothing is obtained from them until get() is
     * called.
     */
    public AuthModule_ProvideAttendeesRepositoryFactory(Provider<AppExecutors> userSessionProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<ApiClient> apiServiceProvider) {
        this.userSessionProvider = userSessionProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AttendeeRepository get() {
        return provideAttendeesRepositoryFromProviders(userSessionProvider, appDatabaseProvider, apiServiceProvider);
    }

    public static AttendeeRepository provideAttendeesRepositoryFromProviders(
            Provider<AppExecutors> userSessionProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<ApiClient> apiServiceProvider) {
        // Resolution order follows the arguments: executors, then database, then API client.
        return provideAttendeesRepository(userSessionProvider.get(), appDatabaseProvider.get(),
                apiServiceProvider.get());
    }

    public static AttendeeRepository provideAttendeesRepository(AppExecutors appExecutors,
                                                                AppDatabase appDatabase, ApiClient apiClient) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so this path never hands back null.
        return Preconditions.checkNotNull(AuthModule.provideAttendeesRepository(appExecutors,
                appDatabase, apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
