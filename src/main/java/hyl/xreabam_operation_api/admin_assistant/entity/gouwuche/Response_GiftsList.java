/*
 * Response listing gift items, one Bean_Gift per gift, in the gifts field.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 获取赠品列表
 */
public class Response_GiftsList extends BaseResponse_Talvonia {
    public List<Bean_Gift> gifts;
}
