/*
 * Gift-record result on top of PageResponse: a list of GiftRecordBean rows plus a DataLineBean
 * that holds one type code string. Both are plain references, set and returned unchanged.
 */
package com.talvonia.tryshopping.entity.response.giftmanage;

import com.talvonia.tryshopping.entity.model.giftmanage.GiftRecordBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class GiftRecordResponse extends PageResponse {


    private DataLineBean DataLine;
    private List<GiftRecordBean> GrpGiftRecords;

    public DataLineBean getDataLine() {
        return DataLine;
    }

    public void setDataLine(DataLineBean DataLine) {
        this.DataLine = DataLine;
    }

    public List<GiftRecordBean> getGrpGiftRecords() {
        return GrpGiftRecords;
    }

    public void setGrpGiftRecords(List<GiftRecordBean> GrpGiftRecords) {
        this.GrpGiftRecords = GrpGiftRecords;
    }



    /**
     * Holds only typeCode, kept as a String with no check on its value, so an empty or null code
     * passes through untouched.
     */
    public static class DataLineBean {
        private String typeCode;

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }
}
