/*
 * Contract for storing last-modified records and looking one up by URL; the lookup can return
 * null.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified.cache

interface ImageLastModifiedCache {
    fun put(vararg values: ImageLastModified)
    operator fun get(url: String) : ImageLastModified?
}
