/*
 * Carries a member's store balances as a list of MemberStore entries on top of BaseResponse, with
 * no paging fields. In the sample each entry has a store code, store name, owning ids and a
 * surplus amount. DataLine has only a getter and stays null when never assigned, so callers check
 * for null before iterating.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.member.MemberStore;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/*{"status":0,"errorMsg":"调用成功","data":{"DataLine":[{"id":"11680669686922469376","storeCode":"10000","storeName":"默认商品","companyId":"5502535312","orgId":"1656105297363501057","memberId":"11680669686577111041","surplusAmount":100.00},
        {"id":"1683456475144343553","storeCode":"H0001","storeName":"和大家分享梯大哥偶带我","companyId":"5502535312","orgId":"1656105297363501057","memberId":"1683456474224381954","surplusAmount":60.00},
        {"id":"1683456475144343554","storeCode":"R0001","storeName":"运费产品","companyId":"5502535312","orgId":"1656105297363501057","memberId":"1683456474224381954","surplusAmount":100.00}]}}*/
public class MemberStoreResponse extends BaseResponse {
    private List<MemberStore> DataLine;

    public List<MemberStore> getDataLine() {
        return DataLine;
    }
}
