/*
 * Wraps one private SharedPreferences file named after the app_name string. The file holds scalar
 * settings, JSON strings made with Gson, and Base64 text of Java-serialized objects. init must run
 * first: it sets the static preference and a single shared editor that most setters write through
 * before commit() flushes it. LoginManager stores its Entity here, and the location is kept as
 * scaled ints.
 */
package com.talvonia.tryshopping.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.net.JsonUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

import timber.log.Timber;

public class PreferenceUtil {
	private static SharedPreferences preference;
	private static SharedPreferences.Editor editor;

	private PreferenceUtil() {
	}

	@SuppressLint("CommitPrefEdits")
	public static void init(Context context) {
		preference = context.getSharedPreferences(
				context.getString(R.string.app_name), Context.MODE_PRIVATE);
		// One editor is reused for every write, so changes from different setters flush together
		// on the next commit().
		editor = preference.edit();
	}

	public static void setUpdateInfo(int appVersion) {
		editor.putInt("UpdateInfoVersion", appVersion);
		editor.putLong("UpdateInfoTime", System.currentTimeMillis());
		commit();
	}

	@SuppressLint("NewApi")
	private static void commit() {
		// apply() updates memory at once and writes to disk in the background; commit() on older
		// APIs blocks until the write finishes.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
			editor.apply();
		} else {
			editor.commit();
		}
	}

	public static LoginManager.Entity getLogin() {
		// The key is the simple class name "Entity"; malformed JSON is logged and yields null,
		// which LoginManager treats as no saved login.
		String jsonStr = preference.getString(LoginManager.Entity.class.getSimpleName(), null);
		LoginManager.Entity result = null;
		if (!TextUtils.isEmpty(jsonStr)){
			try {
				result = new Gson().fromJson(jsonStr, LoginManager.Entity.class);
			} catch (Exception e) {
				Timber.e(e, "");
			}
		}
		return result;
	}

	public static void setLogin(LoginManager.Entity login) {
		editor.putString(LoginManager.Entity.class.getSimpleName(), new Gson().toJson(login));
		commit();
	}


	/**
	 * 消息震动
	 */
	public static boolean isNotificationVibrate() {
		return preference.getBoolean("NotificationVibrate", true);
	}

	/**
	 * 消息提示音
	 */
	public static boolean isNotificationSound() {
		return preference.getBoolean("NotificationSound", true);
	}

	/**
	 * 保存当前版本号
	 */
	public static void updateLastVersions(){
		editor.putInt("LastVersions", UaInfo.GetVersionCode());
		commit();

	}
	/**
	 * 获取上次保存的版本号
	 */
	public static int getLastVersions(){
		// -1 means no version was ever saved.
		return preference.getInt("LastVersions", -1);
	}

	public static Location getLocation() {
		// Coordinates are stored as ints scaled by 100000: latitude 31.234567 is saved as 3123456
		// and reads back as 31.23456. A stored 0 in either value means no location, so a point
		// whose latitude or longitude truncates to 0 also reads as null.
		int location_lat = preference.getInt("location_lat", 0);
		if (location_lat != 0) {
			int location_lon = preference.getInt("location_lon", 0);
			if (location_lon != 0) {
				Location location = new Location("");
				location.setLatitude(location_lat / 100000D);
				location.setLongitude(location_lon / 100000D);
				return location;
			}
		}
		return null;
	}

	public static void setLocation(Location location) {
		editor.putInt("location_lat",
				(int) (location.getLatitude() * 100000D));
		editor.putInt("location_lon",
				(int) (location.getLongitude() * 100000D));
		commit();
	}

	public static boolean canUpdateWarn(int appVersion) {
		int version = preference.getInt("UpdateInfoVersion", -1);
		long time = preference.getLong("UpdateInfoTime", 0L);
		// Warns when the app version is newer than the recorded one (nothing recorded gives -1).
		// It also warns on the same version once at least 86,400,000 ms (24 h) have passed since
		// setUpdateInfo.
		return (appVersion > version)
				|| (appVersion == version && (System.currentTimeMillis() - time) >= 1000 * 60 * 60 * 24);
	}

	public static String getString(String key) {
		return preference.getString(key, "");
	}

	@NonNull
	public static <E> List<E> getList(String key, Class<E> clazz) {
		// A fresh mutable list; any failure to read or parse leaves it empty instead of throwing.
		List<E> result = Lists.newArrayList();

		try {
			String jsonStr = preference.getString(key, "");
			result.addAll(JsonUtil.json2List(jsonStr, clazz));
		}catch (Exception e){
			//解析失败时返回空列表
		}

		return result;
	}

	public static void removeString(String key,String values) {
		// Writes values under key instead of removing it.
		editor.putString(key,values);
		commit();
	}


	public static void removeString(String key) {
		editor.remove(key);
		commit();
	}

	public static void setList(String key, List<?> list) {
		editor.putString(key, new Gson().toJson(list));
		commit();
	}

	public static void setString(String key, String value) {
		editor.putString(key, value);
		commit();
	}

	//缓存对象
	public static void setObject(String key, Object obj) {

		ByteArrayOutputStream os = new ByteArrayOutputStream();
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(os);
			out.writeObject(obj);
			// obj must be Serializable; otherwise writeObject throws an IOException, which is
			// printed, and nothing is stored. This method uses its own editor and commits
			// synchronously.
			String objectVal = new String(Base64.encode(os.toByteArray(), Base64.DEFAULT));
			SharedPreferences.Editor editor = preference.edit();
			editor.putString(key, objectVal);
			editor.commit();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (os != null) {
					os.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


	//获取对象
	@SuppressWarnings("unchecked")
	public static <T> T getObject(String key) {

		T t = null;
		if (preference.contains(key)) {
			byte[] val = Base64.decode(preference.getString(key, null), Base64.DEFAULT);
			ByteArrayInputStream bais = new ByteArrayInputStream(val);
			ObjectInputStream ois = null;
			try {
				ois = new ObjectInputStream(bais);
				// Unchecked cast: a stored object of another type fails with ClassCastException
				// only where the caller assigns it. Read errors return null.
				t = (T) ois.readObject();
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				try {
					if (bais != null) {
						bais.close();
					}
					if (ois != null) {
						ois.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return t;
	}


}
