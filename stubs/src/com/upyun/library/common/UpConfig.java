// Stand-in for the UpYun SDK (com.upyun): upload settings.
package com.upyun.library.common;

public class UpConfig {
	public static int CONCURRENCY = 2;
}
