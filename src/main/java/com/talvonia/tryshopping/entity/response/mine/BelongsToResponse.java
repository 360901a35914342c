/*
 * Carries a list of BelongsToCompanyBean entries on top of BaseResponse; the setter stores the
 * given list reference itself, so later changes to that list show through getDataLine.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.BelongsToCompanyBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class BelongsToResponse extends BaseResponse {

    private List<BelongsToCompanyBean> DataLine;

    public List<BelongsToCompanyBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<BelongsToCompanyBean> dataLine) {
        DataLine = dataLine;
    }
}
