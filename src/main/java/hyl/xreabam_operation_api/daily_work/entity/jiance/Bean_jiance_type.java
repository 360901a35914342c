/*
 * One inspection type entry; Response_jiance_type returns a list of these.
 */
package hyl.xreabam_operation_api.daily_work.entity.jiance;

import java.io.Serializable;

/**
 * 一种检测类型，提交检测单时传入
 */
public class Bean_jiance_type implements Serializable {
    public String Type;
}
