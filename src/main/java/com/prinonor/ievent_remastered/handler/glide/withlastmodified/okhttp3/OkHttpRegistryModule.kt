/*
 * Library-style Glide module that makes the same registration, pointing GlideUrl-to-InputStream
 * loading at OkHttpUrlLoader's factory.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified.okhttp3

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.LibraryGlideModule
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

class OkHttpRegistryModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace removes loaders already registered for this model and data pair instead of
        // adding alongside them.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory()
        )
    }
}
