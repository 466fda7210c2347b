/*
 * Declares a component whose builder takes the IEventApp before build creates it.
 */
package com.prinonor.ievent_remastered.handler.glide.component

import com.prinonor.ievent_remastered.IEventApp

interface GlideComponent {

    interface Builder {
        fun setApplication(application: IEventApp): Builder

        fun build(): GlideComponent
    }
}
