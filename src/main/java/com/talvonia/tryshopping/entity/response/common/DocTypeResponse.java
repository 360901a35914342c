/*
 * Holds the same CommonTypeBean list as CommonTypeResponse but extends PageResponse, so it also
 * carries paging counters and isLastPage.
 */
package com.talvonia.tryshopping.entity.response.common;

import com.talvonia.tryshopping.entity.model.CommonTypeBean;

import java.util.List;

public class DocTypeResponse extends PageResponse {
    private List<CommonTypeBean> DataLine;

    public List<CommonTypeBean> getDataLine() {
        return DataLine;
    }
}
