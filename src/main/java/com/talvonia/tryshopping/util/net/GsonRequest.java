/*
 * Volley POST whose body is the request object serialized by Gson and whose reply is parsed into
 * classOfT, then passed to an AsyncHttpResponseHandler. A reply with result code 0 goes to
 * onNormal, and any other code or transport failure goes to onError. onFinish follows either path,
 * unless the bound Activity is finishing, in which case no callback runs. Parsing failures are
 * reported with the shared SERVER_ERROR instance, which the error listener recognises by
 * reference.
 */
package com.talvonia.tryshopping.util.net;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.util.JsonFilterNull;
import com.talvonia.tryshopping.util.TimeFormat;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import timber.log.Timber;

public class GsonRequest<T> extends JsonRequest<T> {

    private static final Gson plainGson = new Gson();

    /**
     * Reads Dates through the DateAdapter fallback patterns; setDateFormat governs how Dates in
     * request bodies are written.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter())
            .setDateFormat(TimeFormat.YYYY_MM_DD_HH_MM_SS)
            .create();

    /**
     * A single instance, compared by reference in the error listener, so that parse failures map
     * to status 500.
     */
    private static final VolleyError SERVER_ERROR = new VolleyError("网络连接失败");

    private Class<T> classOfT;

    public GsonRequest(String url, Object requestBody, final AsyncHttpResponseHandler<T> responseHandler, Class<T> classOfT, final Activity activity) {
        super(Request.Method.POST, url, GSON.toJson(requestBody),
                response -> {

                    if (activity != null && activity.isFinishing()){
                        return;
                    }

                    // The cast requires T to be a BaseResponse subtype.
                    BaseResponse baseResponse = (BaseResponse) response;

                    switch (baseResponse.getResultInt()) {
                        case 0:

                            // Re-serializes the parsed object with plain Gson and rebuilds it
                            // through JsonFilterNull before passing it on.
                            T normal = (T) JsonFilterNull.jsonFilterNull(plainGson.toJson(response), classOfT);
                            responseHandler.onNormal(normal);
                            break;
                        default:
                            responseHandler.onError(baseResponse.getResultInt(), baseResponse.getResultString());
                            break;
                    }

                    responseHandler.onFinish();
                },
                error -> {

                    if (activity != null && activity.isFinishing()){
                        return;
                    }

                    // These defaults stay when there is no HTTP response to read, so such failures
                    // reach onError as 404 with the generic message.
                    int statusCode = 404;
                    String message = "网络连接失败";

                    if (error == null) {
                        Timber.d("HTTP_RESPONSE_ERROR->ERROR==NULL");
                    } else if (error == SERVER_ERROR) {
                        statusCode = 500;
                    } else {

                        if (error.networkResponse == null) {
                            Timber.d("HTTP_RESPONSE_ERROR->NETWORK_RESPONSE==NULL");
                        } else {

                            statusCode = error.networkResponse.statusCode;
                            // The raw body, decoded with the platform default charset, becomes the
                            // message that AsyncHttpTask.onError shows.
                            message = new String(error.networkResponse.data);

                            Timber.d("HTTP_RESPONSE_ERROR->statusCode==%d & Message==%s", statusCode, message);
                        }
                    }

                    responseHandler.onError(statusCode, message);
                    responseHandler.onFinish();
                });
        this.classOfT = classOfT;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        Response<T> result;

        // A cancelled request yields no Response at all.
        if (isCanceled()) {
            result = null;
        } else {
            try {
                // The charset comes from the response headers; an empty body or any charset or
                // JSON failure becomes SERVER_ERROR, and so status 500 downstream.
                String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));

                if (TextUtils.isEmpty(json)) {
                    result = Response.error(SERVER_ERROR);
                } else {
                    Timber.d("HRESPONSE->" + json);
                    result = Response.success(GSON.fromJson(json, classOfT), HttpHeaderParser.parseCacheHeaders(response));
                }
            } catch (UnsupportedEncodingException | JsonParseException e) {
                Timber.e(e, "");
                result = Response.error(SERVER_ERROR);
            }
        }

        return result;
    }


    @Override
    public byte[] getBody() {
        return super.getBody();
    }

    // 依次尝试多种日期格式解析
    static class DateAdapter implements JsonDeserializer<Date> {

        /**
         * Order matters: yyyy-MM-dd would accept 2020-01-02 03:04:05 by ignoring the trailing
         * time, so the longest pattern goes first; 2020-01-02 03:04 fails it and parses with the
         * second.
         */
        final SimpleDateFormat[] DATE_FORMATS = new SimpleDateFormat[]{
                TimeFormat.DEF_SDF,
                TimeFormat.YYYY_MM_DD_HH_MM_SDF,
                TimeFormat.YYYY_MM_DD_SDF,
        };

        @Override
        public Date deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {

            String date = jsonElement.getAsString();

            if (!TextUtils.isEmpty(date)) {

                for (SimpleDateFormat dateFormat : DATE_FORMATS) {
                    try {
                        // Each formatter is cloned so this parse does not run on the shared
                        // TimeFormat instance; the first pattern that succeeds wins.
                        return ((SimpleDateFormat) dateFormat.clone()).parse(date);
                    } catch (ParseException ignored) {
                    }
                }

                // Reached only when all three patterns fail; parseNetworkResponse catches this
                // JsonParseException and turns it into SERVER_ERROR.
                throw new JsonParseException("UnParseable date: \"" + date + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
            }

            // An empty string gives a null Date rather than an error.
            return null;
        }
    }

}
