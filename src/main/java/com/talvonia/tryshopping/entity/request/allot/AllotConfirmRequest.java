/*
 * Request that saves a stock transfer. It carries the transfer type code and name, the source and
 * target warehouse ids and names, a remark and the item lines, each stored as passed.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 移库保存
 */
@ApiCode("Allot/Order/Add")
public class AllotConfirmRequest extends BaseRequest {
    /**
     * Code and name form a pair, as in the noted code 8 with its name; nothing here keeps them
     * consistent, so callers must.
     */
    private String typeCode;    // 移库类型编码  盘盈 8
    private String typeName;    // 移库类型名称 盘盈
    private String outWhsId;    // 出库仓库id
    private String outWhsName;      // 出库仓库名称
    private String inWhsId;    // 入库仓库id
    private String inWhsName;      // 入库仓库名称
    private String remark;      // remark
    private List<StockUpBean> items;

    public AllotConfirmRequest(String typeCode, String typeName, String outWhsId, String outWhsName, String inWhsId, String inWhsName,
                               String remark, List<StockUpBean> items) {
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.outWhsId = outWhsId;
        this.outWhsName = outWhsName;
        this.inWhsId = inWhsId;
        this.inWhsName = inWhsName;
        this.remark = remark;
        // Only the list reference is stored, so later changes to the caller's list show up in this
        // request.
        this.items =items;
    }
}
