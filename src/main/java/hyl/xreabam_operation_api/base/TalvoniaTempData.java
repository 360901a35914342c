/*
 * Static fields holding shared temporary state: the new-version flag and the advanced filter's
 * custom start and end dates.
 */
package hyl.xreabam_operation_api.base;

/*
 临时的数据（全局变量）
  */
public class TalvoniaTempData {

    /**
     * 是否有新版本（升级服务检查后设置）
     */
    public static boolean tag_isHasNewVersion = false;

    /**
     * 高级筛选的自定义开始时间、结束时间（yyyy-MM-dd）
     */
    public static String advanceFilter_start_data_time;
    public static String advanceFilter_end_data_time;

}
