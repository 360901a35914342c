/*
 * Describes one change to a member's address book, chosen by editType: add, set default, delete or
 * update. The short constructor carries only the member, the edit type and the target address id.
 * The long constructor also carries the full contact and address fields. The class does not itself
 * check that editType matches the constructor used.
 */
package com.talvonia.tryshopping.entity.request.member;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 用户(编辑)（新增、设为默认、删除）地址
 */
@ApiCode("Business/Member/editAddress")
public class AddressManageEditRequest extends BaseRequest{

    private String memberId;

    private String editType;//N新增、S设置默认、D删除、U更新

    private String addressId;

    private String name;

    private String phone;

    private String provinceName;

    private String cityName;

    private String regionName;

    private String address;

    private String isDefault;//Y:N:


    ///S设置默认、D删除
    public AddressManageEditRequest(String memberId,String editType,String addressId){

        // For "S" or "D" only the address id is needed; name, phone, the address parts and
        // isDefault stay null.
        this.memberId = memberId;

        this.editType = editType;

        this.addressId = addressId;
    }

    ///新增、U更新
    public AddressManageEditRequest(String memberId,String editType,String addressId, String name, String phone,
                                    String provinceName, String cityName, String regionName,
                                    String address,
                                    String isDefault){

        this.memberId = memberId;

        this.editType = editType;

        this.addressId = addressId;

        this.name = name;

        this.phone = phone;

        this.provinceName = provinceName;

        this.cityName = cityName;

        this.regionName = regionName;

        this.address = address;

        this.isDefault = isDefault;
    }


}
