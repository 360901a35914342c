/*
 * Record of one locally stored check result. status marks whether it has been uploaded, and the
 * two lists hold image and question entries.
 */
package member_check.greendao.bean;

import java.util.List;

/**
 * 离线检测结果：断网时保存在本地库，联网后按保存检测报告的字段上传
 */
public class OfflineCheckResult {
    public Long id;
    public String groupId;
    public String status;//Y:已上传 N:未上传
    public String memberId;
    public List<String> imgList;
    public List<String> questionList;
    public String equipmentId;
    public String ageScope;
    public String ageScopeCode;
    public String sex;
}
