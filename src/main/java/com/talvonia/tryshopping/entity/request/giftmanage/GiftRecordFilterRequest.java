/*
 * Carries a search word and a type code for fetching the filter options used when searching gift
 * records; the constructor sets both together.
 */
package com.talvonia.tryshopping.entity.request.giftmanage;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 有礼列表搜索过滤
 */
@ApiCode("/common/getFilterList")
public class GiftRecordFilterRequest extends BaseRequest{

    private String searchWord;
    private String typeCode;

    public GiftRecordFilterRequest(String searchWord,String typeCode){
        this.searchWord = searchWord;
        this.typeCode = typeCode;

    }


}
