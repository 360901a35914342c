// Stand-in for okhttputils (com.zhy.http.okhttp): okhttp CookieJar over a CookieStore.
package com.zhy.http.okhttp.cookie;

import com.zhy.http.okhttp.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

	private final CookieStore cookieStore;

	public CookieJarImpl(CookieStore cookieStore) {
		// No null check here, unlike okhttputils, which rejects a null cookie store.
		this.cookieStore = cookieStore;
	}

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		cookieStore.add(url, cookies);
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		return cookieStore.get(url);
	}

	public CookieStore getCookieStore() {
		return cookieStore;
	}
}
