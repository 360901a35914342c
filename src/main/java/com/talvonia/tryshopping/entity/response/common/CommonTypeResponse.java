/*
 * Unpaged list of CommonTypeBean entries in DataLine alongside BaseResponse's result fields; with
 * no setter, DataLine stays null unless filled reflectively.
 */
package com.talvonia.tryshopping.entity.response.common;

import com.talvonia.tryshopping.entity.model.CommonTypeBean;

import java.util.List;

public class CommonTypeResponse extends BaseResponse {

    private List<CommonTypeBean> DataLine;


    public List<CommonTypeBean> getDataLine() {
        return DataLine;
    }
}
