/*
 * Bundles a data item and dialog type with the previous ad rank and index, plus an optional
 * numeric delay.
 */
package com.prinonor.ievent_remastered.events

import com.prinonor.ievent_remastered.models.AlertDialogType
import com.prinonor.ievent_remastered.models.DataItem

class AlertDialogEvent(
    var  item: DataItem,
    var type: AlertDialogType,
    val previousAdRank: Int,
    val previousAdIndex: Int,
    val timeBeforeNextAd: Double?
)
