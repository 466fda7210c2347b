package com.prinonor.ievent_remastered.config

import com.prinonor.ievent_remastered.models.DataItem
import java.util.HashMap

object AppConfig {

    val clientId = "YOUR_CLIENT_ID"
    val clientSecret = "YOUR_CLIENT_SECRET"

    val baseUrl = "https://www.host.example/"


    var timeZone = "Pacific_Midway"



    // Shared reference
    val userPrefsName = "user"

    // Linked In
    val linkedInAccessTokenKey = "LINKED_IN_ACCESS_TOKEN"
    val linkedInExpiresInKey = "LINKED_IN_EXPIRES_IN"
    // Google
    val requestCode = 9001
    val accessTokenKey = "ACCESS_TOKEN"
    val expiresInKey = "EXPIRES_IN"
    // General
    private val keyUser = "KEY_USER"
    private val keyEmail = "KEY_EMAIL"
    private val keyCoverLoaded = "KEY_COVER_LOADED"
    /**
     * These are process-wide mutable fields.
     */
    var dataItems: List<DataItem?>? = null
    /**
     * This plain HashMap has no locking, so access from several threads needs outside
     * synchronisation.
     */
    val indexMap = HashMap<String, Int>()
    val countMap = HashMap<String, Int>()
    private val coverImageName = "cover_image"

}
