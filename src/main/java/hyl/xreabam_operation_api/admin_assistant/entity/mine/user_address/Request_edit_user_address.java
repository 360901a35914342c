package hyl.xreabam_operation_api.admin_assistant.entity.mine.user_address;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 编辑收货人信息。
 *
 * 同一个请求，分三个状态：
 *
 * 1、新增。
 * 2、修改。
 * 3、删除。
 *
 */

public class Request_edit_user_address extends BaseRequest_TokenId_Talvonia{

    public String editType;   //编辑状态. 0=新增，1=修改，2=删除,
    /**
     * Leave addressId unset when adding a new address.
     */
    public String addressId;  //收货人详情id ，只有editType为1或者2时才需要此字段
    /**
     * isDefault is a String here but an int in the address list items.
     */
    public String isDefault;  //是否默认。1 是 0否
    public String provinceName; // 省
    public String cityName;     // 市
    public String regionName;   // 区
    public String postcode;     // 邮编
    public String conAddress;   // 详细地址
    public String consignee;    // 收货人
    public String consiPhone;   // 收货人电话

}
