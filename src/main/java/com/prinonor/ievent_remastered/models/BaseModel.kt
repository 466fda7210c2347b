/*
 * Contract for models that expose a string key identifying each instance.
 */
package com.prinonor.ievent_remastered.models

interface BaseModel {
    val uniqueId: String
}
