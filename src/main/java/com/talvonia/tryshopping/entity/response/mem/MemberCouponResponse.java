package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/**
 * Paged coupon list. The paging keys PageIndex, PageSize and TotalCount sit at the top level of
 * the sample, beside DataLine.
 */
public class MemberCouponResponse extends PageResponse {
    /*{
  "status":0,
  "errorMsg":"调用成功",
  "PageIndex":1,
  "PageSize":10,
  "TotalCount":22,
  "DataLine":[
    {
      "id":"170460447584059394", //编号
      "condition":"满100元可用", //使用门槛
      "money":"50.00", //面值
      "surplusMoney":"50.00", //剩余金额
      "validity":"长期有效",  //有效期
      "cardNo":"C123456000001"    //卡号
    },
    {
      "id":"170460447584059395", //编号
      "condition":"满1000元可用", //使用门槛
      "money":"500.00", //面值
      "surplusMoney":"500.00", //剩余金额
      "validity":"至:2018-01-25", //有效期
      "cardNo":"C123456000002"    //卡号
    }
  ]
}*/

    private List<CouponBean> DataLine;

    /**
     * Stays null unless it is set; there is no empty-list default, so check before iterating.
     */
    public List<CouponBean> getDataLine() {
        return DataLine;
    }
}
