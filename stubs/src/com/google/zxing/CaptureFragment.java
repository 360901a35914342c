// Stand-in for the camera scanner module's CaptureFragment: no camera here, so on resume it decodes the image file named by the system property "scan.image" (then clears it, as a code taken away from the lens) with zxing core.
package com.google.zxing;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

public class CaptureFragment extends Fragment {

	public interface DecodeCallback {
		void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor);
	}

	public static final String SCAN_IMAGE = "scan.image";

	private final Handler handler = new Handler(Looper.getMainLooper());
	private DecodeCallback decodeCallback;
	private Result pendingResult;
	private Bitmap pendingBitmap;

	public void setDecodeCallback(DecodeCallback decodeCallback) {
		this.decodeCallback = decodeCallback;
		deliver();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView view = new TextView(inflater.getContext());
		view.setBackgroundColor(Color.DKGRAY);
		view.setTextColor(Color.WHITE);
		view.setGravity(Gravity.CENTER);
		view.setMinHeight(200);
		view.setText("将二维码/条码放入框内");
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		deliver();
		final String path = System.getProperty(SCAN_IMAGE);
		if (path == null || path.isEmpty()) return;
		System.clearProperty(SCAN_IMAGE);
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = BitmapFactory.decodeFile(path);
				final Result result = decode(bitmap);
				if (result == null) return;
				handler.post(new Runnable() {
					@Override
					public void run() {
						pendingResult = result;
						pendingBitmap = bitmap;
						deliver();
					}
				});
			}
		}, "scan-decode").start();
	}

	private void deliver() {
		if (decodeCallback == null || pendingResult == null || !isResumed()) return;
		Result result = pendingResult;
		pendingResult = null;
		decodeCallback.decodeCallback(result, pendingBitmap, 1f);
	}

	private static Result decode(Bitmap bitmap) {
		if (bitmap == null) return null;
		Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		try {
			return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints);
		} catch (ReaderException e) {
			return null;
		}
	}
}
