/*
 * Extends BaseResponse, not PageResponse, so its MsgBean list arrives without the fields
 * PageResponse adds.
 */
package com.talvonia.tryshopping.entity.response.message;

import com.talvonia.tryshopping.entity.model.MsgBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MsgIndexResponse extends BaseResponse {
    private List<MsgBean> DataLine;

    public List<MsgBean> getDataLine() {
        return DataLine;
    }
}
