/*
 * Declares the Retrofit HTTP endpoints that ApiClient turns into proxies. Every method takes its
 * target through @Url, so one interface serves any base URL: a relative path is resolved against
 * the base URL of the Retrofit instance that created the proxy. Overloads differ only in parameter
 * types, so Java chooses the request shape at compile time from the static type of the body
 * argument.
 */
package com.prinonor.ievent_remastered.network;

import com.prinonor.ievent_remastered.models.LinkedInShare;
import com.prinonor.ievent_remastered.models.SubmitAnswerHelper;
import com.prinonor.ievent_remastered.models.api_requests.UploadAdvertisementRequest;
import com.prinonor.ievent_remastered.models.api_requests.UploadAnalyticsRequest;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

interface WebService {

  @GET
  Call<ResponseBody> get(@Url String url);

  @GET
  Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers);

  @POST
  Call<ResponseBody> post(@Url String url);

  @POST
  Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers);

  @POST
  Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body SubmitAnswerHelper answer);

  @POST
  Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body LinkedInShare share);

  @POST
  Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body UploadAnalyticsRequest analyticsRequest);

  @POST
  Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body UploadAdvertisementRequest advertisementRequest);

  @FormUrlEncoded
  @POST
  Call<ResponseBody> post(@Url String url,
                                            @HeaderMap Map<String, String> headers,
                                            @FieldMap Map<String, Object> fields);

  @Multipart
  @POST
  Call<ResponseBody> post(@Url String url,
                                            @HeaderMap Map<String, String> headers,
                                            @PartMap Map<String, RequestBody> fields,
                                            @Part MultipartBody.Part part);

  @Multipart
  @POST
  Call<ResponseBody> post(@Url String url,
      @HeaderMap Map<String, String> headers,
      @PartMap Map<String, RequestBody> fields,
      @Part ArrayList<MultipartBody.Part> parts);

  @PUT
  Call<ResponseBody> put(@Url String url);

  @PUT
  Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> headers);

  @FormUrlEncoded
  @PUT
  Call<ResponseBody> put(@Url String url,
                                           @HeaderMap Map<String, String> headers,
                                           @FieldMap Map<String, String> fields);

  @DELETE
  Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> headers);

  @GET
  Call<ResponseBody> get(@Url String url,
        @HeaderMap Map<String, String> header,
        @QueryMap Map<String, String> params);

}
