/*
 * One image of a check record, held only as its URL string.
 */
package hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail;

import java.io.Serializable;

/**
 * 检测记录的一张图片
 */
public class Bean_Check_Note_Img implements Serializable {
    public String imgUrl;
}
