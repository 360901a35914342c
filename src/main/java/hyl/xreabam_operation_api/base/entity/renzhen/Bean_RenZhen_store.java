/*
 * A store that can be bound during verification; its scId goes into Request_RenZhen.
 */
package hyl.xreabam_operation_api.base.entity.renzhen;

import java.io.Serializable;

/**
 * 认证：可绑定的门店
 */
public class Bean_RenZhen_store implements Serializable {
    public String scId;//门店ID，认证时传入
    public String companyName;
}
