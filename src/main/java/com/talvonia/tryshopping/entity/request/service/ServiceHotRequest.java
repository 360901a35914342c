/*
 * Builds the request for hot merchants near a position, given as a longitude and latitude pair.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 热门商家
 */
@ApiCode("Discover/Service/Hot")
public class ServiceHotRequest extends BaseRequest {

    private double longitude;
    private double latitude;

    /**
     * The argument order is longitude then latitude; swapping the two doubles still compiles.
     */
    public ServiceHotRequest(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
