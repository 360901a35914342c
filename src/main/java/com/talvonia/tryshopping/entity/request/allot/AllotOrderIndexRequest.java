package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 移库单列表
 * sort 排序 (CreateTime,CompanyId)
 * AllotOrderNo
 * AllotType 根据类型 1,盘盈2,盘亏3,组装4,拆卸5,移库6,报损7,其他
 * f_whsin_id 入库仓库id
 * f_whsout_id 出库仓库id
 * Remark 备注 模糊查询
 */
@ApiCode("Allot/Order/List")
public class AllotOrderIndexRequest extends PageRequest {
    private String orderField;    // 排序方式
    private String orderSort;

    private List<FilterBean> searchBeans;

    /**
     * Sort field and direction are passed through without checks. The filter list carries the
     * AllotType, warehouse and remark criteria listed above.
     */
    public AllotOrderIndexRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
