/*
 * Serializable holder for one consignee's address and contact details, every value kept as a
 * string.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.gouwuche;

import java.io.Serializable;

/**
 * 收货人信息
 */

public class Bean_ConsigneeInfo implements Serializable {
    public String addressId;//收货人信息id



    //省
    public String provinceName;

    //城市
    public String cityName;

    //地区
    public String regionName;


    /**
     * Postal code, held as text like the other address parts.
     */
    public String postcode;

    //详细地址
    public String conAddress;

    //收货人
    public String consignee;

    //收货人电话
    public String consiPhone;

    //收货人国家代码
    public String conCode;


}
