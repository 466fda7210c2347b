/*
 * Describes an event's app interface as parsed from JSON. Cover URLs, theme, sharing and global
 * settings sit in nested model types, presented_by, dates and menu are lists, and most of the
 * remaining fields are nullable strings. isLinkedActive is the one declared method, and it turns
 * the linkedin_status string into a flag.
 */
package com.prinonor.ievent_remastered.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so this class has a no-argument constructor. Gson uses it, so
 * dates and menu keep their empty-list defaults when the response lacks those keys.
 */
data class AppInterfaceResponse(
    @SerializedName("cover_urls")
    val coverUrls: CoverUrls?  = null,
    @SerializedName("linkedin_status")
    val linkedinStatus: String? = null,
    @SerializedName("company_id")
    val companyId: String? = null,
    @SerializedName("timezone")
    val timezone: String? = null,
    @SerializedName("cover_images")
    val coverImages: String? = null,
    @SerializedName("presented_by")
    val presentedBy: List<PresentedByItem>? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("dates")
    val dates: List<String> = mutableListOf(),
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("date_added")
    val dateAdded: String? = null,
    @SerializedName("booth_map")
    val boothMap: String? = null,
    @SerializedName("event_id")
    val eventId: String = "",
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("welcome_status")
    val welcomeStatus: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("splash_url")
    val splashUrl: String? = null,
    @SerializedName("theme")
    val theme: Theme? = null,
    @SerializedName("indoor_map")
    val indoorMap: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("microsite_url")
    val micrositeUrl: String? = null,
    @SerializedName("share")
    val share: ShareMicrosite? = null,
    @SerializedName("global_settings")
    val globalSettings: GlobalSettings? = null,
    @SerializedName("menu")
    val menu: List<MenuItem> = mutableListOf()
) {
    // The comparison ignores case, so "yes", "Yes" and "YES" all give true. A null status gives
    // false, because Kotlin's nullable String.equals returns true only when both sides are null.
    // Any other text, such as "no", also gives false.
    fun isLinkedActive(): Boolean {
        return linkedinStatus.equals("yes", true)
    }
}
