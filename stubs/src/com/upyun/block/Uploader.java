// Stand-in for the UpYun block module (com.upyun.block): blocking upload of one file with a server-issued form, stored locally through UploadClient.
package com.upyun.block;

import com.upyun.library.common.UploadClient;

import java.io.File;

public class Uploader {

	public static String upload(String policy, String signature, String action, String filePath) throws Exception {
		return new UploadClient().fromUpLoad(new File(filePath), action, policy, signature, null);
	}
}
