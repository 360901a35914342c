// Stand-in for the UpYun SDK (com.upyun): upload result callback.
package com.upyun.library.listener;

public interface UpCompleteListener {
	void onComplete(boolean isSuccess, String result);
}
