/*
 * Uploads files to an UPYUN storage space and forwards progress and results to one
 * MyUPYUNListener. Four methods hand the work to the SDK's UploadManager, in form or block mode,
 * signing either with KEY or through a SignatureListener. They share the space name, key and
 * save-path template held by the eagerly built singleton, and they pass back the raw result
 * string. A fifth path takes url, policy and signature from a server and runs its own uploader on
 * a fixed pool, with retries. It parses the JSON reply into a Bean_upload_success_result before
 * calling back.
 */
package hyl.xsdk.sdk.api.android.other_api.upyun;

import com.google.gson.Gson;
import com.upyun.library.common.UpConfig;
import com.upyun.library.common.UploadClient;
import com.upyun.library.common.UploadManager;
import com.upyun.library.exception.RespException;
import com.upyun.library.listener.SignatureListener;
import com.upyun.library.listener.UpCompleteListener;
import com.upyun.library.listener.UpProgressListener;
import com.upyun.library.utils.UpYunUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class UPYUN_API {
    /**
     * Built when the class loads; KEY and SPACE are public fields, so callers can set them after
     * getInstance and before uploading.
     */
    private static UPYUN_API upyun_api = new UPYUN_API();
    private Gson gson;
    String savePath;
    public String KEY;
    public String SPACE;

    private ExecutorService executor;
    private UPYUN_API(){
        gson = new Gson();
        // Sent as save-key; UPYUN fills in the braces itself, giving a folder per upload date and
        // a random 32-character name that keeps the file's suffix.
        savePath = "/uploads/{year}{mon}{day}/{random32}{.suffix}";
        KEY = "**********";
        SPACE = "********";

        if (executor == null) {
            // The pool size follows the SDK's UpConfig.CONCURRENCY, so at most that many
            // server-parameter uploads run at once and any others wait in its queue.
            executor = Executors.newFixedThreadPool(UpConfig.CONCURRENCY);
        }
    }

    public static UPYUN_API getInstance() {
        return upyun_api;
    }



    /**
     * Progress reports bytes written and total length. uploadComplete_UPYUN gets unparsed text,
     * while uploadComplete_UPYUN2 is called only by the server-parameter path, after its JSON
     * parses.
     */
    public interface MyUPYUNListener {
        void uploadProgress_UPYUN(long currentSize, long totalSize);

        void uploadComplete_UPYUN(boolean isSuccess, String result);

        void uploadComplete_UPYUN2(boolean isSuccess, Bean_upload_success_result bean_upload_success);
    }


    /**
     * 表单上传方式(KEY签名)
     */
    public void uploadFile_to_UPYUN_FROM_key(File file, final MyUPYUNListener listener){

        // Form upload parameters: bucket names the space, save-key the path template and
        // return-url the redirect target; formUpload gets KEY and signs the request itself.
        Map<String, Object> paramsMap = new HashMap<>();
        //指定空间名
        paramsMap.put("bucket", SPACE);
        //保存路径
        paramsMap.put("save-key", savePath);
        //回调地址
        paramsMap.put("return-url","httpbin.org/post");

        //上传进度监听
        UpProgressListener progressListener = new UpProgressListener() {
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                // Forwarded unchanged, e.g. 512 of 2048 bytes arrives as (512, 2048).
                listener.uploadProgress_UPYUN(bytesWrite,contentLength);
            }
        };

        //上传完成后结果监听
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                // The result text is passed through without parsing, whether it holds a response
                // body or an error.
                listener.uploadComplete_UPYUN(isSuccess,result);
            }
        };

        //签名获取监听
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                // The signature is the MD5 of the raw string the SDK supplies with KEY appended,
                // e.g. raw "abc" is signed as md5("abc" + KEY).
                String signature = UpYunUtils.md5(raw + KEY);
                return signature;
            }
        };

        //上传功能
        UploadManager manager = UploadManager.getInstance();
        //使用KEY签名上传
        manager.formUpload(file, paramsMap, KEY, completeListener, progressListener);
    }

    /**
     * 表单上传方式(签名监听)
     */
    public void uploadFile_to_UPYUN_FROM_key_signature(File file, final MyUPYUNListener listener){

        //上传参数
        Map<String, Object> paramsMap = new HashMap<>();
        //指定空间名
        paramsMap.put("bucket", SPACE);
        //保存路径
        paramsMap.put("save-key", savePath);
        //回调地址
        paramsMap.put("return-url","httpbin.org/post");

        //上传进度监听
        UpProgressListener progressListener = new UpProgressListener() {
            // Same parameters and forwarding as the KEY form upload; here formUpload receives the
            // signatureListener, so every signature comes from getSignature calls.
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                listener.uploadProgress_UPYUN(bytesWrite,contentLength);
            }
        };

        //上传完成后结果监听
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                listener.uploadComplete_UPYUN(isSuccess,result);
            }
        };

        //签名获取监听
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                // Must match the KEY variants' scheme, md5(raw + KEY), or the service will reject
                // the request.
                String signature = UpYunUtils.md5(raw + KEY);
                return signature;
            }
        };

        //上传功能
        UploadManager manager = UploadManager.getInstance();
        //使用signatureListener签名上传
        manager.formUpload(file, paramsMap, signatureListener, completeListener, progressListener);
    }

    /**
     * 块上传方式(KEY签名)
     */
    public void uploadFile_to_UPYUN_BLOCK_key(File file,final MyUPYUNListener listener){

        //上传参数
        Map<String, Object> paramsMap = new HashMap<>();
        //指定空间名
        paramsMap.put("bucket", SPACE);
        //保存路径
        paramsMap.put("save-key", savePath);
        //回调地址
        paramsMap.put("return-url","httpbin.org/post");

        //上传进度监听
        UpProgressListener progressListener = new UpProgressListener() {
            // Block upload sends the file in pieces through blockUpload, with the same parameters
            // as the form methods; KEY is handed to the SDK for signing.
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                listener.uploadProgress_UPYUN(bytesWrite,contentLength);
            }
        };

        //上传完成后结果监听
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                listener.uploadComplete_UPYUN(isSuccess,result);
            }
        };

        //签名获取监听
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                String signature = UpYunUtils.md5(raw + KEY);
                return signature;
            }
        };

        //图片上传功能
        UploadManager manager = UploadManager.getInstance();
        //使用KEY签名上传
        manager.blockUpload(file, paramsMap, KEY,completeListener, progressListener);
    }

    /**
     * 块上传方式(签名监听)
     */
    public void uploadFile_to_UPYUN_BLOCK_key_signature(File file,final MyUPYUNListener listener){

        //上传参数
        Map<String, Object> paramsMap = new HashMap<>();
        //指定空间名
        paramsMap.put("bucket", SPACE);
        //保存路径
        paramsMap.put("save-key", savePath);
        //回调地址
        paramsMap.put("return-url","httpbin.org/post");

        //上传进度监听
        UpProgressListener progressListener = new UpProgressListener() {
            // Block upload whose signatures come from the signatureListener below, instead of
            // passing KEY.
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                listener.uploadProgress_UPYUN(bytesWrite,contentLength);
            }
        };

        //上传完成后结果监听
        UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                listener.uploadComplete_UPYUN(isSuccess,result);
            }
        };

        //签名获取监听
        SignatureListener signatureListener = new SignatureListener() {
            @Override
            public String getSignature(String raw) {
                // Computes the same md5(raw + KEY) as the other three variants.
                String signature = UpYunUtils.md5(raw + KEY);
                return signature;
            }
        };

        //图片上传功能
        UploadManager manager = UploadManager.getInstance();
        //使用signatureListener签名上传
        manager.blockUpload(file, paramsMap, signatureListener, completeListener, progressListener);
    }


    /**
     * 使用服务器提供的参数上传
     */
    public void uploadFile_to_UPYUN_FROM_get_parameter_from_server(File file, String url, String policy, String signature,final MyUPYUNListener listener){
        //图片上传进度监听
        UpProgressListener progressListener = new UpProgressListener() {
            // This path uses neither KEY nor SPACE, since url, policy and signature all come from
            // the caller's server; all callbacks run on a pool thread, not the caller's.
            @Override
            public void onRequestProgress(long bytesWrite, long contentLength) {
                listener.uploadProgress_UPYUN(bytesWrite,contentLength);
            }
        };

        //上传结果监听
        final UpCompleteListener completeListener = new UpCompleteListener() {
            @Override
            public void onComplete(boolean isSuccess, String result) {
                try {
                    // Reads the reply as a JSON object. A failure string such as an exception's
                    // toString() is not JSON, so it lands in the catch and reaches
                    // uploadComplete_UPYUN(false, result).
                    JSONObject success_OBJ = new JSONObject(result);
                    Bean_upload_success_result bean_upload_success_result = new Bean_upload_success_result();
                    // optInt, optLong and optString yield 0 or "" for absent keys, so a reply
                    // missing "image-width" leaves image_width at 0; note the hyphenated JSON
                    // keys.
                    bean_upload_success_result.code = success_OBJ.optInt("code");
                    bean_upload_success_result.file_size = success_OBJ.optLong("file_size");
                    bean_upload_success_result.image_frames = success_OBJ.optInt("image-frames");
                    bean_upload_success_result.image_height = success_OBJ.optInt("image-height");
                    bean_upload_success_result.image_width = success_OBJ.optInt("image-width");
                    bean_upload_success_result.image_type = success_OBJ.optString("image-type");
                    bean_upload_success_result.message = success_OBJ.optString("message");
                    bean_upload_success_result.mimetype = success_OBJ.optString("mimetype");
                    bean_upload_success_result.time = success_OBJ.optLong("time");
                    bean_upload_success_result.url = success_OBJ.optString("url");
                    bean_upload_success_result.sign = success_OBJ.optString("sign");
                    // The parsed bean is delivered with the original isSuccess, so a JSON error
                    // body from a failed upload still arrives here with false.
                    listener.uploadComplete_UPYUN2(isSuccess, bean_upload_success_result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.uploadComplete_UPYUN(false, result);
                }
            }
        };

        //使用自定义线程使用后台上传
        Runnable uploadRunnable = new MyFormUploader(file, url,policy,signature, progressListener, completeListener);
        // Queues the upload and returns at once; results arrive later through the listener.
        executor.execute(uploadRunnable);
    }

    /**
     * Runs one server-parameter upload on the pool and retries it on failure; each instance holds
     * its own retry count.
     */
    private class MyFormUploader implements Runnable {
        private File file;
        private String url;
        private String policy;
        private String signature;
        private UpProgressListener progressListener;
        private UpCompleteListener completeListener;
        /**
         * Starts at 0 and is never reset, so an instance is good for only one upload.
         */
        private int retryTime;

        public MyFormUploader(File file, String url, String policy, String signature, UpProgressListener progressListener,
                              UpCompleteListener completeListener) {
            this.file = file;
            this.policy = policy;
            this.signature = signature;
            this.url=url;
            this.progressListener = progressListener;
            this.completeListener = completeListener;
        }

        @Override
        public void run() {
            try {
                UploadClient client = new UploadClient();
                // fromUpLoad blocks this pool thread until the server replies or throws.
                String response = client.fromUpLoad(file, url,policy,signature,progressListener);
                completeListener.onComplete(true, response);
            } catch (IOException | RespException e) {
                //IO错误或服务端5xx错误时最多重试两次
                if (++retryTime <= 2 && (!(e instanceof RespException) || ((RespException) e).code() / 100 == 5)) {
                    // Trace: a first IOException makes retryTime 1 and retries; RespException code
                    // 503 gives 503 / 100 == 5 and retries; code 404 gives 4 and fails at once. A
                    // third failure makes retryTime 3 and stops. Retries happen by calling run()
                    // again, with no delay.
                    run();
                } else {
                    // The failure text is e.toString(), which the parsing listener routes to
                    // uploadComplete_UPYUN.
                    completeListener.onComplete(false, e.toString());
                }
            }
        }
    }



}
