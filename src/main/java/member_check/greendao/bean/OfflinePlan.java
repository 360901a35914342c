package member_check.greendao.bean;

/**
 * 离线方案：下载后保存在本地库，按qCode查找
 */
public class OfflinePlan {
    public Long id;
    public String qCode;
}
