/*
 * Carries one page of item types as ItemTypeIndexItemBean entries, with page index, size and total
 * count from PageResponse. The setter stores the passed list reference itself, so later changes to
 * that list show through getDataLine.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.ItemTypeIndexItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*
{
    "status": 0,
    "errorMsg": "调用成功",
    "PageIndex": 1,
    "PageSize": 10000,
    "TotalCount": 10,
    "DataLine": [
        {
            "id": "168441934457016323",
            "itemName": "上班迟到的提醒",
            "memberName": "",
            "categoryName": "其他",
            "categoryPriority": 1,
            "remindType": "2"
        }, {}
    ]
}*/
public class ItemTypeIndexResponse extends PageResponse {
    private List<ItemTypeIndexItemBean> DataLine;

    public List<ItemTypeIndexItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<ItemTypeIndexItemBean> dataLine) {
        DataLine = dataLine;
    }


}
