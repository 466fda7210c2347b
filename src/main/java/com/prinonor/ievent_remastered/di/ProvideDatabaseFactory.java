/*
 * Supplies the AppDatabase by passing the IEventApp from its provider into
 * AppModule.provideAppDatabase. get() forwards to delegate, which resolves the app, and
 * provideAppDatabase applies the null check.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.IEventApp;
import com.prinonor.ievent_remastered.database.AppDatabase;

import dagger.internal.Preconditions;

public final class ProvideDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  private final AppModule module;

  private final javax.inject.Provider<IEventApp> appProvider;

  public ProvideDatabaseFactory(AppModule module, javax.inject.Provider<IEventApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AppDatabase get() {
    return delegate(module, appProvider);
  }

  public static AppDatabase delegate(AppModule module, javax.inject.Provider<IEventApp> appProvider) {
    // The app provider is read on each call, so every get() makes a fresh module call with the
    // current IEventApp.
    return provideAppDatabase(module, appProvider.get());
  }

  public static ProvideDatabaseFactory create(AppModule module,
      javax.inject.Provider<IEventApp> appProvider) {
    return new ProvideDatabaseFactory(module, appProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule module, IEventApp app) {
    // A null database from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAppDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
