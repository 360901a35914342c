/*
 * Carries the payment types as PayTypeBean entries; unlike the read-only list responses, its list
 * can also be replaced through a setter.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.model.pay.PayTypeBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/**
 * 支付方式 response
 */
public class PayTypeResponse extends BaseResponse {

    private List<PayTypeBean> DataLine;

    public List<PayTypeBean> getDataLine() {
        return DataLine;
    }

    /**
     * Keeps the given reference as it is, without copying it.
     */
    public void setDataLine(List<PayTypeBean> dataLine) {
        DataLine = dataLine;
    }

}
