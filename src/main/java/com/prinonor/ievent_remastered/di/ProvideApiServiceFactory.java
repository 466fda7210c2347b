/*
 * Supplies an ApiClient by resolving the IEventApp, a UserSource, a general UserRepository and a
 * SyncWorker from their providers and passing them with the AppModule to provideNetworkHandler.
 * The constructor and create only store the module and the providers, and no dependency is fetched
 * until get() runs. get() hands off to the static provideInstance, which fetches the four values
 * and then calls provideApiService to invoke the module and reject a null result.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.general.UserRepository;
import com.prinonor.ievent_remastered.repo.general.UserSource;
import com.prinonor.ievent_remastered.repo.workers.SyncWorker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideApiServiceFactory implements Factory<ApiClient> {
    private final AppModule module;
    private final Provider<IEventApp> appProvider;
    private final Provider<UserSource> dataSourceProvider;
    private final Provider<UserRepository> mapperProvider;
    private final Provider<SyncWorker> workerProvider;

    public ProvideApiServiceFactory(AppModule module, Provider<IEventApp> appProvider, Provider<UserSource> dataSourceProvider, Provider<UserRepository> mapperProvider, Provider<SyncWorker> workerProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.workerProvider = workerProvider;
    }

    @Override
    public ApiClient get() {
        // No result is cached in this class, so every call runs the module method again and asks
        // each provider for a value again.
        return provideInstance(module, this.appProvider, this.dataSourceProvider, this.mapperProvider, this.workerProvider);
    }

    public static ApiClient provideInstance(AppModule module, Provider<IEventApp> appProvider, Provider<UserSource> dataSourceProvider, Provider<UserRepository> mapperProvider, Provider<SyncWorker> workerProvider) {
        // Java evaluates arguments left to right, so the app is requested first and the worker
        // last, and if one provider throws, the later ones are never asked.
        return provideApiService(module, appProvider.get(), dataSourceProvider.get(), mapperProvider.get(), workerProvider.get());
    }

    public static ProvideApiServiceFactory create(AppModule module, Provider<IEventApp> appProvider, Provider<UserSource> dataSourceProvider, Provider<UserRepository> mapperProvider, Provider<SyncWorker> workerProvider) {
        return new ProvideApiServiceFactory(module, appProvider, dataSourceProvider, mapperProvider, workerProvider);
    }

    public static ApiClient provideApiService(AppModule instance, IEventApp app, UserSource dataSource, UserRepository mapper, SyncWorker worker) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so callers of get() never receive a null ApiClient.
        return Preconditions.checkNotNull(instance.provideNetworkHandler(app, dataSource, mapper, worker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
