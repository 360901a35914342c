/*
 * Builds a paged merchant-list request from a type, a position given as longitude and latitude,
 * and a list of filter beans.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 商家列表
 */
@ApiCode("Discover/Service/List")
public class ServiceCommonRequest extends PageRequest {

    private String type;
    private double longitude;
    private double latitude;
    private List<FilterBean> searchBeans;

    /**
     * Longitude comes before latitude. Both are doubles, so passing them in swapped order still
     * compiles and goes unnoticed.
     */
    public ServiceCommonRequest(String type, double longitude, double latitude, List<FilterBean> searchBeans) {
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.searchBeans = searchBeans;
    }
}
