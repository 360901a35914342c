/*
 * Carries one page of staff entries for selection as SelectStaffItemBean objects; the sample shows
 * isChoose and isLeader flags of 0 or 1 on each staff entry. Paging fields come from PageResponse,
 * and the DataLine setter stores the list reference as passed.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.SelectStaffItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*
{
    "status": 0,
    "errorMsg": "调用成功",
    "PageIndex": 1,
    "PageSize": 10000,
    "TotalCount": 5,
    "DataLine": [
        {
            "id": "",
            "staffId": "1656103937758908418",
            "staffName": "",
            "staffPhone": "",
            "isChoose": 1,
            "isLeader": 0
        }, {}
    ]
}*/
public class SelectStaffIndexResponse extends PageResponse {

    private List<SelectStaffItemBean> DataLine;

    public List<SelectStaffItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<SelectStaffItemBean> dataLine) {
        DataLine = dataLine;
    }

}
