/*
 * Glide module that swaps the loader Glide uses for GlideUrl models for the OkHttp-backed one, so
 * image URLs are fetched as input streams through OkHttp.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified.okhttp3

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

class OkHttpGlideModule: GlideModule {
    /**
     * No builder options are changed; only the component registration below has an effect.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory()
        )
    }
}
