/*
 * Callback base for typed responses; subclasses must handle success and failure, while the start,
 * completion and cancel hooks do nothing by default.
 */
package hyl.xsdk.sdk.api.operation.base;

public abstract class XResponseCallBack<T extends XResponse> {

    public abstract void onSucceed(T response);

    public abstract void onFailed(int error_code,String error_message);

    public void onStart(){

    }

    public void onCompleted(){

    }

    public void onCancel(){

    }
}
