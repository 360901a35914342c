// Stand-in for okhttputils (com.zhy.http.okhttp): common request builder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

	protected String url;
	protected Object tag;
	protected Map<String, String> headers = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	public T url(String url) {
		this.url = url;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T tag(Object tag) {
		this.tag = tag;
		return (T) this;
	}

	@SuppressWarnings("unchecked")
	public T headers(Map<String, String> headers) {
		this.headers = headers == null ? new LinkedHashMap<String, String>() : headers;
		return (T) this;
	}

	public abstract RequestCall build();
}
