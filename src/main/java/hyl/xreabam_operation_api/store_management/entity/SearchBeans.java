package hyl.xreabam_operation_api.store_management.entity;

import hyl.xreabam_operation_api.base.entity.advance_filter.AdvanceFilterSearchCondition;

/**
 * 配货列表的过滤字段及值（即高级筛选条件）
 */
public class SearchBeans extends AdvanceFilterSearchCondition {
}
