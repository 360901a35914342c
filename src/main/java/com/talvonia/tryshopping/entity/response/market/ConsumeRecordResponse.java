/*
 * Holds a list of ConsumeDataLineBean rows; it extends BaseResponse rather than PageResponse, and
 * its accessors hand the same list reference in and out.
 */
package com.talvonia.tryshopping.entity.response.market;

import com.talvonia.tryshopping.entity.model.market.ConsumeDataLineBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ConsumeRecordResponse extends BaseResponse {

    private List<ConsumeDataLineBean> DataLine;

    public List<ConsumeDataLineBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<ConsumeDataLineBean> DataLine) {
        this.DataLine = DataLine;
    }


}
