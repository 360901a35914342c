/*
 * Listener for typed responses with only success and failure methods.
 */
package hyl.xsdk.sdk.api.operation.base;

public interface XResponseListener<T extends XResponse>{

    public void succeed(T response);

    public void failed(int error_code,String error_message);

}
