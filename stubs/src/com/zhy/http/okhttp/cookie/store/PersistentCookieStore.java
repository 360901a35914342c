// Stand-in for okhttputils (com.zhy.http.okhttp): cookies kept per host in SharedPreferences.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieStore implements CookieStore {

	private final SharedPreferences prefs;

	public PersistentCookieStore(Context context) {
		prefs = context.getSharedPreferences("CookiePrefsFile", Context.MODE_PRIVATE);
	}

	@Override
	public synchronized void add(HttpUrl url, List<Cookie> cookies) {
		List<Cookie> kept = get(url);
		for (Cookie c : cookies) {
			for (int i = kept.size() - 1; i >= 0; i--) {
				Cookie k = kept.get(i);
				if (k.name().equals(c.name()) && k.path().equals(c.path())) kept.remove(i);
			}
			if (c.expiresAt() > System.currentTimeMillis()) kept.add(c);
		}
		Set<String> out = new HashSet<>();
		for (Cookie c : kept) out.add(c.toString());
		prefs.edit().putStringSet(url.host(), out).apply();
	}

	@Override
	public synchronized List<Cookie> get(HttpUrl url) {
		List<Cookie> list = new ArrayList<>();
		for (String s : prefs.getStringSet(url.host(), new HashSet<String>())) {
			Cookie c = Cookie.parse(url, s);
			if (c != null && c.expiresAt() > System.currentTimeMillis()) list.add(c);
		}
		return list;
	}

	@Override
	public synchronized boolean removeAll() {
		prefs.edit().clear().apply();
		return true;
	}
}
