/*
 * Glide's generated entry point for the app. It builds one IEventGlideModule and passes it the
 * options, the manifest-parsing choice and component registration, with the OkHttp module's
 * components registered first. Requests come from GeneratedRequestManagerFactory, and no module
 * class is excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prinonor.ievent_remastered.handler.glide.IEventGlideModule;
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.okhttp3.OkHttpRegistryModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's IEventGlideModule: Glide finds this class
 * by name, registers the library module and the app module, and makes its requests GlideRequests.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final IEventGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new IEventGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    // Order matters here: the app module runs second, so its registrations come after, and can
    // replace, those of the OkHttp module.
    new OkHttpRegistryModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no module is kept from loading.
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    return new GeneratedRequestManagerFactory();
  }
}
