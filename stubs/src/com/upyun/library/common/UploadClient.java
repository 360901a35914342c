// Stand-in for the UpYun SDK (com.upyun): no UpYun here, so an upload is stored under a local folder (system property "upyun.dir", else <app cache>/upyun) and answered like UpYun's JSON, with "url" the stored file's URL.
package com.upyun.library.common;

import com.jonjon.util.AppBridge;
import com.upyun.library.exception.RespException;
import com.upyun.library.listener.UpProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.UUID;

public class UploadClient {

	static final String DEFAULT_SAVE_KEY = "/uploads/{year}{mon}{day}/{random32}{.suffix}";

	/**
	 * The url argument is ignored and nothing goes over the network. UpYun posts the form to that
	 * URL and its server checks the policy and signature, but this stub only requires both to be
	 * non-empty. It then copies the file under the local folder and builds the JSON answer itself.
	 */
	public String fromUpLoad(File file, String url, String policy, String signature, UpProgressListener listener)
			throws IOException, RespException {
		if (policy == null || policy.isEmpty() || signature == null || signature.isEmpty()) {
			throw new RespException(401, "policy or signature missing");
		}
		return store(file, saveKeyOf(policy), listener);
	}

	private static File rootDir() {
		String dir = System.getProperty("upyun.dir");
		return dir != null && !dir.isEmpty() ? new File(dir) : new File(AppBridge.App().getCacheDir(), "upyun");
	}

	private static String saveKeyOf(String policy) {
		try {
			String json = new String(Base64.decode(policy, Base64.DEFAULT), "UTF-8");
			String key = new JSONObject(json).optString("save-key");
			return key.isEmpty() ? DEFAULT_SAVE_KEY : key;
		} catch (Exception e) {
			return DEFAULT_SAVE_KEY;
		}
	}

	private static String store(File file, String saveKey, UpProgressListener listener) throws IOException, RespException {
		if (file == null || !file.isFile()) {
			throw new RespException(400, "file not found: " + file);
		}
		String path = expand(saveKey == null ? DEFAULT_SAVE_KEY : saveKey, file.getName());
		File dest = new File(rootDir(), path);
		File parent = dest.getParentFile();
		if (!parent.isDirectory() && !parent.mkdirs()) {
			throw new IOException("cannot create " + parent);
		}
		long total = file.length(), done = 0;
		byte[] buf = new byte[8192];
		try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(dest)) {
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
				done += n;
				if (listener != null) listener.onRequestProgress(done, total);
			}
		}
		try {
			JSONObject result = new JSONObject();
			result.put("code", 200);
			result.put("message", "ok");
			result.put("url", dest.toURI().toString());
			result.put("path", path);
			result.put("file_size", total);
			result.put("time", System.currentTimeMillis() / 1000);
			return result.toString();
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private static String expand(String key, String fileName) {
		Calendar c = Calendar.getInstance();
		int dot = fileName.lastIndexOf('.');
		String suffix = dot >= 0 ? fileName.substring(dot) : "";
		String path = key.replace("{year}", String.format("%04d", c.get(Calendar.YEAR)))
				.replace("{mon}", String.format("%02d", c.get(Calendar.MONTH) + 1))
				.replace("{day}", String.format("%02d", c.get(Calendar.DAY_OF_MONTH)))
				.replace("{random32}", UUID.randomUUID().toString().replace("-", ""))
				.replace("{filename}", dot >= 0 ? fileName.substring(0, dot) : fileName)
				.replace("{.suffix}", suffix)
				.replace("{suffix}", suffix.isEmpty() ? "" : suffix.substring(1));
		return path.startsWith("/") ? path.substring(1) : path;
	}
}
