// Stand-in for the UpYun SDK (com.upyun): upload progress callback.
package com.upyun.library.listener;

public interface UpProgressListener {
	void onRequestProgress(long bytesWrite, long contentLength);
}
