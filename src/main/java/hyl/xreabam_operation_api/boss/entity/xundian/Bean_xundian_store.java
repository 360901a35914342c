/*
 * A merchant that can be selected when filing a repair, given as an ID and a short name.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import java.io.Serializable;

/**
 * 报修可选的商户
 */
public class Bean_xundian_store implements Serializable {
    public String companyId;   //商户id
    public String companyName; //门店简称
}
