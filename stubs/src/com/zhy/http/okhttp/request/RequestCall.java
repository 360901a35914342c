// Stand-in for okhttputils (com.zhy.http.okhttp): one built call, run sync or async on okhttp 3.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RequestCall {

	private final Request request;
	private long readTimeOut, writeTimeOut, connTimeOut;

	public RequestCall(String url, Object tag, Map<String, String> headers, RequestBody body) {
		Request.Builder b = new Request.Builder().url(url).tag(tag);
		for (Map.Entry<String, String> e : headers.entrySet()) {
			b.addHeader(e.getKey(), e.getValue());
		}
		if (body != null) {
			b.post(body);
		}
		request = b.build();
	}

	public RequestCall readTimeOut(long ms) {
		readTimeOut = ms;
		return this;
	}

	public RequestCall writeTimeOut(long ms) {
		writeTimeOut = ms;
		return this;
	}

	public RequestCall connTimeOut(long ms) {
		connTimeOut = ms;
		return this;
	}

	private Call newCall() {
		OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient();
		if (readTimeOut > 0 || writeTimeOut > 0 || connTimeOut > 0) {
			OkHttpClient.Builder b = client.newBuilder();
			if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
			if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
			if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
			client = b.build();
		}
		return client.newCall(request);
	}

	public Response execute() throws IOException {
		return newCall().execute();
	}

	public <T> void execute(final Callback<T> callback) {
		final OkHttpUtils utils = OkHttpUtils.getInstance();
		newCall().enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(final Call call, final IOException e) {
				utils.post(new Runnable() {
					@Override
					public void run() {
						callback.onError(-1, String.valueOf(e.getMessage()), call, e, 0);
					}
				});
			}

			@Override
			public void onResponse(final Call call, final Response response) {
				// A cancelled call is dropped with no callback, while okhttputils reports it
				// through onError with an IOException.
				if (call.isCanceled()) {
					response.close();
					return;
				}
				try {
					if (!response.isSuccessful()) {
						final int code = response.code();
						final String msg = response.message();
						response.close();
						utils.post(new Runnable() {
							@Override
							public void run() {
								callback.onError(code, msg, call, new IOException("HTTP " + code), 0);
							}
						});
						return;
					}
					final T result = callback.parseNetworkResponse(response, 0);
					utils.post(new Runnable() {
						@Override
						public void run() {
							callback.onResponse(result, 0, call, response);
						}
					});
				} catch (final Exception e) {
					utils.post(new Runnable() {
						@Override
						public void run() {
							callback.onError(-1, String.valueOf(e.getMessage()), call, e, 0);
						}
					});
				}
			}
		});
	}
}
