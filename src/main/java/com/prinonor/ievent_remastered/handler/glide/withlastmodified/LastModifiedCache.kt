/*
 * Loads images through Glide, using a cache signature taken from the server's Last-Modified
 * header, so a changed header gives Glide a new cache key. loadImage and preload move to the
 * activity's disk-IO executor. There, getSignatureKey reads the stored value from the app
 * database, sends a conditional request with If-Modified-Since when the network is up, stores the
 * result through saveSignature, and passes it to ImageLoader. loadImageWithSignature skips that
 * lookup and uses the caller's signature. Every entry point needs a BaseActivity and only logs
 * otherwise.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.signature.EmptySignature
import com.prinonor.ievent_remastered.database.AppDatabase
import com.prinonor.ievent_remastered.executor.AppExecutors
import com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache.ImageLastModified
import com.prinonor.ievent_remastered.ui.base.BaseActivity
import com.prinonor.ievent_remastered.util.Logger
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import retrofit2.Response

object LastModifiedCache {

    private val cache = createCache()

    fun getCache(): Cache<String, String>? {
        return cache
    }

    /**
     * Holds at most 1000 entries, each dropped ten minutes after it was written.
     */
    fun createCache(): Cache<String, String> {
        return CacheBuilder.newBuilder()
            .maximumSize(1000)
            .expireAfterWrite(10L, TimeUnit.MINUTES)
            .build<String, String>()
    }

    /**
     * The placeholder is set at once, because the signature lookup takes a background round trip
     * before Glide starts.
     */
    fun loadImage(withContext: Context,
                  url: String,
                  view: ImageView,
                  placeholderRes: Int? = null,
                  errorRes: Int? = null,
                  callback: LoadCallback? = null) {

        if (withContext is BaseActivity) {

            placeholderRes?.let {
                view.setImageResource(it)
            }

            withContext.appExecutors.diskIO.execute(LoadImageTask(withContext, url, placeholderRes, errorRes, callback, view))

        } else {

            Logger.debug("GlideRequestListener",
                    "Context is not BaseActivity() -> Failed -> url:$url")
        }

    }

    /**
     * onSuccess receives the signature the image was loaded with.
     */
    interface LoadCallback {

        fun onFailure()

        fun onSuccess(signature: String)

    }

    /**
     * Runs on the disk-IO executor, because the signature lookup makes blocking database and
     * network calls. The Glide load is then posted to the main thread, where into must run.
     */
    private class LoadImageTask(private val context: Context,
                                private val url: String,
                                private val placeholderRes: Int?,
                                private val errorRes: Int?,
                                private val callback: LoadCallback?,
                                private val view: ImageView) : Runnable {

        override fun run() {

            // The cast holds because loadImage creates this task only for a BaseActivity.
            val activity = context as BaseActivity

            val signature = getSignatureKey(activity, url)

            activity.appExecutors.mainThread.execute {
                ImageLoader().load(activity, placeholderRes, errorRes, url, signature, callback, view, false)
            }

        }
    }

    /**
     * Picks the signature in this order: offline, the stored value or the EmptySignature string;
     * online after an exception, the same; on a 304 or a failed response, the same; on a success,
     * the response's Last-Modified header or the EmptySignature string. For example, with "A"
     * stored, a 304 keeps "A", while a 200 with "B" switches the cache key to "B".
     */
    private fun getSignatureKey(context: BaseActivity, url: String): String? {

        var imageLastModified: String? = context.appDatabase.modifiedImageDao().get(url)?.lastModified

        if (context.networkHandler.isNetworkAvailable().not()) {
            // Returns without saving, since the stored value is unchanged.
            if (imageLastModified != null) return imageLastModified
            imageLastModified = EmptySignature.obtain().toString()
        } else {
            val response

                    : Response<ResponseBody>
            try {
                // Blocks the current thread, so this method must not run on the main thread.
                response = requestLastModified(context, url, imageLastModified)

            } catch (socketTimeoutException: Exception) {
                if (socketTimeoutException is SocketTimeoutException
                    || socketTimeoutException is SocketException) {
                    Logger.debug(
                        "GlideWithLastModified",
                        "getSignatureKeyForImage()-> exception $socketTimeoutException")

                    if (imageLastModified == null) {
                        imageLastModified = EmptySignature.obtain().toString()
                    }
                } else {
                    Logger.debug(
                        "GlideWithLastModified",
                        "getSignatureKeyForImage()-> exception $socketTimeoutException")

                    if (imageLastModified == null) {
                        imageLastModified = EmptySignature.obtain().toString()
                    }
                }
                // Returns without saving, so a network error never overwrites the stored value.
                return imageLastModified
            }


            if (response.code() == 304 ||
                    response.isSuccessful.not()) {
                if (imageLastModified == null) {
                    imageLastModified = EmptySignature.obtain().toString()
                }
            } else {

                if (response.isSuccessful) {
                    if (response.isSuccessful) {
                        imageLastModified =
                                response.headers()?.get("Last-Modified")
                                    ?: EmptySignature.obtain().toString()
                    } else {
                        imageLastModified = EmptySignature.obtain().toString()
                    }
                } else {
                    imageLastModified = EmptySignature.obtain().toString()
                }
            }
        }

        // Every branch that reaches here has set imageLastModified, so the non-null assertion
        // holds.
        saveSignature(context.appExecutors, context.appDatabase, url, imageLastModified!!)

        return imageLastModified
    }

    /**
     * The write is queued on the disk-IO executor, so the caller returns the signature without
     * waiting for the database.
     */
    private fun saveSignature(appExecutors: AppExecutors, database: AppDatabase, url: String, imageLastModified: String) {

        val runnable = object : Runnable {

            override fun run() {

                database.modifiedImageDao().put(ImageLastModified(url = url, lastModified = imageLastModified))
            }
        }

        appExecutors.diskIO.execute(runnable)
    }

    /**
     * Sends the stored value as If-Modified-Since, or an empty header value when nothing is stored
     * yet.
     */
    @Throws(IOException::class)
    private fun requestLastModified(activity: BaseActivity, url: String, imageLastModified: String?): Response<ResponseBody> {

        /* SYNC */
        return activity.networkHandler.getSync(url,
            mutableMapOf("If-Modified-Since" to (imageLastModified ?: "")))

    }

    /**
     * Starts the Glide load on the calling thread with no database or network lookup, so it should
     * be called on the main thread.
     */
    fun loadImageWithSignature(withContext: Context,
                               url: String,
                               signature: String?,
                               view: ImageView,
                               placeholderRes: Int? = null,
                               errorRes: Int? = null,
                               callback: LoadCallback? = null) {

        if (withContext is BaseActivity) {

            ImageLoader().load(withContext, placeholderRes, errorRes, url, signature, callback, view, false)

        } else {
            Logger.debug("GlideRequestListener",
                "Context is not BaseActivity() -> Failed -> url:$url")
        }

    }

    /**
     * Warms Glide's disk cache for a URL without showing it anywhere.
     */
    fun preload(withContext: Context,
                url: String,
                callback: LoadCallback? = null) {

        if (withContext is BaseActivity) {

            withContext.appExecutors.diskIO.execute(PreloadTask(withContext, url, withContext, callback))

        } else {
            Logger.debug("GlideRequestListener",
                "Context is not BaseActivity() -> Failed -> url:$url")
        }

    }

    /**
     * activity and context are the same object. Unlike LoadImageTask, the download-only load
     * starts straight from the disk-IO thread, as it has no view to bind.
     */
    private class PreloadTask(private val activity: BaseActivity,
                              private val url: String,
                              private val context: Context,
                              private val callback: LoadCallback?) : Runnable {

        override fun run() {

            val signature = getSignatureKey(activity, url)

            ImageLoader().load(context as BaseActivity, null, null, url, signature, callback, null, true)
        }
    }
}
