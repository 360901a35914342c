/*
 * Holds an app's settings as plain mutable public fields: server and update addresses, temp folder
 * name, channel, version type, database name and keys for third-party services, most defaulting to
 * empty strings.
 */
package hyl.xsdk.sdk.api.operation.base;

/**
 * 描述：配置类
 */
public class XConfig {
    /**
     * 请求数据地址
     */
    public String URL_HOST = "";
    /**
     * 更新地址
     */
    public String URL_UPDATE = "";
    /**
     * 临时文件保存文件夹
     */
    public String AppTempFileName = XConstants.APP_TEMP_FILE_NAME_DEFAULT;
    /**
     * 渠道
     */
    public String Publish_Channel = "XSDK";
    /**
     * 发布版本类型
     */
    public String VersionType = "";
    /**
     * 友盟统计appkey
     */
    public String UMENG_U_APP_APPKEY = "";

    /**
     * 数据库名称
     */
    public String DatabaseName = "x_db";

    /**
     * 微信分享参数
     * 微信开发者ID
     */
    public String WX_APPID = "";
    /**
     * Sits beside WX_APPID and stays an empty string unless the app assigns it.
     */
    public String WX_APPKEY = "";
    /**
     * 微信支付商户号
     */
    public String WX_APP_PAY = "";
    /**
     * QQ分享参数
     */
    public String QQ_APPKEY = "";

    /**
     * JPush参数
     */
    public String JPUSH_APPKEY = "";

    /**
     * 融云Key
     */
    public String RONGYUN_APPKEY = "";

}
