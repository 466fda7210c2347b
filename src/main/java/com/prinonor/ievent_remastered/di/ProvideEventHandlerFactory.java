/*
 * Supplies a NotificationHelper from the AppModule's provideHandler, which takes no dependencies.
 * get() goes through provideInstance to provideEventHandler, which throws if the module returns
 * null.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.handler.NotificationHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEventHandlerFactory implements Factory<NotificationHelper> {
    private final AppModule module;

    public ProvideEventHandlerFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public NotificationHelper get() {
        // The module method runs again on every call, because nothing is cached here.
        return provideInstance(this.module);
    }

    public static NotificationHelper provideInstance(AppModule module) {
        return provideEventHandler(module);
    }

    public static ProvideEventHandlerFactory create(AppModule module) {
        return new ProvideEventHandlerFactory(module);
    }

    public static NotificationHelper provideEventHandler(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
