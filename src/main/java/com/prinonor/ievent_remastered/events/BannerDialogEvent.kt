/*
 * Carries an optional data item, the previous ad rank and index, and delay text.
 */
package com.prinonor.ievent_remastered.events

import com.prinonor.ievent_remastered.models.DataItem

class BannerDialogEvent(
    var  item: DataItem?,
    val previousAdRank: Int,
    val previousAdIndex: Int,
    val timeBeforeNextAd: String?
)
