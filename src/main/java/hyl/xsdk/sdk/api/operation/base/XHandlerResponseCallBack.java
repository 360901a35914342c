/*
 * Callback that receives either the processed response object or a failure code and message.
 */
package hyl.xsdk.sdk.api.operation.base;

/**
 * 处理响应（解析、过滤）后回调
 */
public interface XHandlerResponseCallBack {

    void handlerResponse(Object response);

    void failed(int code, String message);
}
