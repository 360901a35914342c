package hyl.xsdk.sdk.api.operation.base;

/**
 * 响应的基类，子类的字段即是响应的json
 */
public class XResponse {
}
