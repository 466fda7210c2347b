package com.prinonor.ievent_remastered.models.api_requests

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Upload analytics request object
 */
data class UploadAnalyticsRequest(

    /**
     * Analytics Data
     */
    @SerializedName("data")
    val date: List<Data> = ArrayList()
)
