/*
 * Response listing the available payment methods, one Bean_PayType_item per method in DataLine.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.pay_types;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.util.List;

/**
 * 支付方式列表
 */
public class Response_pay_types_list extends BaseResponse_Talvonia {
    public List<Bean_PayType_item> DataLine;
}
