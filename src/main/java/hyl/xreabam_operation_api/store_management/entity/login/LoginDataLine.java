/*
 * Plain holder for the user record returned in a login response's DataLine, including status and
 * tokenId.
 */
package hyl.xreabam_operation_api.store_management.entity.login;

public class LoginDataLine {
    public String userId;

    public String status;
    public String statusName;
    //用户名
    public String userName;
    //用户编码
    public String userCode;

    public String tokenId;
    public String remark;
}
