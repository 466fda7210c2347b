/*
 * Lets a component switch drawer locking on or off through one boolean setter.
 */
package com.prinonor.ievent_remastered.ui.main

interface DrawerLocker {

    fun setDrawerLocked(enabled: Boolean)
}
