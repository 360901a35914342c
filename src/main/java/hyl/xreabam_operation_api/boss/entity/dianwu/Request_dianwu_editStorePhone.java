/*
 * Request changing the phone number bound to the store given by companyId, sending the username
 * and the mobile number; the annotation gives its path.
 */
package hyl.xreabam_operation_api.boss.entity.dianwu;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;
import hyl.xsdk.sdk.api.operation.base.XAnnotationOperation;

/**
 * 门店更换绑定手机号
 */
@XAnnotationOperation(url = "/sma/dianwu/editStorePhone")
public class Request_dianwu_editStorePhone extends BaseRequest_TokenId_Talvonia {
    public String companyId;//门店ID
    public String ucode;//用户名
    public String mcode;//手机号
}
