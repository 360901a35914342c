/*
 * Requests the list of problems for the one category given in type.
 */
package hyl.xreabam_operation_api.member_check.entity.get_problems;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

/**
 * 问题列表
 */
public class Request_Get_Problems extends BaseRequest_TokenId_Talvonia {
    public String type;//问题分类
}
