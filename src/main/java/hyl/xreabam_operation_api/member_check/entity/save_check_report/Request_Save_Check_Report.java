/*
 * Saves a check report for one member: image references and chosen questions as String lists, the
 * device's equipmentId, and age range, its code and sex, all as Strings. The equipmentId field
 * matches the one sent by Request_Device_Info.
 */
package hyl.xreabam_operation_api.member_check.entity.save_check_report;

import hyl.xreabam_operation_api.base.entity.BaseRequest_TokenId_Talvonia;

import java.util.List;

/**
 * 保存检测报告
 */
public class Request_Save_Check_Report extends BaseRequest_TokenId_Talvonia {
    public String memberId;
    public List<String> imgList;//又拍云图片
    public List<String> questionList;
    public String equipmentId;
    public String ageScope;
    public String ageScopeCode;
    public String sex;
}
