/*
 * Returns Glide's request manager for a context or activity, cast to GlideRequests; the cast
 * throws ClassCastException if Glide returns another RequestManager type.
 */
package com.prinonor.ievent_remastered.handler.glide;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

@SuppressWarnings("deprecation")
public final class GlideHelper {

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
