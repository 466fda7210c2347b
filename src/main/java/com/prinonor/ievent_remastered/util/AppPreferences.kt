/*
 * Wraps one named SharedPreferences file for reading and writing single string and int values.
 * Every put commits synchronously through the one editor each instance holds.
 */
package com.prinonor.ievent_remastered.util

import android.content.Context
import android.content.SharedPreferences

class AppPreferences private constructor(context: Context) {

    companion object {
        private var prefName = "AgriSurveyPref"
        private const val PRIVATE_MODE = 0

        /**
         * Builds a new instance on every call; all of them open the same named preferences file.
         */
        fun getInstance(context: Context) = AppPreferences(context)
    }

    private val appContext: Context = context.applicationContext
    private val prefs: SharedPreferences =
        appContext.getSharedPreferences(prefName, PRIVATE_MODE)
    private val editor: SharedPreferences.Editor = prefs.edit()

    fun putString(key: String, value: String) {
        editor.putString(key, value)
        // commit() writes before returning, so a later read sees the value at once.
        editor.commit()
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value)
        editor.commit()
    }

    fun getString(key: String, defaultVal: String): String? {
        return prefs.getString(key, defaultVal)
    }

    fun getInt(key: String, defaultVal: Int): Int {
        // A key stored under another type throws ClassCastException, and that case returns
        // defaultVal.
        return try {
            prefs.getInt(key, defaultVal)
        } catch (e: ClassCastException) {
            defaultVal
        }
    }

}
