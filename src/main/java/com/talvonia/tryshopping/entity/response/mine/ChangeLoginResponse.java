/*
 * Holds a token id, a list of MenuBean entries and two separate lists of FunConfigsBean, all
 * returned through getters without copying.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.FunConfigsBean;
import com.talvonia.tryshopping.entity.model.MenuBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ChangeLoginResponse extends BaseResponse {
    private String tokenId;
    private List<MenuBean> menus;
    /**
     * funConfigs and funs share a type but are separate fields; reading one never falls back to
     * the other when it is null.
     */
    private List<FunConfigsBean> funConfigs;
    private List<FunConfigsBean> funs;

    public String getTokenId() {
        return tokenId;
    }

    public List<MenuBean> getMenus() {
        return menus;
    }

    public List<FunConfigsBean> getFunConfigs() {
        return funConfigs;
    }

    public List<FunConfigsBean> getFuns() {
        return funs;
    }
}
