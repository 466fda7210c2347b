/*
 * Generic presenter contract: attachView hands over a view of type T, and start sets the presenter
 * going.
 */
package com.prinonor.ievent_remastered.ui.base

interface BasePresenter<T> {

    fun start()
    fun attachView(view: T)

}
