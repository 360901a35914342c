/*
 * Request tagged Business/newRefund/Add that carries member, type code, remark, staff id and
 * ExchangeSubmitUpbean items. An order id and two int flags are set only by the eight-argument
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.model.exchange.ExchangeSubmitUpbean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 退换完成提交
 */
@ApiCode("Business/newRefund/Add")
public class ExchangeAddSubmitRequest extends BaseRequest {

    private String memberId;
    private String typeCode;
    private String remark;
    private List<ExchangeSubmitUpbean> items;
    private String staffId;
    private String orderId;
    private int isBuyBack;
    private int isGiveBack;

    /**
     * With this form, orderId stays null and isBuyBack and isGiveBack stay 0.
     */
    public ExchangeAddSubmitRequest(String memberId, String typeCode, String remark, List<ExchangeSubmitUpbean> items, String staffId) {
        this.memberId = memberId;
        this.typeCode = typeCode;
        this.remark = remark;
        this.items = items;
        this.staffId = staffId;
    }

    /**
     * Takes the same first five parameters as the shorter form, and the three extras come last.
     * Moving between the forms only means appending arguments, but isBuyBack and isGiveBack are
     * both ints, so swapping them compiles.
     */
    public ExchangeAddSubmitRequest(String memberId, String typeCode, String remark, List<ExchangeSubmitUpbean> items, String staffId, String orderId, int isBuyBack, int isGiveBack) {
        this.memberId = memberId;
        this.typeCode = typeCode;
        this.remark = remark;
        this.items = items;
        this.staffId = staffId;
        this.orderId = orderId;
        this.isBuyBack = isBuyBack;
        this.isGiveBack = isGiveBack;
    }
}
