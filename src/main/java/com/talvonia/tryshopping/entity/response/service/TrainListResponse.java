/*
 * Paged response whose DataLine holds TrainBean rows; the getter returns the field itself, not a
 * copy.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.TrainBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class TrainListResponse extends PageResponse {
    private List<TrainBean> DataLine;

    public List<TrainBean> getDataLine() {
        return DataLine;
    }
}
