/*
 * Record of one stored plan: id, qCode, question text and an HTML project detail.
 */
package member_check.greendao.bean;

/**
 * 离线方案：下载后保存在本地库，按qCode查找。一条方案是一份预览检测报告（PreCheckResult/All），
 * 断网时代替在线预览
 */
public class OfflinePlan {
    public Long id;
    public String qCode;
    public String question;
    public String projectDetail;//html
}
