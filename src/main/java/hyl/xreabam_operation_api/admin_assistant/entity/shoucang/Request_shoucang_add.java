/*
 * Request adding favourites: every ID in esIds is saved under the single favourite type given by
 * esType.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 添加收藏
 */
public class Request_shoucang_add extends BaseRequest_TokenId_Talvonia {
    public List<String> esIds;//收藏对象Id
    public String esType;//收藏类型
}
