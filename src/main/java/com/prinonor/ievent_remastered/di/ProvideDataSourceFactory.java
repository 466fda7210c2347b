/*
 * Supplies AppExecutors straight from AppModule.provideAppExecutors. There are no further
 * dependencies, and get() passes through delegate to provideAuthSession.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.executor.AppExecutors;

import dagger.internal.Preconditions;

public final class ProvideDataSourceFactory implements dagger.internal.Factory<AppExecutors> {
  private final AppModule module;

  public ProvideDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppExecutors get() {
    return delegate(module);
  }

  public static AppExecutors delegate(AppModule module) {
    return provideAuthSession(module);
  }

  public static ProvideDataSourceFactory create(AppModule module) {
    return new ProvideDataSourceFactory(module);
  }

  public static AppExecutors provideAuthSession(AppModule module) {
    // A null from the module throws NullPointerException here rather than being returned.
    return Preconditions.checkNotNull(module.provideAppExecutors(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
