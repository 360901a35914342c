/*
 * Request deleting favourited articles; infoIds holds one or more favourite IDs, such as a
 * Bean_shoucang_WZ fid.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 删除我的收藏文章
 */
public class Request_shoucang_WZ_del extends BaseRequest_TokenId_Talvonia {
    public List<String> infoIds;//收藏Id
}
