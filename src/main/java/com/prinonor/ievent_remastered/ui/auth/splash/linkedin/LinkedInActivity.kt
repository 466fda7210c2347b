/*
 * Runs an OAuth 2.0 authorization-code sign-in inside a WebView and hands the resulting access
 * token back to the activity that started it. onCreate sets up the WebView and loads the URL from
 * buildAuthorizationUrl. The WebViewClient then watches each navigation until one starts with
 * redirectUrl, checks its state parameter and passes the code to buildAccessTokenUrl.
 * PostRequestAsyncTask fetches that URL off the main thread and stores accessToken and expiresIn
 * on the activity; onTokenResult then puts both into the result Intent and finishes. The page
 * callbacks, the task and onDestroy all show or dismiss one shared progressDialog.
 */
package com.prinonor.ievent_remastered.ui.auth.splash.linkedin

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.ParseException
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.prinonor.ievent_remastered.config.AppConfig
import com.vip.americas2020.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled")
class LinkedInActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Set to true in shouldOverrideUrlLoading and back to false in onPageStarted. So after an
     * intercepted navigation, onPageStarted skips showing the dialog, and the following
     * onPageFinished still dismisses it.
     */
    var isPageLoading = false
    private val tag = LinkedInActivity::class.java.simpleName
    /**
     * Written by the background task and read by onTokenResult. It becomes null when the token
     * response has no access_token field.
     */
    private var accessToken: String? = ""
    /**
     * Token lifetime in seconds from the token response, or 0 when that field is missing.
     */
    private var expiresIn = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_linked_in)
        webView = findViewById<WebView>(R.id.main_activity_web_view)
        webView!!.requestFocus(View.FOCUS_DOWN)
        // Shown before the first page starts loading; the first onPageFinished dismisses it.
        progressDialog = ProgressDialog.show(this@LinkedInActivity, "", "Loading...", true)
        webView!!.setWebChromeClient(WebChromeClient())
        // The sign-in page runs with JavaScript and DOM storage enabled; the SuppressLint on the
        // class covers the JavaScript lint warning.
        webView!!.getSettings().setJavaScriptEnabled(true)
        webView!!.getSettings().setAllowContentAccess(true)
        webView!!.getSettings().setDomStorageEnabled(true)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                // Shows the dialog again only when no intercepted navigation came just before and
                // the dialog is not already on screen.
                if (!isPageLoading && progressDialog != null && !progressDialog!!.isShowing()) {
                    progressDialog!!.show()
                }
                isPageLoading = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isPageLoading && progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            }

            // Returns true on every path, so the WebView never loads a URL on its own.
            // Non-redirect URLs are reloaded through loadUrl, which is why isPageLoading is set
            // first.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                isPageLoading = true
                // Matches by prefix, so redirectUrl followed by "?code=abc&state=…" is treated as
                // the redirect.
                if (url.startsWith(redirectUrl)) {
                    Log.i("Authorize", "")
                    val uri = Uri.parse(url)
                    val validState = uri.getQueryParameter(stateKey)
                    // The state must equal the value that buildAuthorizationUrl sent. On a
                    // mismatch the navigation is consumed and the activity stays open with no
                    // result set.
                    if (validState != null && validState == clientId) {
                        val authorizationToken = uri.getQueryParameter(codeKey)
                        // A redirect without a code parameter is treated as the user refusing
                        // access, and the caller gets RESULT_CANCELED.
                        if (authorizationToken == null) {
                            Log.i("Authorize", "The user doesn't allow authorization.")
                            val resultIntent = Intent()
                            setResult(Activity.RESULT_CANCELED, resultIntent)
                            finish()
                            return true
                        }
                        Log.i("Authorize", "Auth token received")
                        val accessTokenUrl = buildAccessTokenUrl(authorizationToken)
                        // The code exchange runs on a worker thread. The consumed redirect is
                        // never loaded, so the WebView keeps showing the previous page meanwhile.
                        PostRequestAsyncTask().execute(accessTokenUrl)
                    } else {
                        Log.e("Authorize", "State token doesn't match")
                        return true
                    }
                } else {
                    Log.i("Authorize", "Redirecting to: $url")
                    webView!!.loadUrl(url)
                }
                return true
            }
        })

        val authorizationUrl = buildAuthorizationUrl()
        Log.i("Authorize", "Loading Auth Url: $authorizationUrl")
        webView!!.loadUrl(authorizationUrl)
    }

    /**
     * Dismisses a dialog that is still showing so its window does not outlive the activity.
     */
    protected override fun onDestroy() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing()) {
                progressDialog!!.dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * Class to request Access Token to Server.
     */
    private inner class PostRequestAsyncTask : AsyncTask<String, Void, Boolean>() {
        /**
         * Runs on a worker thread; its Boolean goes to onPostExecute on the main thread.
         */
        protected override fun doInBackground(vararg urls: String): Boolean {
            return requestAccessToken(*urls)
        }

        protected override fun onPostExecute(aBoolean: Boolean?) {
            onTokenResult(aBoolean)
        }

        /**
         * Replaces progressDialog with a fresh dialog, unless the activity is already finishing.
         */
        protected override fun onPreExecute() {
            if (!this@LinkedInActivity.isFinishing()) {
                progressDialog = ProgressDialog.show(this@LinkedInActivity, "", "Loading...", true)
            }
        }

        /**
         * Using the url, request the Access Token
         *
         * @param urls - request url
         */
        private fun requestAccessToken(vararg urls: String): Boolean {
            if (progressDialog != null) {
                if (!progressDialog!!.isShowing()) {
                    progressDialog!!.show()
                }
            }
            // Only the first URL is used. An empty array skips the request and returns false.
            if (0 < urls.size) {
                val url = urls[0]
                var ikeyUrl: URL? = null
                try {
                    ikeyUrl = URL(url)
                } catch (e: MalformedURLException) {
                    e.printStackTrace()
                }
                try {
                    val httpsURLConnection = ikeyUrl!!.openConnection() as HttpURLConnection
                    // The read timeout is 10 s and the connect timeout is 15 s. A timeout surfaces
                    // as an IOException, which is caught below.
                    httpsURLConnection.setReadTimeout(10000)
                    httpsURLConnection.setConnectTimeout(15000)
                    httpsURLConnection.setRequestMethod("GET")
                    httpsURLConnection.setDoInput(true)
                    httpsURLConnection.connect()
                    val responseCode = httpsURLConnection.getResponseCode()
                    Log.d(tag, "Response Code is :" + responseCode)
                    // Any status other than 200 falls through to return false.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        val `is` = httpsURLConnection.getInputStream()
                        val bufferedReader = BufferedReader(InputStreamReader(`is`))
                        // Only the first line of the body is read, so the whole JSON object must
                        // be on that one line.
                        val response = bufferedReader.readLine()
                        val jsonObject = JSONObject(response)
                        expiresIn =
                            if (jsonObject.has("expires_in")) jsonObject.getInt("expires_in") else 0
                        accessToken = if (jsonObject.has("access_token")) jsonObject.getString(
                            "access_token"
                        ) else null
                        Log.e("Tokenm", if (accessToken != null) "Access token received" else "No access token")
                        // Success needs both values. For example,
                        // {"access_token":"x","expires_in":3600} returns true, but
                        // {"access_token":"x"} leaves expiresIn at 0 and returns false.
                        if (expiresIn > 0 && accessToken != null) {
                            Log.i(
                                "Authorize",
                                "Access token received. It will expires in " + expiresIn + " secs"
                            )
                            // expireDate is the current time plus expiresIn seconds, in epoch
                            // milliseconds. For example, 3600 gives one hour from now.
                            val calendar = Calendar.getInstance()
                            calendar.add(Calendar.SECOND, expiresIn)
                            val expireDate = calendar.getTimeInMillis()
                            return true
                        }
                    }
                } catch (e: IOException) {
                    Log.e("Authorize", "Error Http response " + e.localizedMessage)
                } catch (e: ParseException) {
                    Log.e("Authorize", "Error Parsing Http response " + e.localizedMessage)
                } catch (e: JSONException) {
                    Log.e("Authorize", "Error Parsing Http response " + e.localizedMessage)
                }
            }
            return false
        }

        /**
         * On false it only dismisses the dialog, so the activity stays open and no result is set.
         */
        private fun onTokenResult(aBoolean: Boolean?) {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing()) {
                    progressDialog!!.dismiss()
                }
            }
            if (aBoolean!!) {
                Log.e(tag, "Access Token received")
                val resultIntent = Intent()
                // The caller reads the lifetime and the token from these AppConfig extra keys.
                resultIntent.putExtra(AppConfig.linkedInExpiresInKey, expiresIn)
                resultIntent.putExtra(AppConfig.linkedInAccessTokenKey, accessToken)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    /**
     * Holds the pieces used to build both request URLs by plain string concatenation.
     */
    companion object {
        private val grantTypeKey = "grant_type"
        private val authorizationCodeValue = "authorization_code"
        private val codeKey = "code"
        private val clientIdKey = "client_id"
        private val stateKey = "state"
        private val redirectUriKey = "redirect_uri"
        private val clientSecretKey = "client_secret"
        private val responseTypeKey = "response_type"
        private val queryStart = "?"
        private val queryParamSeparator = "&"
        private val equalsSign = "="

        /**
         * This value is sent as the client_id parameter, while the constant named clientId below
         * is sent as the state parameter.
         */
        private val apiKeyName =
            AppConfig.clientId
        private val clientSecret =
            AppConfig.clientSecret

        private val clientId = "DCEeFWf45A53sdfKef424"
        private val redirectUrl = AppConfig.baseUrl
        /**
         * The get() accessors read AppConfig.linkedInOauthUrl each time they are used.
         */
        private val authorizationUrl get() = AppConfig.linkedInOauthUrl + "authorization"
        private val accessTokenUrl get() = AppConfig.linkedInOauthUrl + "accessToken"
        private val PROFILE_URL =
            "https://api.linkedin.com/v1/people/~:(id,first-name,last-name,email-address,picture-url)?format=json"

        /**
         * Produces
         * authorizationUrl?response_type=code&client_id=<apiKeyName>&redirect_uri=<redirectUrl>&state=<clientId>&scope=…
         * and the scope spaces are already encoded as %20.
         */
        private fun buildAuthorizationUrl(): String {
            return authorizationUrl +
                    queryStart + responseTypeKey + equalsSign + codeKey +
                    queryParamSeparator + clientIdKey + equalsSign + apiKeyName +
                    queryParamSeparator + redirectUriKey + equalsSign + redirectUrl +
                    queryParamSeparator + stateKey + equalsSign + clientId +
                    queryParamSeparator +
                    "scope=r_liteprofile%20r_emailaddress%20w_member_social"
        }

        /**
         * Sends the redirectUrl that was used in buildAuthorizationUrl as redirect_uri, along with
         * the code, apiKeyName and clientSecret, all as query parameters of a GET request.
         */
        private fun buildAccessTokenUrl(authorizationToken: String?): String {
            return accessTokenUrl +
                    queryStart + grantTypeKey + equalsSign + authorizationCodeValue +
                    queryParamSeparator + codeKey + equalsSign + authorizationToken +
                    queryParamSeparator + clientIdKey + equalsSign + apiKeyName +
                    queryParamSeparator + redirectUriKey + equalsSign + redirectUrl +
                    queryParamSeparator + clientSecretKey + equalsSign + clientSecret +
                    queryParamSeparator + stateKey + equalsSign + clientId
        }
    }
}
