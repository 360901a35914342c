/*
 * Response type that adds one list of CheckResultListBean rows to whatever PageResponse carries,
 * read back through a single getter with no setter.
 */
package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.model.member.CheckResultListBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class CheckResultListResponse extends PageResponse {
    private List<CheckResultListBean> DataLine;

    public List<CheckResultListBean> getDataLine() {
        return DataLine;
    }
}
