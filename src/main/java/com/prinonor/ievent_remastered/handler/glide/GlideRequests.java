package com.prinonor.ievent_remastered.handler.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * RequestManager whose requests are GlideRequest and whose default options are GlideOptions.
 */
@SuppressWarnings("deprecation")
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Every typed load method ends up here, so the requests it returns are GlideRequest.
   */
  @Override
  @NonNull
  @CheckResult
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequest<>(a, this, resourceClass, b);
  }

  /**
   * The casts rely on as() above producing GlideRequest.
   */
  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Bitmap> f() {
    return (GlideRequest<Bitmap>) super.f();
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<Drawable> g() {
    return (GlideRequest<Drawable>) super.g();
  }

  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<File> h() {
    return (GlideRequest<File>) super.h();
  }

  /**
   * Options that are not GlideOptions are copied into a new GlideOptions first, so stored options
   * are always GlideOptions.
   */
  @Override
  protected void a(@NonNull RequestOptions options) {
    if (options instanceof GlideOptions) {
      super.a(options);
    } else {
      super.a(new GlideOptions().apply(options));
    }
  }
}
