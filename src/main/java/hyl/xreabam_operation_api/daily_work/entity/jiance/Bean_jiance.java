/*
 * Detail of one inspection sheet, returned by Response_jiance_detail; Request_jiance_send has the
 * same fields. Every field, readings included, is a String.
 */
package hyl.xreabam_operation_api.daily_work.entity.jiance;

import java.io.Serializable;

/**
 * 检测单详情
 */
public class Bean_jiance implements Serializable {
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
