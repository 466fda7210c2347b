/*
 * Declares an Exception subclass that carries no message, cause or extra data.
 */
package com.prinonor.ievent_remastered.handler.glide.withlastmodified

class ImageNotModifiedException : Exception()
