/*
 * Supplies the repo.survey SurveyRepository by passing an ApiClient and the repo.attendees
 * SurveyRepository to the AppModule's provideSurveyRepository. Both types share the simple name
 * SurveyRepository. The input type is therefore written fully qualified throughout, and the
 * imported name always means the output type. get() resolves the two providers through
 * provideInstance and then calls provideSyncRepository, which refuses null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.network.ApiClient;
import com.prinonor.ievent_remastered.repo.survey.SurveyRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSyncRepositoryFactory implements Factory<SurveyRepository> {
    private final AppModule module;
    private final Provider<ApiClient> apiProvider;
    private final Provider<com.prinonor.ievent_remastered.repo.attendees.SurveyRepository> dataSourceProvider;

    public ProvideSyncRepositoryFactory(AppModule module, Provider<ApiClient> apiProvider, Provider<com.prinonor.ievent_remastered.repo.attendees.SurveyRepository> dataSourceProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public SurveyRepository get() {
        // Both providers are queried again on every call, because this class caches nothing.
        return provideInstance(module, this.apiProvider, this.dataSourceProvider);
    }

    public static SurveyRepository provideInstance(AppModule module, Provider<ApiClient> apiProvider, Provider<com.prinonor.ievent_remastered.repo.attendees.SurveyRepository> dataSourceProvider) {
        // The ApiClient is requested before the attendees repository, following Java's
        // left-to-right argument evaluation.
        return provideSyncRepository(module, apiProvider.get(), dataSourceProvider.get());
    }

    public static ProvideSyncRepositoryFactory create(AppModule module, Provider<ApiClient> apiProvider, Provider<com.prinonor.ievent_remastered.repo.attendees.SurveyRepository> dataSourceProvider) {
        return new ProvideSyncRepositoryFactory(module, apiProvider, dataSourceProvider);
    }

    public static SurveyRepository provideSyncRepository(AppModule instance, ApiClient api, com.prinonor.ievent_remastered.repo.attendees.SurveyRepository dataSource) {
        // A null from provideSurveyRepository is turned into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.provideSurveyRepository(api, dataSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
