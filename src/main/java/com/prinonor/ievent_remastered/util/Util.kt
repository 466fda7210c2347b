package com.prinonor.ievent_remastered.util

/**
 * The screens name the helpers in AppUtils as Util.
 */
typealias Util = AppUtils
