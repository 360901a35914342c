// Stand-in for the UpYun SDK (com.upyun): form and block uploads: signs a policy from the params, stores the file through UploadClient on a worker pool, answers on the main thread.
package com.upyun.library.common;

import android.os.Handler;
import android.util.Base64;
import android.os.Looper;

import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UploadManager {

	private static UploadManager instance;
	private final ExecutorService executor = Executors.newFixedThreadPool(UpConfig.CONCURRENCY);
	private final Handler handler = new Handler(Looper.getMainLooper());

	public static synchronized UploadManager getInstance() {
		if (instance == null) instance = new UploadManager();
		return instance;
	}

	public void formUpload(File file, Map<String, Object> params, String apiKey,
						   UpCompleteListener completeListener, UpProgressListener progressListener) {
		String policy = policy(params);
		upload(file, policy, UpYunUtils.md5(policy + "&" + apiKey), completeListener, progressListener);
	}

	public void formUpload(File file, Map<String, Object> params, SignatureListener signatureListener,
						   UpCompleteListener completeListener, UpProgressListener progressListener) {
		String policy = policy(params);
		upload(file, policy, signatureListener.getSignature(policy + "&"), completeListener, progressListener);
	}

	private static String policy(Map<String, Object> params) {
		JSONObject json = new JSONObject(params);
		try {
			json.put("expiration", System.currentTimeMillis() / 1000 + 1800);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public void blockUpload(File file, Map<String, Object> params, String apiKey,
							UpCompleteListener completeListener, UpProgressListener progressListener) {
		// UpYun's block upload sends the file in separate parts, but here it is the same single
		// form upload.
		formUpload(file, params, apiKey, completeListener, progressListener);
	}

	public void blockUpload(File file, Map<String, Object> params, SignatureListener signatureListener,
							UpCompleteListener completeListener, UpProgressListener progressListener) {
		formUpload(file, params, signatureListener, completeListener, progressListener);
	}

	private void upload(final File file, final String policy, final String signature,
						final UpCompleteListener completeListener, final UpProgressListener progressListener) {
		executor.execute(new Runnable() {
			@Override
			public void run() {
				boolean ok;
				String result;
				try {
					// A null upload URL is passed, and UploadClient ignores it anyway, so the file
					// is only copied locally.
					result = new UploadClient().fromUpLoad(file, null, policy, signature, new UpProgressListener() {
						@Override
						public void onRequestProgress(final long bytesWrite, final long contentLength) {
							if (progressListener == null) return;
							handler.post(new Runnable() {
								@Override
								public void run() {
									progressListener.onRequestProgress(bytesWrite, contentLength);
								}
							});
						}
					});
					ok = true;
				} catch (Exception e) {
					ok = false;
					result = e.toString();
				}
				final boolean success = ok;
				final String answer = result;
				handler.post(new Runnable() {
					@Override
					public void run() {
						completeListener.onComplete(success, answer);
					}
				});
			}
		});
	}
}
