package com.talvonia.tryshopping.util.net;

/**
 * Callbacks of one server request: onStart before it is queued, then onNormal (ResultInt 0) or
 * onError, then onFinish; onNoNet instead of all of them when there is no network.
 */
public interface AsyncHttpResponseHandler<Result> {

    void onStart();

    void onFinish();

    void onNoNet();

    void onNormal(Result res);

    void onError(int retCode, String errorInfo);
}
