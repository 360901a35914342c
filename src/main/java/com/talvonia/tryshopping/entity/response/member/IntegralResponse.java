package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.model.IntegralBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*
{
  "status": 0,
  "errorMsg": "调用成功",
  "totalIntegral": 9500,
  "PageIndex": 1,
  "PageSize": 10000,
  "TotalCount": 12,
  "DataLine": [
    {
      "id": "11690979559147995138",
      "orgId": "1656105297363501057",
      "orderId": "11690979155556007938",
      "orderNo": "SO2018031612332270",
      "payType": "10",
      "payTypeName": "微信",
      "payTime": "2018-03-16 12:33:22",
      "payAmount": 10,
      "integral": 100
    }
  ]
}*/
public class IntegralResponse extends PageResponse {
    /**
     * Held at the top level beside the paging fields, not inside any DataLine entry.
     */
    private int totalIntegral;//总积分

    /**
     * Each entry ties a payment (orderNo, payAmount) to the points it earned; in the sample a
     * payAmount of 10 earns 100 points.
     */
    private List<IntegralBean> DataLine;

    public int getTotalIntegral() {
        return totalIntegral;
    }

    public List<IntegralBean> getDataLine() {
        return DataLine;
    }
}
