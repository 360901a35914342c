package com.talvonia.tryshopping.util.sdk.android.other;

import com.upyun.library.common.UploadClient;
import com.upyun.library.listener.UpProgressListener;

import java.io.File;

/**
 * Uploads files to UPYUN by form, with the upload address, policy and signature the app's server
 * hands out, through the UpYun SDK's upload client.
 */
public class UPYUN_API {

    private static UPYUN_API instance;

    public interface MyUPYUNListener {
        void uploadProgress_UPYUN(long bytes_sent, long bytes_total);

        void uploadComplete_UPYUN(boolean isComplete_successfully, String result);
    }

    public static synchronized UPYUN_API getInstance() {
        if (instance == null) {
            instance = new UPYUN_API();
        }
        return instance;
    }

    /**
     * Sends the file as a form to action; the listener gets the reply text, on a worker thread.
     */
    public void uploadFile_to_UPYUN_FROM_for_Talvonia(final File file, final String action, final String policy, final String signature, final MyUPYUNListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String result = new UploadClient().fromUpLoad(file, action, policy, signature, new UpProgressListener() {
                        @Override
                        public void onRequestProgress(long bytesWrite, long contentLength) {
                            listener.uploadProgress_UPYUN(bytesWrite, contentLength);
                        }
                    });
                    listener.uploadComplete_UPYUN(true, result);
                } catch (Exception e) {
                    listener.uploadComplete_UPYUN(false, String.valueOf(e.getMessage()));
                }
            }
        }).start();
    }
}
