/*
 * Extends PageResponse with one list of SerialNumberBean rows, exposed through getDataLine, which
 * may return null since nothing here initializes it.
 */
package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.model.SerialNumberBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class SerialNumberResponse extends PageResponse {
    private List<SerialNumberBean> DataLine;

    public List<SerialNumberBean> getDataLine() {
        return DataLine;
    }
}
