/*
 * Supplies a SyncWorker from the AppModule's provideUploadResultHelper, which takes no
 * dependencies. SyncWorker is also the type of the workerProvider input of
 * ProvideApiServiceFactory. get() goes through provideInstance to provideSyncWorker, which throws
 * if the module returns null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.repo.workers.SyncWorker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSyncWorkerFactory implements Factory<SyncWorker> {

    private final AppModule module;

    public ProvideSyncWorkerFactory(AppModule module) {
        this.module = module;
    }

    @Override public SyncWorker get() {
        // The module method runs again on every call, because no instance is kept here.
        return provideInstance(module);
    }

    public static SyncWorker provideInstance(AppModule module) {
        return provideSyncWorker(module);
    }

    public static ProvideSyncWorkerFactory create(AppModule module) {
        return new ProvideSyncWorkerFactory(module);
    }

    public static SyncWorker provideSyncWorker(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideUploadResultHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
