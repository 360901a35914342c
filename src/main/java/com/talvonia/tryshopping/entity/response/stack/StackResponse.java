/*
 * Paged response whose DataLine holds StackBean rows, extending PageResponse with that single list
 * field.
 */
package com.talvonia.tryshopping.entity.response.stack;

import com.talvonia.tryshopping.entity.model.stack.StackBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class StackResponse extends PageResponse {
    private List<StackBean> DataLine;

    public List<StackBean> getDataLine() {
        return DataLine;
    }
}
