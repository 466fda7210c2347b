/*
 * Starts one Glide request for a URL. It either loads the image into an ImageView with optional
 * placeholder and error drawables or, in download-only mode, only preloads it into Glide's cache.
 * A caller's signature string becomes part of the cache key through ObjectKey, so a changed
 * signature leads to a new fetch while an unchanged one can reuse cached data. Success and failure
 * go to the optional LoadCallback on the activity's main-thread executor.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.prinonor.ievent_remastered.handler.glide.GlideHelper
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.util.Logger

class ImageLoader {

    /**
     * Must be called on the main thread whenever a view is given, since Glide's into requires it;
     * LastModifiedCache hops to the main executor before calling here for that reason.
     */
    fun load(withContext: BaseActivity, placeholderRes: Int?, errorRes: Int?, url: String, signature: String?, callback: LastModifiedCache.LoadCallback?, view: ImageView?, isDownloadOnly: Boolean) {

        // Loading is skipped when the activity is finishing or destroyed.
        if ((withContext.isFinishing || withContext.isDestroyed).not()) {

            val glideRequest = GlideHelper.with(withContext).run {
                // The result of asFile() is thrown away, so the request started by load
                // stays the same type in download-only mode.
                if (isDownloadOnly) {
                    asFile()
                }
                load(url)
            }

            // Without a signature, the entry is keyed by the URL and Glide's default signature
            // only.
            if (signature != null) {
                glideRequest.signature(ObjectKey(signature))
            }

            // DATA keeps the original downloaded bytes on disk, so a preloaded image can later be
            // decoded for any view size without another download.
            val requestBuilder = glideRequest
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {

                        Logger.debug("FetchImageWithGlide", "loadImageFromGlide()->Failed(), isDownloadOnly: $isDownloadOnly -> url:$url")

                        // If appExecutors or its main-thread executor is null, the callback is
                        // skipped silently.
                        withContext.appExecutors?.mainThread?.execute {

                            callback?.onFailure()
                        }

                        // Returning false lets Glide carry on as usual, for example by showing the
                        // error drawable on the target.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

                        Logger.debug("FetchImageWithGlide", "loadImageFromGlide()->Success(), isDownloadOnly: $isDownloadOnly -> url:$url" +
                                "dataSource: ${dataSource?.name}")

                        withContext.appExecutors?.mainThread?.execute {

                            // A null signature is reported as an empty string.
                            callback?.onSuccess(signature ?: "")

                        }

                        // Returning false lets Glide still deliver the resource to the target.
                        return false
                    }

                })

            if (isDownloadOnly) {
                // Fetches into the cache with no target.
                requestBuilder.preload()
            } else {
                val placeholder = if (placeholderRes != null) {
                    ContextCompat.getDrawable(withContext, placeholderRes)
                } else {
                    null
                }
                // A null placeholder or error drawable leaves the view blank for that state.
                requestBuilder.placeholder(placeholder)
                val error = if (errorRes != null) {
                    ContextCompat.getDrawable(withContext, errorRes)
                } else {
                    null
                }
                requestBuilder.error(error)
                // Without a view, the request is configured but never started in this branch.
                if (view != null) {
                    requestBuilder.into(view)
                }
            }

        }
    }
}
