/*
 * Supplies a ShareRepository by passing the IEventApp, an ApiClient and the repo.user
 * UserRepository to the AppModule's provideLinkedInRepository. That UserRepository type is the one
 * ProvideCacheRepositoryFactory yields, and it differs from the repo.general UserRepository taken
 * by ProvideApiServiceFactory. get() resolves the three providers through provideInstance, then
 * calls provideEventRepository to invoke the module and refuse null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.general.ShareRepository;
import com.prinonor.ievent_remastered.repo.user.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideEventRepositoryFactory implements Factory<ShareRepository> {
    private final AppModule module;
    private final Provider<IEventApp> appProvider;
    private final Provider<ApiClient> apiProvider;
    private final Provider<UserRepository> cacheRepositoryProvider;

    public ProvideEventRepositoryFactory(AppModule module, Provider<IEventApp> appProvider, Provider<ApiClient> apiProvider, Provider<UserRepository> cacheRepositoryProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.apiProvider = apiProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    @Override
    public ShareRepository get() {
        // All three providers are queried again on every call, because this class keeps no built
        // repository.
        return provideInstance(module, this.appProvider, this.apiProvider, this.cacheRepositoryProvider);
    }

    public static ShareRepository provideInstance(AppModule module, Provider<IEventApp> appProvider, Provider<ApiClient> apiProvider, Provider<UserRepository> cacheRepositoryProvider) {
        // Java evaluates the arguments left to right, so the app, the ApiClient and then the cache
        // repository are resolved in that order. If one throws, the later ones are not requested.
        return provideEventRepository(module, appProvider.get(), apiProvider.get(), cacheRepositoryProvider.get());
    }

    public static ProvideEventRepositoryFactory create(AppModule module, Provider<IEventApp> appProvider, Provider<ApiClient> apiProvider, Provider<UserRepository> cacheRepositoryProvider) {
        return new ProvideEventRepositoryFactory(module, appProvider, apiProvider, cacheRepositoryProvider);
    }

    public static ShareRepository provideEventRepository(AppModule instance, IEventApp app, ApiClient api, UserRepository cacheRepository) {
        // A null return becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLinkedInRepository(app, api, cacheRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
