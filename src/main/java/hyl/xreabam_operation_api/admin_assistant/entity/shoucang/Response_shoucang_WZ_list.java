/*
 * Paged response listing the user's favourited articles, each a Bean_shoucang_WZ whose fid allows
 * later deletion.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Page_Talvonia;

import java.util.List;

/**
 * 获取我的收藏文章列表
 */
public class Response_shoucang_WZ_list extends BaseResponse_Page_Talvonia {
    public List<Bean_shoucang_WZ> DataLine;
}
