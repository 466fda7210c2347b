/*
 * Wraps Retrofit to send the app's HTTP requests. The constructor builds one OkHttpClient with
 * 10-second connect and 30-second read timeouts, then four WebService proxies over it, each bound
 * to a base URL from AppConfig. The mutable service field picks which proxy the generic get and
 * post methods use, and the use*Service and useBaseUrl methods switch it for all later calls on
 * this instance. postForm, postAnswer and getWithToken check connectivity first and report
 * failures through the Retrofit Callback with a placeholder call. The *Sync and upload methods
 * execute on the calling thread, and the queue methods only hand ids to SyncWorker.
 */
package com.prinonor.ievent_remastered.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.prinonor.ievent_remastered.config.AppConfig;
import com.prinonor.ievent_remastered.models.Advertisements;
import com.prinonor.ievent_remastered.models.Analytics;
import com.prinonor.ievent_remastered.models.LinkedInShare;
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper;
import com.prinonor.ievent_remastered.models.User;
import com.prinonor.ievent_remastered.models.api_requests.UploadAdvertisementRequest;
import com.prinonor.ievent_remastered.models.api_requests.UploadAnalyticsRequest;
import com.prinonor.ievent_remastered.repo.general.UserRepository;
import com.prinonor.ievent_remastered.repo.general.UserSource;
import com.prinonor.ievent_remastered.repo.workers.SyncWorker;
import com.prinonor.ievent_remastered.util.NullChecks;
import com.vip.americas2020.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Timeout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static final String TAG = "a";

    /**
     * These public messages travel in the Throwable passed to onFailure, so callers can tell a
     * missing service from a failed token fetch.
     */
    public final String internalErrorMessage = "Internal thread error";
    public final String invalidTokenMessage = "Invalid access token";

    /**
     * This is a field initializer, so it is already set when the constructor body builds
     * linkedInRetrofit.
     */
    private final String linkedInBaseUrl = AppConfig.INSTANCE.getLinkedInApiUrl();

    public final OkHttpClient httpClient;
    private Context context;
    private UserRepository userRepository;
    private SyncWorker uploadScheduler;
    private UserSource accessTokens;

    /**
     * This is the proxy used by get, getAsync, the post methods, getWithToken, getSync and
     * postAnswerSync. It changes only through the use* selectors.
     */
    private WebService service;
    private WebService jsonService;
    /**
     * uploadAnalytics and uploadAdvertisement use this field directly, whatever service is
     * currently selected.
     */
    private WebService analyticsService;
    private WebService linkedInService;
    private WebService cloudService;

    /**
     * Holds the proxy built by the latest useBaseUrl call.
     */
    private WebService urlService;

    public ApiClient(Context context, UserSource accessTokenSource, UserRepository userRepo, SyncWorker scheduler) {
        this.context = context;
        this.accessTokens = accessTokenSource;
        this.userRepository = userRepo;
        this.uploadScheduler = scheduler;

        // Every Retrofit instance below shares this client, so all proxies share its connection
        // pool and timeouts.
        this.httpClient = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .build();

        Retrofit jsonRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppConfig.INSTANCE.getPortalUrl())
                .client(httpClient)
                .build();

        Retrofit cmsRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppConfig.INSTANCE.getPortalUrl())
                .client(httpClient)
                .build();

        Retrofit linkedInRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(linkedInBaseUrl)
                .client(httpClient)
                .build();

        Retrofit cloudRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(AppConfig.INSTANCE.getFunctionsUrl())
                .client(httpClient)
                .build();

        this.jsonService = jsonRetrofit.create(WebService.class);
        this.analyticsService = cmsRetrofit.create(WebService.class);
        this.linkedInService = linkedInRetrofit.create(WebService.class);
        this.cloudService = cloudRetrofit.create(WebService.class);

        // service starts as its own proxy over the portal URL, so generic calls go to the portal
        // until a selector runs.
        this.service = cmsRetrofit.create(WebService.class);

    }

    /**
     * Builds a fresh map on each call and reads the current token from the UserSource at that
     * moment. Callers may therefore change entries, as the upload methods do with Content-Type,
     * without affecting later requests.
     */
    public Map<String, String> authHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessTokens.getAccessToken());
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("User-Agent", "com.vip.americas2020_1.1.2");
        return headers;
    }

    /**
     * Sends only the given token, unlike authHeaders, which also sets Accept, Content-Type and
     * User-Agent.
     */
    public Map<String, String> bearerHeaders(String accessToken) {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        return headers;
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as
     * unavailable.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isAvailable() && info.isConnected();
    }

    /**
     * These selectors mutate shared state. The choice stays in effect for every later call on this
     * instance until another selector runs, and each returns this for chaining.
     */
    public ApiClient useAnalyticsService() {
        this.service = this.analyticsService;
        return this;
    }

    public ApiClient useLinkedInService() {
        this.service = this.linkedInService;
        return this;
    }

    public ApiClient useCloudService() {
        this.service = this.cloudService;
        return this;
    }

    /**
     * Picks the WebService overload from which arguments are present. With both null it sends a
     * bare GET, with null params it sends headers only, and otherwise it sends headers plus query
     * params. No connectivity check is made here.
     */
    public void getAsync(String path, Map<String, String> headers,
          Map<String, String> params, Callback<ResponseBody> callback) {
        if (null != headers || null != params) {
            final Call<ResponseBody> call;

            if (null == params) {
                call = service.get(path, headers);
            } else {
                call = service.get(path, headers, params);
            }
            call.enqueue(callback);
        } else {
            //without headers
            service.get(path).enqueue(callback);
        }
    }

    public void get(String path, Map<String, String> headers,
                    Map<String, String> params, Callback<ResponseBody> callback) {
        getAsync(path, headers, params, callback);
    }

    /**
     * The post overloads are chosen by the static type of the body argument and delegate to
     * postLinkedInShare or postAnswer.
     */
    public void post(String path, Map<String, String> headers,
                     LinkedInShare share, Callback<ResponseBody> callback) {
        postLinkedInShare(path, headers, share, callback);
    }

    public void post(String path, Map<String, String> headers,
                     SubmitAnswerHelper answer, Callback<ResponseBody> callback) {
        postAnswer(path, headers, answer, callback);
    }

    public void postLinkedInShare(String path, Map<String, String> headers,
                                  LinkedInShare share, Callback<ResponseBody> callback) {
        final Call<ResponseBody> call;
        if (null != headers || null != share) {
            if (null == share) {
                call = service.post(path, headers);
            } else {

                // Null headers become an empty map because Retrofit rejects a null @HeaderMap
                // value when building the request.
                if (null == headers) {
                    headers = new HashMap<>();
                }
                call = service.post(path, headers, share);
            }
            call.enqueue(callback);
        } else {
            //without headers
            service.post(path).enqueue(callback);
        }
    }

    /**
     * Builds a new Retrofit for the given base URL on each call and makes it the current service.
     * Retrofit's builder throws if the base URL path does not end in '/'.
     */
    public ApiClient useBaseUrl(String baseUrl) {
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        this.urlService = retrofit.create(WebService.class);
        this.service = urlService;
        return this;
    }

    /**
     * Runs on the calling thread and throws IOException on a transport failure, so it must not be
     * called on Android's main thread.
     */
    public Response<ResponseBody> getSync(String path, Map<String, String> headers) throws IOException {
        if (null == service) return Response.error(999, null);
        return service.get(path, headers).execute();
    }

    /**
     * Ignores the headers argument. It sends authHeaders with Content-Type switched to JSON
     * through analyticsService, regardless of the selected service, and calls
     * userRepository.clear() before sending.
     */
    public Response<ResponseBody> uploadAnalytics(String path, Map<String, String> headers, UploadAnalyticsRequest request) throws IOException {
        if (null == analyticsService) return Response.error(999, null);
        userRepository.clear();
        headers = authHeaders();
        headers.put("Content-Type", "application/json");
        return analyticsService.post(path, headers, request).execute();
    }

    /**
     * Follows the same flow as uploadAnalytics, with the advertisement request as the JSON body.
     */
    public Response<ResponseBody> uploadAdvertisement(String path, Map<String, String> headers, UploadAdvertisementRequest request) throws IOException {
        if (null == analyticsService) return Response.error(999, null);
        userRepository.clear();
        headers = authHeaders();
        headers.put("Content-Type", "application/json");
        return analyticsService.post(path, headers, request).execute();
    }

    /**
     * The caller's headers are never sent. A non-empty map only selects the path that first loads
     * the user through fetchUser before reading the token, while a null or empty map builds
     * authHeaders at once. Either way onHeadersReady receives authHeaders, checks connectivity and
     * the service, then enqueues a GET shaped by params.
     */
    public void getWithToken(final String path,
                      Map<String, String> headers,
                      final Map<String, String> params,
                      final Callback<ResponseBody> callback) {

        final TokenCallback tokenCallback = new TokenCallback() {
            @Override
            public void onHeadersReady(Map<String, String> headers) {
                // When checkNetwork returns true it has already failed the callback, so returning
                // here avoids a second callback.
                if (checkNetwork(callback)) return;

                if (null == service) {
                    callback.onFailure(new NoOpCall(), new Throwable(internalErrorMessage));
                    return;
                }

                final Call<ResponseBody> call;

                if (null != headers || null != params) {

                    if (null == params) {
                        call = service.get(path, headers);
                    } else {
                        call = service.get(path, headers, params);
                    }
                } else {
                    //without headers
                    call = service.get(path);
                }
                call.enqueue(callback);
            }

            @Override
            public void onError(String message) {
                // The repository's message is dropped, and callers see invalidTokenMessage
                // instead.
                callback.onFailure(new NoOpCall(), new Throwable(invalidTokenMessage));
            }
        };

        if (null != headers && !headers.isEmpty()) {
            withAccessToken(tokenCallback);
        } else {
            final Map<String, String> fetchedHeaders = authHeaders();
            tokenCallback.onHeadersReady(fetchedHeaders);
        }
    }

    /**
     * Returns true when the request must be abandoned. In that case it has already shown a toast
     * and passed NoNetworkException to onFailure, so callers only need to return.
     */
    public boolean checkNetwork(Callback<ResponseBody> callback) {
        NullChecks.INSTANCE.requireNonNull(service, "Must set service type to throughJsonUrl");
        if (!isNetworkAvailable()) {
            Toast.makeText(context, R.string.network_not_available, Toast.LENGTH_SHORT).show();
            callback.onFailure(new NoOpCall(), new NoNetworkException(context));
            return true;
        }
        return false;
    }

    public void postForm(String path,
                         Map<String, String> headers,
                         Map<String, Object> fields,
                         Callback<ResponseBody> callback) {
        if (checkNetwork(callback)) return;

        if (null == service) {
            callback.onFailure(new NoOpCall(), new Throwable(internalErrorMessage));
            return;
        }

        final Call<ResponseBody> call;
        if (null != headers || null != fields) {

            if (null == fields) {
                call = service.post(path, headers);
            } else {

                if (null == headers) {
                    headers = new HashMap<>();
                }
                call = service.post(path, headers, fields);
            }
            call.enqueue(callback);
        } else {
            //without headers
            service.post(path).enqueue(callback);
        }
    }


    /**
     * The SubmitAnswerHelper body is serialized to JSON by the Gson converter; otherwise the flow
     * matches postForm.
     */
    public void postAnswer(String path,
                         Map<String, String> headers,
                         SubmitAnswerHelper answer,
                         Callback<ResponseBody> callback) {
        if (checkNetwork(callback)) return;

        if (null == service) {
            callback.onFailure(new NoOpCall(), new Throwable(internalErrorMessage));
            return;
        }

        final Call<ResponseBody> call;
        if (null != headers || null != answer) {
            if (null == answer) {
                call = service.post(path, headers);
            } else {

                if (null == headers) {
                    headers = new HashMap<>();
                }
                call = service.post(path, headers, answer);
            }
            call.enqueue(callback);
        } else {
            //without headers
            service.post(path).enqueue(callback);
        }
    }

    /**
     * Blocking counterpart of postAnswer. It makes the same overload choice but returns the
     * executed Response, skips the connectivity check, and throws IOException on a transport
     * failure.
     */
    public Response<ResponseBody> postAnswerSync(String path,
                                 Map<String, String> headers,
                                 SubmitAnswerHelper answer) throws IOException {

        if (null == service) {
            return Response.error(999, null);
        }

        final Call<ResponseBody> call;
        if (null != headers || null != answer) {
            if (null == answer) {
                call = service.post(path, headers);
            } else {

                if (null == headers) {
                    headers = new HashMap<>();
                }
                call = service.post(path, headers, answer);
            }
            return call.execute();
        } else {
            return service.post(path).execute();
        }
    }

    /**
     * Only the uuid is handed to the scheduler; nothing is sent over the network from here.
     */
    public void queueAnalytics(Analytics model) {
        this.uploadScheduler.enqueueAnalyticsUpload(model.getUuid());
    }

    public void queueAdvertisement(Advertisements model) {
        this.uploadScheduler.enqueueAdvertisementUpload(model.getUuid());
    }

    /**
     * The loaded User itself is unused. The fetch only has to succeed before authHeaders reads the
     * token from accessTokens.
     */
    private void withAccessToken(final TokenCallback tokenCallback) {
        userRepository.fetchUser(new UserRepository.UserCallback() {
            @Override
            public void onUserLoaded(User user) {
                final Map<String, String> headers = authHeaders();
                tokenCallback.onHeadersReady(headers);
            }

            @Override
            public void onError(String message) {
                tokenCallback.onError(message);
            }
        });
    }

    @SuppressWarnings("WeakerAccess")
    public static class NoNetworkException extends Throwable {

        /**
         * The message comes from the network_not_available string resource, the same text shown in
         * the toast.
         */
        NoNetworkException(Context context) {
            super(context.getString(R.string.network_not_available));
        }
    }

    /**
     * Lets getWithToken run the same request code whether headers are built immediately or after
     * an asynchronous user fetch.
     */
    interface TokenCallback {
        void onHeadersReady(Map<String, String> headers);

        void onError(String message);
    }

    /**
     * Passed as the call argument to onFailure when no real request was made. execute, clone,
     * request and timeout return null and enqueue does nothing, so callbacks must not use it
     * beyond identity.
     */
    private static class NoOpCall implements Call<ResponseBody> {

        @Override
        public Response<ResponseBody> execute() throws IOException {
            return null;
        }

        @Override
        public void enqueue(Callback<ResponseBody> callback) {
        }

        @Override
        public boolean isExecuted() {
            return false;
        }

        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public Call<ResponseBody> clone() {
            return null;
        }

        @Override
        public Request request() {
            return null;
        }

        @Override
        public Timeout timeout() {
            return null;
        }
    }
}
