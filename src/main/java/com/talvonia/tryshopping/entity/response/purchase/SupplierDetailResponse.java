/*
 * Detail response whose DataLine is a single nested object, not a list, pairing one SupplierBean
 * with its Labels tags.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class SupplierDetailResponse extends BaseResponse {
    private DataLineBean DataLine;

    public DataLineBean getDataLine() {
        return DataLine;
    }

    /**
     * Static nested holder, so it can exist without an outer instance; supplier and tags have no
     * setters and stay null unless filled by reflection.
     */
    public static class DataLineBean {
        private SupplierBean supplier;
        private List<Labels> tags;

        public SupplierBean getSupplier() {
            return supplier;
        }

        public List<Labels> getTags() {
            return tags;
        }
    }
}
