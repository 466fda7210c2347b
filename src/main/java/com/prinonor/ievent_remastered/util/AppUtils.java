/*
 * Static helpers for spinner, device, keyboard, network, login, date and JSON tasks. Each works
 * only on its arguments, except formatDate, which keeps its formats, input and result in static
 * fields shared by every call. FragmentNavigator calls hideKeyboard before each commit.
 */
package com.prinonor.ievent_remastered.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.prinonor.ievent_remastered.config.AppConfig;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class AppUtils {
    private static final String TAG = "h";
    private static SimpleDateFormat inputFormat,outputFormat;
    private static String dateString,formattedDate;
    private static Date parsedDate;


    public static void detachSpinner(Spinner spinner) {
        try {
            // getDeclaredMethod finds only methods declared on Spinner itself. If it finds none,
            // or the invoke fails, the exception is printed and swallowed, so this never throws.
            Method method = Spinner.class
                .getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(),
            Settings.Secure.ANDROID_ID);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With no focused view, a new unattached View stands in so that a window token can still
        // be read.
        if(currentFocus==null) {
            currentFocus = new View(activity);
            currentFocus.requestFocus();
        }
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),0);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // This also requires isAvailable, so it can return false where isNetworkConnected returns
        // true. Both return false when there is no active network.
        return ni != null && ni.isAvailable() && ni.isConnected();
    }

    /**
     * Logged in means a LinkedIn access token is stored.
     */
    public static boolean isLoggedIn(Context context) {
        // With the empty default, a missing key counts as logged out and any non-empty stored
        // value counts as logged in.
        return !AppPreferences.Companion.getInstance(context).getString(AppConfig.INSTANCE.getAccessTokenKey(), "").isEmpty();
    }

    public static String formatDate(String date_string,String input_format,String output_format) {
        dateString = date_string;
        // Both formats use Locale.US, so names and digits do not depend on the device locale;
        // "14:05" with "HH:mm" and "hh:mm a" gives "02:05 PM". On ParseException the method
        // returns whatever the static formattedDate field already holds.
        inputFormat = new SimpleDateFormat(input_format,Locale.US);
        try {
            parsedDate = inputFormat.parse(dateString);
            outputFormat = new SimpleDateFormat(output_format, Locale.US);
            formattedDate = outputFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    public static class GsonHelper {
        public static String toJson(Object src){
            return new Gson().toJson(src);
        }

        public static <T> T fromJson(String jsonString, Class<T> klass){
            return new Gson().fromJson(jsonString, klass);
        }

        public static <T> T fromJson(JSONObject jsonObject, Class<T> klass){
            // The JSONObject is turned into text first, then parsed by Gson.
            return new Gson().fromJson(jsonObject.toString(), klass);
        }
    }
}
