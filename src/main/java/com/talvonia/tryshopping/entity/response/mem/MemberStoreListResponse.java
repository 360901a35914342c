/*
 * Carries one page of a member's stored-goods balances as MemberStoreItem entries plus a card
 * balance, on top of the paging data inherited from PageResponse; both fields have getters only.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.member.MemberStoreItem;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*{"status":0,"errorMsg":"调用成功","totalAmount":0,"data":
  {"PageIndex":1,"PageSize":10000,"TotalCount":2,
  "DataLine":[
    {"storeCode":"10000","storeName":"默认商品","goodsName":"","surplusAmount":19.8,
    "goodsId":""},
    {"storeCode":"R0001","storeName":"运费产品","goodsName":"连带一","surplusAmount":30,"goodsId":"7659157851304050182"}
    ]}}*/
public class MemberStoreListResponse extends PageResponse {

    /**
     * A primitive double, so it reads 0.0 when never assigned.
     */
    private double cardMoney;//卡内余额

    private List<MemberStoreItem> DataLine;

    public double getCardMoney() {
        return cardMoney;
    }

    public List<MemberStoreItem> getDataLine() {
        return DataLine;
    }
}
