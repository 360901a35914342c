package hyl.xsdk.sdk.api.operation.base;

/**
 * 请求的基类，子类的字段即是请求的json
 */
public class XRequest {
}
