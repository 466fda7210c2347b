/*
 * Wraps one mutable boolean, shouldShowBanner, as its only state.
 */
package com.prinonor.ievent_remastered.events

class ShouldShowBottomBannerEvent(var shouldShowBanner: Boolean)
