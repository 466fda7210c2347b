/*
 * Holds an optional heading, and every instance reports the same uniqueId "1".
 */
package com.prinonor.ievent_remastered.models

data class MyCustomStringModel(
    val heading: String? = null
): BaseModel {
    override val uniqueId get() = "1"

}
