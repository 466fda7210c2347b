/*
 * Abstracts signing in, with the calling activity supplied as context.
 */
package com.prinonor.ievent_remastered.repo.general

import com.prinonor.ievent_remastered.ui.base.BaseActivity

interface AuthRepository {
    fun signIn(context: BaseActivity)
}
