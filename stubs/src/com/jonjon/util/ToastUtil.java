// Stand-in for the maker's private com.jonjon.util module: short toasts from any thread.
package com.jonjon.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

	private static Toast toast;

	public static void showMessage(int resId) {
		showMessage(AppBridge.AppContext().getString(resId));
	}

	public static void showMessage(final CharSequence msg) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					showMessage(msg);
				}
			});
			return;
		}
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(AppBridge.AppContext(), msg, Toast.LENGTH_SHORT);
		toast.show();
	}
}
