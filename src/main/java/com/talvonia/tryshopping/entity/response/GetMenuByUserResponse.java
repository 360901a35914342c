/*
 * Response returning a list of function configurations, a list of menu entries and two stock
 * settings, isDisplayStock and visualStock. Each field has a plain getter and setter with no
 * checks or copying, so the lists are shared by reference with whoever set them. Both stock
 * settings are strings returned exactly as stored, and any field never set reads as null.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.FunConfigsBean;
import com.talvonia.tryshopping.entity.model.MenuBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class GetMenuByUserResponse extends BaseResponse {
    private List<FunConfigsBean> funs;
    private List<MenuBean> menus;
    private String isDisplayStock;
    private String visualStock;//库存可见配置

    public String getVisualStock() {
        return visualStock;
    }

    public void setIsDisplayStock(String isDisplayStock) {
        this.isDisplayStock = isDisplayStock;
    }

    public String getIsDisplayStock() {
        return isDisplayStock;
    }

    public void setVisualStock(String visualStock) {
        this.visualStock = visualStock;
    }

    public List<FunConfigsBean> getFuns() {
        return funs;
    }

    public void setFuns(List<FunConfigsBean> funs) {
        this.funs = funs;
    }

    public List<MenuBean> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuBean> menus) {
        this.menus = menus;
    }


}
