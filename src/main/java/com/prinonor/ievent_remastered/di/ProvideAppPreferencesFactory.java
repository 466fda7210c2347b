/*
 * Resolves its two providers only when get() is called, not at construction. The static
 * provideAppPreferences can also be called directly with ready objects, which skips the providers
 * entirely.
 */
package com.prinonor.ievent_remastered.di;

import com.prinonor.ievent_remastered.database.AppDatabase;
import com.prinonor.ievent_remastered.executor.AppExecutors;
import com.prinonor.ievent_remastered.util.ThemeManager;

import dagger.internal.Preconditions;

/**
 * Builds the ThemeManager from AppExecutors and the database through AppModule's
 * provideThemeManager.
 */
public final class ProvideAppPreferencesFactory implements dagger.internal.Factory<ThemeManager> {
  private final AppModule module;

  private final javax.inject.Provider<AppExecutors> authSessionProvider;

  private final javax.inject.Provider<AppDatabase> databaseProvider;

  public ProvideAppPreferencesFactory(AppModule module, javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.authSessionProvider = authSessionProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ThemeManager get() {
    // Each call reads the providers again; this class caches nothing, so reuse across calls
    // depends on the providers' own scoping.
    return delegate(module, authSessionProvider, databaseProvider);
  }

  public static ThemeManager delegate(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    // The AppExecutors provider is read before the AppDatabase provider because Java evaluates
    // arguments left to right.
    return provideAppPreferences(module, authSessionProvider.get(), databaseProvider.get());
  }

  public static ProvideAppPreferencesFactory create(AppModule module,
      javax.inject.Provider<AppExecutors> authSessionProvider,
      javax.inject.Provider<AppDatabase> databaseProvider) {
    return new ProvideAppPreferencesFactory(module, authSessionProvider, databaseProvider);
  }

  public static ThemeManager provideAppPreferences(AppModule module, AppExecutors authSession,
      AppDatabase database) {
    // The module method is provideThemeManager, whatever this wrapper is called. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideThemeManager(authSession, database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
