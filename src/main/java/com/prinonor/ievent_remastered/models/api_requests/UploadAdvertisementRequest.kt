package com.prinonor.ievent_remastered.models.api_requests

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Upload advertisement request object
 */
data class UploadAdvertisementRequest(

    /**
     * Tracking data.
     */
    @SerializedName("data")
    val date: List<DataItem> = ArrayList()
)
