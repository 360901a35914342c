package com.talvonia.tryshopping.util.sdk.android.other;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads files to UPYUN by form, with the upload address, policy and signature the app's server
 * hands out.
 */
public class UPYUN_API {

    private static UPYUN_API instance;
    private final OkHttpClient client = new OkHttpClient();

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
     * POSTs the file as a form to action; the listener gets the reply text, on a worker thread.
     */
    public void uploadFile_to_UPYUN_FROM_for_Talvonia(final File file, String action, String policy, String signature, final MyUPYUNListener listener) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("policy", policy)
                .addFormDataPart("signature", signature)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        client.newCall(new Request.Builder().url(action).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.uploadComplete_UPYUN(false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                listener.uploadProgress_UPYUN(file.length(), file.length());
                listener.uploadComplete_UPYUN(response.isSuccessful(), result);
            }
        });
    }
}
