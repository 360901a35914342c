/*
 * Entry of the check-record list; its reportId field matches the one carried by
 * Request_Get_Check_Note_List_Detail.
 */
package hyl.xreabam_operation_api.member_check.entity.get_check_note_list;

import java.io.Serializable;

/**
 * 一条检测记录
 */
public class Bean_Check_Note implements Serializable {
    public String reportId;//获取检测记录详情时传入
}
