/*
 * Adapts OkHttp to Glide's model-loader API. A factory hands each loader a Call.Factory, and each
 * load request becomes an OkHttpStreamFetcher that streams the URL's bytes. When no client is
 * passed in, every factory shares one lazily built OkHttpClient, held in a volatile companion
 * field and guarded by double-checked locking.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified.okhttp3

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher
import java.io.InputStream
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpUrlLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    /**
     * Claims every GlideUrl, so URL models are always handled here.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options)
            : ModelLoader.LoadData<InputStream> {
        // The model doubles as the cache key; width, height and options do not change the request.
        return ModelLoader.LoadData(
            model,
            OkHttpStreamFetcher(client, model))
    }

    /**
     * The default argument runs on each construction, but after the first call obtainClient
     * returns the same instance.
     */
    class Factory(private val client: Call.Factory = obtainClient()) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) : ModelLoader<GlideUrl, InputStream> {
            return OkHttpUrlLoader(client)
        }

        /**
         * Nothing to release, because the client is shared and outlives the factory.
         */
        override fun teardown() {
        }

        companion object {
            /**
             * Volatile lets threads doing the unlocked first check see a client that was written
             * inside the lock.
             */
            @Volatile
            private var sharedClient: Call.Factory? = null

            // Lazily creates a single client shared by all factories.
            private fun obtainClient(): Call.Factory {
                if (sharedClient == null) {
                    synchronized(OkHttpUrlLoader.Factory::class.java) {
                        // This second check under the lock stops two threads that both saw null
                        // from each creating a client.
                        if (sharedClient == null) {
                            sharedClient =
                                OkHttpClient()
                        }
                    }
                }
                return sharedClient!!
            }
        }
    }
}
