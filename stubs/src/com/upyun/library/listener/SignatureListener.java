// Stand-in for the UpYun SDK (com.upyun): signs an upload's raw text.
package com.upyun.library.listener;

public interface SignatureListener {
	String getSignature(String raw);
}
