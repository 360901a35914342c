/*
 * Wraps OkHttp for JSON GET and POST calls, file downloads and multipart uploads through one
 * eagerly created singleton that holds three separate clients. Async JSON requests are registered
 * in a two-level map of tag to url to call. That map blocks a second in-flight request with the
 * same tag and url, and lets cancelCall find it; each callback removes its own entry when it
 * finishes. Downloads carry their listener as the request tag, so the download client's
 * interceptor can wrap the body in a counting source and report percent while the callback copies
 * bytes to a file. Uploads wrap a multipart body in a counting request body.
 */
package hyl.xsdk.sdk.api.android.other_api.okhttp;

import hyl.xsdk.sdk.api.android.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class OkHttp_API {

    /**
     * Created when the class loads, and the private constructor builds all three clients, so
     * getInstance never returns null.
     */
    private static OkHttp_API okhttp_api = new OkHttp_API();
    /**
     * Media type for the JSON bodies of both POST methods; the charset parameter makes
     * RequestBody.create encode the string as UTF-8.
     */
    public static final MediaType MediaType_JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Used by the JSON GET and POST methods and by every cancel method; downloads and uploads run
     * on their own clients, so cancelling here does not reach them.
     */
    private OkHttpClient client;
    private OkHttpClient downloadClient;
    private OkHttpClient uploadClient;

    private OkHttp_API() {
        initOkHttpClient();
    }

    /**
     * All three clients get a 10 s connect timeout and 30 s read and write timeouts; each starts
     * from its own new OkHttpClient, so each has its own dispatcher and connection pool.
     */
    private void initOkHttpClient() {
        client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // The interceptor replaces each response body with one that reports bytes read to the
        // listener that downloadFile put in the request's tag. Progress therefore arrives while
        // downloadCallback streams the body to disk, not when the headers arrive.
        downloadClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response originalResponse = chain.proceed(chain.request());
                        // The tag must be an XDownloadListener, as downloadFile sets it; any other
                        // tag on a request sent through downloadClient fails this cast. Only the
                        // body is replaced; status and headers are kept from the network response.
                        return originalResponse.newBuilder().body(
                                new DownloadProgressResponseBody(
                                        originalResponse.body(), downloadProgressListener((XDownloadListener) chain.request().tag())
                                )
                        ).build();
                    }
                })
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        uploadClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static OkHttp_API getInstance() {
        return okhttp_api;
    }

    public static String broadcast_action_to_download_file = "broadcast_action_to_download_file";

    public static String broadcast_action_failed_to_download_file = "broadcast_action_failed_to_download_file";
    public static String broadcast_action_progress_of_download_file = "broadcast_action_progress_of_download_file";
    public static String broadcast_action_complete_to_download_file = "broadcast_action_complete_to_download_file";
    public static String broadcast_action_not_update_currentVersion_app = "broadcast_action_not_update_currentVersion_app";
    /**
     * All three methods run on OkHttp's background callback thread, not the caller's thread, so a
     * listener that updates UI must post to the main thread itself.
     */
    public interface XDownloadListener {
        void failed();
        void progress(int progress);
        void complete();
    }

    /**
     * Turns byte counts into a whole percentage for one download's listener; the interceptor makes
     * a new instance per response, so concurrent downloads report to their own listeners.
     */
    private ProgressListener downloadProgressListener(final XDownloadListener xDownloadListener) {
        return new ProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // A length of zero or below (OkHttp gives -1 when the server sends no length) yields
            // no percentage, so such downloads only hear complete or failed.
            if (contentLength <= 0)
                return;
            // Truncates: for example 1,500 of 6,000 bytes gives 25 and 5,999 of 6,000 gives 99, so
            // 100 is reported only once every byte has been read.
            int progress = (int) (100.0 * bytesRead / contentLength);
            xDownloadListener.progress(progress);
        }
    };
    }
    /**
     * Builds the per-download callback that streams the body into downloadOutputFile and then
     * calls failed or complete on the listener.
     */
    private Callback downloadCallback(final File downloadOutputFile, final XDownloadListener xDownloadListener) {
        return new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
            L.sdk("failed to download.");
            xDownloadListener.failed();
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
            if (response!=null){
                // A non-2xx status counts as failure; the body is closed unread, so no progress is
                // reported and this call creates no file.
                if (!response.isSuccessful()) {
                    response.close();
                    L.sdk("failed to download.");
                    xDownloadListener.failed();
                    return;
                }
                // Reading this stream drives the counting source installed by the interceptor, so
                // each read below also sends a progress update.
                InputStream is = response.body().byteStream();
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(downloadOutputFile);
                    byte[] buf = new byte[8192];
                    int hasRead = -1;
                    // Copies in chunks of up to 8,192 bytes; read returns -1 once the body is
                    // exhausted, which ends the loop.
                    while ((hasRead = is.read(buf)) > 0) {
                        fos.write(buf,0,hasRead);
                    }
                    // Both streams are closed before complete is called, so the file is fully
                    // written when the listener hears about it.
                    fos.close();
                    is.close();
                } catch (IOException e) {
                    L.sdk(e);
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ignored) {
                        }
                    }
                    response.close();
                    xDownloadListener.failed();
                    return;
                }
                L.sdk("succeed to download complete.");
                xDownloadListener.complete();
            }
        }
    };
    }
    /**
     * 下载文件
     * @param url url
     * @param appTempFilePath 应用临时文件路径
     * @param fileName 文件名
     * @param xDownloadListener 监听
     */
    public void downloadFile(String url, final String appTempFilePath, final String fileName, XDownloadListener xDownloadListener) {
        // Creates the target directory, including its parents, when it is missing.
        File f = new File(appTempFilePath);
        if (!f.exists())
            f.mkdirs();
        File downloadOutputFile = new File(appTempFilePath, fileName);
        // Removes an earlier file of the same name before the download starts, so it is gone even
        // if the download then fails. If the name belongs to a directory, it is left alone, and
        // opening the output stream later fails and is reported as failed.
        if (
                downloadOutputFile.isFile()
                && downloadOutputFile.exists()
                ) {
            downloadOutputFile.delete();
        }

        // When the listener is null, no request is sent at all. Each call keeps its own file and
        // listener, so downloads that overlap don't share them.
        if (xDownloadListener != null) {
            // The listener doubles as the request tag, which is how the interceptor finds it;
            // download calls are not added to calls.
            Request request = new Request.Builder()
                    .url(url)
                    .tag(xDownloadListener)
                    .build();
            downloadClient
                    .newCall(request)
                    .enqueue(downloadCallback(downloadOutputFile, xDownloadListener));
        }
    }

    /**
     * One instance is shared by every upload and is fed the cumulative bytes written and the total
     * by UploadProgressRequestBody.
     */
    private ProgressListener uploadProgressListener = new ProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            int progress = (int) (100.0 * bytesRead / contentLength);
        }
    };
    /**
     * Every upload's result goes to this single shared callback.
     */
    private Callback uploadCallback = new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
        }
        @Override
        public void onResponse(Call call, Response response) throws IOException {
        }
    };
    /**
     * 上传文件
     * @param url url
     * @param appTempFilePath 应用临时文件路径
     * @param fileName 文件名
     * @param mediaType MediaType
     */
    public void upload(String url, final String appTempFilePath, final String fileName, final String mediaType) {
        // The file is looked up as appTempFilePath/fileName; when it is missing or is a directory,
        // nothing is sent and only a log line records it.
        File tempFile = new File(appTempFilePath, fileName);
        if (tempFile.exists() && tempFile.isFile()) {
            // Sends one form part named file whose filename is fileName; the media type string
            // gets a charset appended, so image/png becomes image/png; charset=utf-8.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart(
                            "file",
                            fileName,
                            RequestBody.create(MediaType.parse(mediaType + "; charset=utf-8"), tempFile)
                    )
                    .build();
            // Wrapping the whole multipart body means progress counts boundaries and part headers
            // as well as file bytes, and the total is the multipart body's length.
            UploadProgressRequestBody progressRequestBody = new UploadProgressRequestBody(requestBody, uploadProgressListener);
            Request request = new Request.Builder()
                    .url(url)
                    .post(progressRequestBody)
                    .build();
            uploadClient
                    .newCall(request)
                    .enqueue(uploadCallback);
        } else {
            L.sdk("file is not exist.");
        }
    }

    /**
     * tag -> url -> call
     */
    public ConcurrentHashMap<Object, ConcurrentHashMap<String, Call>> calls = new ConcurrentHashMap<>();
    /**
     * 根据Tag和url取消对应的Call
     * @param tag tag
     * @param url url
     */
    public void cancelCall(Object tag,String url) {
        // Matches only the exact url string used when the request was made; a different spelling
        // of the same address finds nothing.
        ConcurrentHashMap<String, Call> itemCalls = calls.get(tag);
        if (itemCalls == null)
            return;
        // The entry is removed before the call is cancelled, so the same tag and url can be
        // requested again right away. When the cancelled call's callback later runs, it removes the
        // entry only if it still maps to that call, so a newer request's entry is kept.
        Call call = itemCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
    /**
     * cancel all
     */
    public void cancelAllCall() {
        // Clears the bookkeeping first, so new requests with any tag and url can start at once,
        // then cancels every running and queued call on client.
        calls.clear();
        client.dispatcher().cancelAll();
    }
    /**
     * cancel all by tag
     * @param tagObj tag
     */
    public void cancelAllCallByTag(Object tagObj) {
        // Drops the tag's inner map, so its in-flight entries are forgotten and the same urls can
        // be requested again right away.
        calls.remove(tagObj);
        // Tags are compared by identity here, so the caller must pass the same object it gave when
        // requesting, not merely an equal one. Both the running and queued lists are checked
        // because an enqueued call may not have started yet.
        List<Call> runningCalls = client.dispatcher().runningCalls();
        for (Call call : runningCalls) {
            Request request = call.request();
            if (tagObj == request.tag() && !call.isCanceled()) {
                call.cancel();
            }
        }

        List<Call> queuedCalls = client.dispatcher().queuedCalls();
        for (Call call : queuedCalls) {
            Request request = call.request();
            if (tagObj == request.tag() && !call.isCanceled()) {
                call.cancel();
            }
        }

    }

    /**
     * get async
     * @param tagObj tag
     * @param url url
     * @param headerMap header map
     * @param callback callback
     */
    public void requestJson_OKHttp_GET_Async(final Object tagObj, final String url, Map<String,String> headerMap, final XOkHttpCallBack_JsonString callback) {
        // A null tag makes the method return without sending anything and without calling the
        // callback.
        if (tagObj == null)
            return;
        // putIfAbsent gives all threads one shared inner map per tag; when another thread created
        // it first, the fresh map is discarded and the existing one is used.
        ConcurrentHashMap<String, Call> itemCalls = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, Call> existing = calls.putIfAbsent(tagObj, itemCalls);
        if (existing != null)
            itemCalls = existing;
        Request.Builder builder = new Request.Builder();
        if (headerMap != null) {
            Headers headers = Headers.of(headerMap);
            builder.headers(headers);
        }
        builder.url(url);
        builder.tag(tagObj);
        Request request = builder.build();
        // The call is built before the duplicate check and is dropped unsent if that check finds a
        // pending entry.
        Call call = client.newCall(request);

        // The key is the url alone, so while a request is in flight any later GET or POST with the
        // same tag and url is skipped, whatever its headers or body, and that later callback is
        // never called. For example, two quick GETs of url U with tag A send one request; once its
        // callback removes the entry, a third GET goes out.
        if (itemCalls.putIfAbsent(url, call) != null) {
            L.sdk("已存在一个同样的请求没完成,在此处理不重复请求");
        } else {
            L.sdk("新的或曾经已完成的请求,正在异步请求...");


            callEnqueue(tagObj, call, url, callback);
        }

    }

    /**
     * Shared by both async methods. The callback runs on OkHttp's background thread, and each path
     * removes this call's entry before notifying, so the callback itself can start a new request
     * for the same tag and url.
     */
    private void callEnqueue(final Object tagObj, Call call, final String url, final XOkHttpCallBack_JsonString callback) {
        call.enqueue(
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        {
                            ConcurrentHashMap<String, Call> itemCalls = calls.get(tagObj);
                            if (itemCalls != null) {
                                itemCalls.remove(url, call);
                            }
                        }

                        if (callback != null) {
                            // -999 marks a transport failure such as a timeout or a cancel, as
                            // distinct from an HTTP status; the message is the exception's text.
                            callback.failed(-999, e.toString(), call);
                        }
                    }
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        {
                            ConcurrentHashMap<String, Call> itemCalls = calls.get(tagObj);
                            if (itemCalls != null) {
                                itemCalls.remove(url, call);
                            }
                        }

                        if (callback != null) {
                            // No status check is made, so succeed also receives the body text of
                            // 4xx and 5xx responses; string() reads the whole body into memory and
                            // closes it. Without a callback the response is closed so its
                            // connection is released.
                            callback.succeed(response.body().string(), call, response);
                        } else {
                            response.close();
                        }
                    }
                }
        );
    }

    /**
     * get sync
     * @param tagObj tag
     * @param url url
     * @param headerMap header map
     */
    public String requestJson_OKHttp_GET_Sync(Object tagObj, String url, Map<String, String> headerMap) {
        // Returns the body text only for a 2xx response, and null for a null tag, a non-2xx status
        // or an IOException, which is logged.
        String s = null;
        if (tagObj == null) {
            return s;
        }

        // Only makes sure the tag has an inner map; the call itself is never added, so cancelCall
        // cannot reach a sync request.
        if (calls.get(tagObj) == null) {
            ConcurrentHashMap<String, Call> itemCalls = new ConcurrentHashMap<>();
            calls.put(tagObj, itemCalls);
        }
        Request.Builder builder = new Request.Builder();
        if (headerMap != null) {
            Headers headers = Headers.of(headerMap);
            builder.headers(headers);
        }
        builder.url(url);
        builder.tag(tagObj);
        Request request = builder.build();
        Call call = client.newCall(request);

        try {
            // execute blocks the calling thread until the response headers arrive or a timeout
            // fires, so this must not run on Android's main thread.
            Response response = call.execute();
            {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so this path needs no separate
                    // close.
                    s = response.body().string();
                } else {
                    response.close();
                }
            }
        } catch (IOException e) {
            L.sdk(e);
        }
        return s;
    }

    /**
     * post async
     * @param tagObj tag
     * @param url url
     * @param json json
     * @param headerMap header map
     * @param callback callback
     */
    public void requestJson_OKHttp_POST_Async(final Object tagObj, final String url, String json, Map<String, String> headerMap, final XOkHttpCallBack_JsonString callback) {
        // Same tag registration and de-duplication as the async GET.
        if (tagObj == null)
            return;
        ConcurrentHashMap<String, Call> itemCalls = new ConcurrentHashMap<>();
        ConcurrentHashMap<String, Call> existing = calls.putIfAbsent(tagObj, itemCalls);
        if (existing != null)
            itemCalls = existing;

        RequestBody requestBody = RequestBody.create(MediaType_JSON, json);
        Request.Builder builder = new Request.Builder();
        if (headerMap != null) {
            Headers headers = Headers.of(headerMap);
            builder.headers(headers);
        }
        builder.url(url);
        builder.tag(tagObj);
        builder.post(requestBody);
        Request request = builder.build();
        Call call = client.newCall(request);

        // A pending GET and a POST under the same tag and url share one key, so whichever comes
        // second is skipped.
        if (itemCalls.putIfAbsent(url, call) != null) {
            L.sdk("已存在一个同样的请求没完成,在此处理不重复请求");
        } else {
            L.sdk("新的或曾经已完成的请求,正在异步请求...");
            callEnqueue(tagObj,call, url, callback);
        }
    }

    /**
     * post sync
     * @param tagObj tag
     * @param url url
     * @param json json
     * @param headerMap header map
     * @param callback callback
     * @return response string
     */
    public String requestJson_OKHttp_POST_Sync(Object tagObj, String url, String json, Map<String, String> headerMap, final XOkHttpCallBack_JsonString callback) {
        // Returns the body text of a 2xx response, otherwise null; all the work happens on the
        // calling thread.
        String s = null;
        if (tagObj == null)
            return s;
        if (calls.get(tagObj) == null) {
            ConcurrentHashMap<String, Call> itemCalls = new ConcurrentHashMap<>();
            calls.put(tagObj, itemCalls);
        }

        RequestBody requestBody = RequestBody.create(MediaType_JSON, json);
        Request.Builder builder = new Request.Builder();
        if (headerMap != null) {
            Headers headers = Headers.of(headerMap);
            builder.headers(headers);
        }
        builder.url(url);
        builder.tag(tagObj);
        builder.post(requestBody);
        Request request = builder.build();
        Call call = client.newCall(request);

        try {
            Response response = call.execute();
            {
                if (response.isSuccessful()) {
                    s = response.body().string();
                } else {
                    response.close();
                }
            }
        } catch (IOException e) {
            L.sdk(e);
        }
        return s;
    }


    /**
     * Response body that forwards type and length from the network body but counts bytes as they
     * are read, so progress follows whatever reads the stream.
     */
    private class DownloadProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public DownloadProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so every reader of this body shares one counting wrapper and
            // the running total is never reset.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                // Running total for this one response body; it starts at zero for each new
                // download.
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    // Called on every read, including the last one, which returns -1 and sets done
                    // to true. For example, reads of 4,096 and then 1,904 bytes of a 6,000-byte
                    // body report 4,096 and then 6,000.
                    progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    return bytesRead;
                }
            };
        }

    }

    /**
     * Request body that writes the wrapped body through a counting sink and reports cumulative
     * bytes after each write; as a non-static inner class it needs an OkHttp_API instance.
     */
    public class UploadProgressRequestBody extends RequestBody {

        private final RequestBody requestBody;
        private final ProgressListener progressListener;
        private BufferedSink bufferedSink;

        public UploadProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
            this.requestBody = requestBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        /**
         * Each run builds a new counting sink, so a resent body counts from zero again.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The flush after writeTo is required. The buffered wrapper holds bytes until it is
            // flushed, so without it the tail of the body would never reach the real sink.
            //包装完成的BufferedSink
            bufferedSink = Okio.buffer(sink(sink));
            //写入
            requestBody.writeTo(bufferedSink);
            //   刷新
            bufferedSink.flush();

        }

        private Sink sink(Sink sink) {
            return new ForwardingSink(sink) {
                //当前写入字节数
                long bytesWritten = 0L;
                //总字节长度，避免多次调用contentLength()方法
                long contentLength = 0L;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    // The bytes are handed on before counting, so a report never runs ahead of
                    // what was written downstream.
                    super.write(source, byteCount);
                    // contentLength() here is UploadProgressRequestBody's own method, which asks
                    // the wrapped body; zero means not fetched yet. For example, for a 3,000-byte
                    // body, writes of 2,048 and then 952 report 2,048 and then 3,000, and done
                    // becomes true on the second.
                    if (contentLength == 0) {
                        //获得contentLength的值，后续不再调用
                        contentLength = contentLength();
                    }
                    //增加当前写入的字节数
                    bytesWritten += byteCount;
                    //回调
                    progressListener.update(bytesWritten, contentLength, bytesWritten == contentLength);
                }
            };
        }
    }


    /**
     * bytesRead is the cumulative count so far, contentLength is the total or -1 when unknown, and
     * done marks the end of the transfer.
     */
    interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }
}
