/*
 * One inspection or repair record, identified by compPatrolID for detail lookups.
 */
package hyl.xreabam_operation_api.boss.entity.xundian;

import java.io.Serializable;

/**
 * 一条巡店（报修）记录
 */
public class Bean_xundian implements Serializable {
    public String compPatrolID; //巡店ID，获取巡店详情、报修详情时传入
}
