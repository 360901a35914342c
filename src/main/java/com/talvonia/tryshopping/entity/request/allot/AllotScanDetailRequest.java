/*
 * Holds a scanned product code together with the source warehouse id and type.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;

/**
 * 扫码操作进入商品列表
 */
public class AllotScanDetailRequest extends BaseRequest {
    private String pid;    // 商品编码
    private String sourceId;    // 入库仓库id
    private String sourceType;  // 入库类型

    /**
     * Parameter order is sourceId then pid, unlike the field order, so the warehouse id must come
     * first.
     */
    public AllotScanDetailRequest(String sourceId, String pid, String sourceType) {
        this.pid = pid;
        this.sourceId = sourceId;
        this.sourceType = sourceType;
    }
}
