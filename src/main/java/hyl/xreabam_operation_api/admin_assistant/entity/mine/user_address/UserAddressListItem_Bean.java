/*
 * One row of the address list, with consignee, phone, address parts and a default flag.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address;

import java.io.Serializable;

/**
 * 获取地址列表里每一组数据的entity
 */

public class UserAddressListItem_Bean implements Serializable {

    public String addressId;

    public String consignee;    // 收货人
    public String consiPhone;   // 收货人电话

    //省
    public String provinceName;

    //城市
    public String cityName;

    //地区
    public String regionName;

    public String postcode;

    //详细地址
    public String conAddress;

    //国家代码
    public String conCode;

    /**
     * An int here, while the edit request sends isDefault as a string.
     */
    public int isDefault;       //是否是默认收货人

}
