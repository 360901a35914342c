/*
 * Request to submit an inspection sheet. Its fields are the same as Bean_jiance's, all Strings, so
 * the readings are sent as text rather than numbers.
 */
package hyl.xreabam_operation_api.daily_work.entity.jiance;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 提交检测单
 */
public class Request_jiance_send extends BaseRequest_TokenId_Talvonia {
    public String CeateUser;
    public String BaseBat;
    public String Type;
    public String Temp;
    public String Humi;
    public String Carbon;
    public String Light;
    public String Remark;
    public String DocDate;
}
