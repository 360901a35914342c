package hyl.xreabam_operation_api.picker.entity.pickerlists;

/**
 * 扫描记录
 */
public class ScanRecords extends hyl.xreabam_operation_api.store_management.entity.pickerlists.ScanRecords {
}
