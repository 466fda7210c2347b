/*
 * Supplies an EventBus from AppModule.provideEventBus, with no other dependencies. get() passes
 * through delegate to provideEventBus, which checks the result for null.
 */
package com.prinonor.ievent_remastered.di;

import dagger.internal.Preconditions;

public final class ProvideEventBusFactory implements dagger.internal.Factory<org.greenrobot.eventbus.EventBus> {
  private final AppModule module;

  public ProvideEventBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public org.greenrobot.eventbus.EventBus get() {
    return delegate(module);
  }

  public static org.greenrobot.eventbus.EventBus delegate(AppModule module) {
    return provideEventBus(module);
  }

  public static ProvideEventBusFactory create(AppModule module) {
    return new ProvideEventBusFactory(module);
  }

  public static org.greenrobot.eventbus.EventBus provideEventBus(AppModule module) {
    // A null bus from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
