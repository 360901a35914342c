/*
 * Carries a list of sub-item types as SubItemTypeIndexItemBean entries on top of BaseResponse,
 * with no paging fields; DataLine is read and replaced through its getter and setter and stays
 * null until set.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.SubItemTypeIndexItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/*
{
	"status": 0,
	"errorMsg": "调用成功",
	"DataLine": [
		{
			"id": "168016478605545473",
			"itemName": "感动到女王",
			"chooseType": "2",
			"right": "1",
			"responsibler": ""
		}
	]
}*/
public class SubItemTypeIndexResponse extends BaseResponse {
    private List<SubItemTypeIndexItemBean> DataLine;

    public List<SubItemTypeIndexItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<SubItemTypeIndexItemBean> dataLine) {
        DataLine = dataLine;
    }
}
