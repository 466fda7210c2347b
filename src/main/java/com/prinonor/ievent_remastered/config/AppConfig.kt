package com.prinonor.ievent_remastered.config

import com.prinonor.ievent_remastered.models.DataItem
import java.util.HashMap

object AppConfig {

    val clientId = "YOUR_CLIENT_ID"
    val clientSecret = "YOUR_CLIENT_SECRET"

    val baseUrl = "https://www.host.example/"


    var timeZone = "Pacific_Midway"

    // Service base URLs: system properties, defaulting to the URLs the code names
    val portalUrl: String get() = System.getProperty("ievent.portalUrl", "https://portal.example/client/")
    val functionsUrl: String get() = System.getProperty("ievent.functionsUrl", "https://functions.example/service/")
    val linkedInApiUrl: String get() = System.getProperty("ievent.linkedInApiUrl", "https://api.linkedin.com/v2/")
    val linkedInOauthUrl: String get() = System.getProperty("ievent.linkedInOauthUrl", "https://www.linkedin.com/oauth/v2/")
    // Image base, read by every image URL the screens build (DataItem, Attendee, the agenda, speaker, attendee, map,
    // welcome and survey screens): one property replaces the several bases the code names
    fun imageBaseUrl(codeBase: String): String = System.getProperty("ievent.imageBaseUrl", codeBase)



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
