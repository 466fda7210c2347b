package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.prinonor.ievent_remastered.handler.glide.GlideRequests;

/**
 * What Glide's annotation processor writes next to GeneratedAppGlideModuleImpl: request managers
 * are GlideRequests, so GlideHelper's casts hold.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Every request manager Glide creates is a GlideRequests, so casting Glide.with(...) results
    // to GlideRequests holds.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
