/*
 * Paged response that carries a DataLine list of RecommendBean items alongside the inherited
 * PageResponse members.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.RecommendBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class RecommendIndexResponse extends PageResponse {
    private List<RecommendBean> DataLine;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RecommendBean> getDataLine() {
        return DataLine;
    }
}
