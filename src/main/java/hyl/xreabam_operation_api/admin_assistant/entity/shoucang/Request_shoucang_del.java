/*
 * Request removing favourites by ID; the esIds list lets several be removed in one call.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 删除收藏
 */
public class Request_shoucang_del extends BaseRequest_TokenId_Talvonia {
    public List<String> esIds;//收藏Id
}
