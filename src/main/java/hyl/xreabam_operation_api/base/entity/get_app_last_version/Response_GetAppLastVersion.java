/*
 * Carries the newest app version details for a version query, and implements Serializable so
 * instances can go through Java object serialization.
 */
package hyl.xreabam_operation_api.base.entity.get_app_last_version;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;

/**
 * 获取app最新版本
 */
public class Response_GetAppLastVersion extends BaseResponse_Talvonia implements Serializable
{
    public String id;
    public String VersionName;
    public int Version;
    public int IsActive;
    public int IsForce;
    public String FileName;
    public String CreateTime;
}
