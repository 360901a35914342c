/*
 * Address list response: the base result plus the address rows and an edit flag.
 */
package hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address;

import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;

import java.io.Serializable;
import java.util.List;

public class Response_user_address_list extends BaseResponse_Talvonia implements Serializable{

    /**
     * One entry per saved consignee address.
     */
    public List<UserAddressListItem_Bean> DataLine ;

    public int isEditAddress; //是否是可编辑地址。1=是 0=否
}
