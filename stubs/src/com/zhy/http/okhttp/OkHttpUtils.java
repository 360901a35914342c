// Stand-in for okhttputils (com.zhy.http.okhttp): the called API, handing on to okhttp 3.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {

	private static volatile OkHttpUtils instance;
	private final OkHttpClient okHttpClient;
	private final Handler handler = new Handler(Looper.getMainLooper());

	private OkHttpUtils(OkHttpClient client) {
		okHttpClient = client == null ? new OkHttpClient() : client;
	}

	public static synchronized OkHttpUtils initClient(OkHttpClient client) {
		if (instance == null) {
			instance = new OkHttpUtils(client);
		}
		return instance;
	}

	public static OkHttpUtils getInstance() {
		return initClient(null);
	}

	public OkHttpClient getOkHttpClient() {
		return okHttpClient;
	}

	public static GetBuilder get() {
		return new GetBuilder();
	}

	public static PostStringBuilder postString() {
		return new PostStringBuilder();
	}

	public void post(Runnable r) {
		handler.post(r);
	}

	public void cancelRequestsByTag(Object tag) {
		cancel(tag, null);
	}

	public void cancelRequestByUrl(Object tag, String url) {
		cancel(tag, url);
	}

	public void cancelAllRequests() {
		okHttpClient.dispatcher().cancelAll();
	}

	private void cancel(Object tag, String url) {
		for (Call call : okHttpClient.dispatcher().queuedCalls()) {
			if (matches(call, tag, url)) call.cancel();
		}
		for (Call call : okHttpClient.dispatcher().runningCalls()) {
			if (matches(call, tag, url)) call.cancel();
		}
	}

	private static boolean matches(Call call, Object tag, String url) {
		Object t = call.request().tag();
		boolean tagOk = tag == null ? t == null : tag.equals(t);
		return tagOk && (url == null || url.equals(call.request().url().toString()));
	}
}
