/*
 * Paged response whose DataLine holds DemoItemBean rows; the getter returns the field itself, not
 * a copy.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.DemoItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class DemoResponse extends PageResponse {
    private List<DemoItemBean> DataLine;

    public List<DemoItemBean> getDataLine() {
        return DataLine;
    }
}
