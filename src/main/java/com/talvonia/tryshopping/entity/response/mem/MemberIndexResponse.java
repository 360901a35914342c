/*
 * Paged response whose DataLine lists MemberItemBean entries, the type that other responses use
 * for a single member.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MemberIndexResponse extends PageResponse {
    private List<MemberItemBean> DataLine;

    public List<MemberItemBean> getDataLine() {
        return DataLine;
    }
}
