/*
 * One favourited article; fid is the favourite ID that deletion takes.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.shoucang;

import java.io.Serializable;

/**
 * 我的一篇收藏文章
 */
public class Bean_shoucang_WZ implements Serializable {
    public String fid;//收藏Id，删除我的收藏文章时传入
}
