/*
 * Paged response whose DataLine holds BookOrderIndexBean rows, returned as the stored list
 * reference.
 */
package com.talvonia.tryshopping.entity.response.bookorder;

import com.talvonia.tryshopping.entity.model.bookorder.BookOrderIndexBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class BookOrderIndexResponse extends PageResponse {
    private List<BookOrderIndexBean> DataLine;

    /**
     * Yields null, not an empty list, when the field was never filled.
     */
    public List<BookOrderIndexBean> getDataLine() {
        return DataLine;
    }
}
