/*
 * Bundles a merchant entry, its praise list, its comment list and an isPraise string under
 * BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.find;

import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.entity.model.PraiseBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class MerchantDetailResponse extends BaseResponse {
    private String isPraise;
    /**
     * Holds the same MerchantBean type that MerchantResponse lists.
     */
    private MerchantBean mcircle;
    private List<PraiseBean> praise;
    /**
     * Comments use ConsultCommentBean, shared with BusinessCommentListResponse, and the getter
     * returns this list itself.
     */
    private List<ConsultCommentBean> commenct;

    public String getIsPraise() {
        return isPraise;
    }

    public MerchantBean getMcircle() {
        return mcircle;
    }

    public List<PraiseBean> getPraise() {
        return praise;
    }

    public List<ConsultCommentBean> getCommenct() {
        return commenct;
    }
}
