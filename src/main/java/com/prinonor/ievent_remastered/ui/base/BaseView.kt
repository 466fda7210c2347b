/*
 * Generic view contract, typed by its presenter, that exposes only an isActive check.
 */
package com.prinonor.ievent_remastered.ui.base

interface BaseView<T> {
    fun isActive(): Boolean
}
