/*
 * Sends JSON POST requests through one shared Volley RequestQueue and hands results to a
 * VolleyResponseListener: the parsed JSONObject through notify, or failed(-999, ...) for any
 * error. The plain methods send every call; the _X methods key each request by a caller tag and a
 * request name in the nested requests map, refuse a second request with the same tag and name
 * while one is in flight, clear the entry when it finishes, and can be cancelled as a group with
 * cancelAllRequestsByTag. Timeouts: 5 s for request_VolleyPOST_JSON and _X_5, 15 s for _15 and _X.
 */
package hyl.xsdk.sdk.api.android.other_api;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import hyl.xsdk.sdk.api.android.utils.L;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class Volley_API {

    private String TAG = Volley_API.class.getSimpleName();

    /**
     * Outer key is the caller's tag, inner key the request name; an inner entry exists only while
     * that request is in flight, and a tag's inner map stays until cancelAllRequestsByTag removes
     * it.
     */
    public ConcurrentHashMap<Object , ConcurrentHashMap<String ,JsonObjectRequest>> requests = new ConcurrentHashMap<>();

    private static Volley_API volley_api = null;

    /**
     * Built once from the context given to the first getInstance call and shared by all requests.
     */
    private RequestQueue requestQueue;

    private Volley_API(Context context){
        requestQueue = Volley.newRequestQueue(context);
    }

    /**
     * Synchronized so concurrent first calls still create only one instance and one queue.
     */
    public static synchronized Volley_API getInstance(Context context){
        if(volley_api == null){
            volley_api = new Volley_API(context);
        }
        return volley_api;
    }

    public RequestQueue getRequestQueue_Volley(){
        return requestQueue;
    }

    /**
     * 以POST方式请求
     * @param request_url       请求URL
     * @param headers           请求头
     * @param json_params       Json字符串
     */
    public void request_VolleyPOST_JSON(String request_url, final Map<String,String> headers, String json_params, final VolleyResponseListener listener){

        // json_params becomes the request body and the response body is parsed into a JSONObject;
        // Volley delivers both listeners on the main thread.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,request_url,json_params,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                listener.notify(response);

            }
        } , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Every Volley error, whether timeout, no connection or a server error status, is
                // reported with the same -999 code and timeout text; the actual cause appears only
                // in this log.
                L.sdk("Volley onErrorResponse=" + error.toString());
                listener.failed(-999,"网络超时.");
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // Caller headers replace the defaults wholesale; null falls back to the base
                // request's headers.
                return headers != null? headers : super.getHeaders();
            }
        };

        // 5 s per attempt; setRequestTimeout adds one retry.
        setRequestTimeout(jsonObjectRequest,5);

        requestQueue.add(jsonObjectRequest);

    }

    /**
     * 以POST方式请求
     * @param request_url       请求URL
     * @param headers           请求头
     * @param json_params       Json字符串
     */
    public void request_VolleyPOST_JSON_15(String request_url, final Map<String,String> headers, String json_params, final VolleyResponseListener listener){

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,request_url,json_params,new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                listener.notify(response);

            }
        } , new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                L.sdk("Volley onErrorResponse=" + error.toString());
                listener.failed(-999,"网络超时.");
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return headers != null? headers : super.getHeaders();
            }
        };

        // The only difference from request_VolleyPOST_JSON: 15 seconds instead of 5.
        setRequestTimeout(jsonObjectRequest,15);

        requestQueue.add(jsonObjectRequest);

    }

    /**
     * 以POST方式请求
     * @param requestTag        绑定请求Tag , 用于取消.
     * @param request_url       请求URL
     * @param headers           请求头
     * @param json_params       Json字符串
     */
    public void request_VolleyPOST_JSON_X(final Object requestTag, final String requestName, final String request_url, final Map<String,String> headers, String json_params, final VolleyResponseListener listener){

        // A null tag makes the call do nothing, and so does a null requestName below; in both
        // cases the listener is never called.
        if(requestTag != null){

            // A tag's inner map is created on first use and kept for all later names under that
            // tag.
            if(requests.get(requestTag) == null){

                L.sdk("requests.get(tagObj)==null");
                ConcurrentHashMap<String ,JsonObjectRequest> itemRequests = new ConcurrentHashMap<>();
                requests.put(requestTag,itemRequests);
            }

            if(requestName != null){

                // Duplicate check, e.g. while tag A with name "login" is in flight, a second
                // A/"login" call only logs, but A/"list" still goes out.
                if(requests.get(requestTag).get(requestName) == null){

                    L.sdk("新的请求或曾经完成的请求.");
                    final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,request_url,json_params,new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            // Re-read from requests rather than captured, because
                            // cancelAllRequestsByTag may have dropped the whole tag map; the entry
                            // is removed before notify so the listener can immediately resend the
                            // same request.
                            ConcurrentHashMap<String ,JsonObjectRequest> itemRequest = requests.get(requestTag);
                            if(itemRequest != null){
                                L.sdk("itemRequest.remove(requestName);");
                                itemRequest.remove(requestName);
                            }
                            listener.notify(response);

                        }
                    } , new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            ConcurrentHashMap<String ,JsonObjectRequest> itemRequest = requests.get(requestTag);
                            if(itemRequest != null){

                                itemRequest.remove(requestName);
                            }
                            L.sdk("Volley onErrorResponse=" + error.toString());
                            listener.failed(-999,"网络超时.");
                        }
                    }){
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {

                            return headers != null? headers : super.getHeaders();
                        }
                    };

                    // The Volley tag is the same object as the map key, so
                    // cancelAllRequestsByTag(requestTag) also reaches requests still in the queue.
                    jsonObjectRequest.setTag(requestTag);
                    setRequestTimeout(jsonObjectRequest,15);

                    // Recorded before the request is queued, so a second call made right after
                    // already sees it as in flight.
                    requests.get(requestTag).put(requestName,jsonObjectRequest);
                    L.sdk("requests item size=" + requests.get(requestTag).size());
                    requestQueue.add(jsonObjectRequest);
                    requestQueue.start();   //启动队列
                }else{

                    L.sdk("已存在一个相同的请求.");
                }
            }


        }

    }

    /**
     * 以POST方式请求
     * @param requestTag        绑定请求Tag , 用于取消.
     * @param request_url       请求URL
     * @param headers           请求头
     * @param json_params       Json字符串
     */
    public void request_VolleyPOST_JSON_X_5(final Object requestTag, final String requestName, final String request_url, final Map<String,String> headers, String json_params, final VolleyResponseListener listener){

        if(requestTag != null){

            if(requests.get(requestTag) == null){

                L.sdk("requests.get(tagObj)==null");
                ConcurrentHashMap<String ,JsonObjectRequest> itemRequests = new ConcurrentHashMap<>();
                requests.put(requestTag,itemRequests);
            }

            if(requestName != null){

                if(requests.get(requestTag).get(requestName) == null){

                    L.sdk("新的请求或曾经完成的请求.");
                    final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,request_url,json_params,new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            ConcurrentHashMap<String ,JsonObjectRequest> itemRequest = requests.get(requestTag);
                            if(itemRequest != null){
                                L.sdk("itemRequest.remove(requestName);");
                                itemRequest.remove(requestName);
                            }
                            listener.notify(response);

                        }
                    } , new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                            ConcurrentHashMap<String ,JsonObjectRequest> itemRequest = requests.get(requestTag);
                            if(itemRequest != null){

                                itemRequest.remove(requestName);
                            }
                            L.sdk("Volley onErrorResponse=" + error.toString());
                            listener.failed(-999,"网络超时.");
                        }
                    }){
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {

                            return headers != null? headers : super.getHeaders();
                        }
                    };

                    jsonObjectRequest.setTag(requestTag);
                    // The only difference from request_VolleyPOST_JSON_X: 5 seconds instead of 15.
                    setRequestTimeout(jsonObjectRequest,5);

                    requests.get(requestTag).put(requestName,jsonObjectRequest);
                    L.sdk("requests item size=" + requests.get(requestTag).size());
                    requestQueue.add(jsonObjectRequest);
                    requestQueue.start();   //启动队列
                }else{

                    L.sdk("已存在一个相同的请求.");
                }
            }


        }

    }

    /**
     * Cancelled Volley requests get no callback, so removing the tag map here is what clears their
     * in-flight entries; afterwards any name under this tag can be sent again.
     */
    public void cancelAllRequestsByTag(Object tag){
        //取消request queue中拥有tag的请求
        requestQueue.cancelAll(tag);
        requests.remove(tag);
    }

    /**
     * Example: time_s 15 gives a 15000 ms timeout; with Volley's default single retry and backoff
     * multiplier of 1, the retry waits up to 30000 ms, so about 45 s can pass before failed is
     * called.
     */
    public void setRequestTimeout(Request request, int time_s){
        request.setRetryPolicy(new DefaultRetryPolicy(
                time_s * 1000,             //发生超时的时间(毫秒)
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,   //失败后最大retry次数 1
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)  //超时时间倍数
        );
    }

    /**
     * notify receives the parsed JSONObject; every method here calls failed with -999 and the same
     * fixed message.
     */
    public interface VolleyResponseListener{
        void notify(Object response);
        void failed(int infoType,String info);
    }
}
