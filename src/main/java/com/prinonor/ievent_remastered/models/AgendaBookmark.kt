package com.prinonor.ievent_remastered.models

/**
 * The data holder for bookmarked agenda item.
 */
data class AgendaBookmark (
    var agendaId: String = ""
)
