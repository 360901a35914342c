/*
 * Detail of one repair record: type name, status, details and creation time as strings, plus an
 * image list and a reply list.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.model.ReplyBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class RepairDetailResponse extends BaseResponse {
    private String typeName;
    /**
     * status and createTime are plain strings; this class neither parses nor checks their format.
     */
    private String status;
    private String details;
    private String createTime;
    private List<ImageFullBean> images;
    /**
     * Read through getReplysl, which follows the field name exactly; both lists may be null.
     */
    private List<ReplyBean> replysl;

    public String getTypeName() {
        return typeName;
    }

    public String getStatus() {
        return status;
    }

    public String getDetails() {
        return details;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<ImageFullBean> getImages() {
        return images;
    }

    public List<ReplyBean> getReplysl() {
        return replysl;
    }
}
