/*
 * Glide application module, found through the @GlideModule annotation. When Glide registers its
 * components, it builds a GlideComponent from the application context, which must be an IEventApp,
 * or the cast fails.
 */
package com.prinonor.ievent_remastered.handler.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.prinonor.ievent_remastered.IEventApp
import com.prinonor.ievent_remastered.handler.glide.component.AppComponent
import com.prinonor.ievent_remastered.handler.glide.component.GlideComponent

@GlideModule
class IEventGlideModule : AppGlideModule() {

    /**
     * Stays unset until Glide calls registerComponents; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: GlideComponent

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        component = AppComponent
            .builder()
            .setApplication(context.applicationContext as IEventApp)
            .build()
    }

}
