package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.TeamWorkReportBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*
{
	"status": 0,
	"errorMsg": "调用成功",
	"PageIndex": 1,
	"PageSize": 4,
	"TotalCount": 9,
	"PageInfo": [
		{
			"staffId": "1656103937758908418",
			"staffName": "",
			"adminRole":"1", //创建和列表中的人是一个id，用为创建者和admin管理员用London，否则老板或员工 用Zombie
			"isFinish": ""期限： 7天后"",   //状态之一：已完成、待确认、期限： x天后、 过期：x天
			"isFinishColor": "333333",
            "sonWorkCount":0,  //完成/全部-完成数量-当为0时，不显示"进度"
			"adoptCount": "3",  //通过数量-当为0时，不显示“通过"
			"countTime": "0秒",
			"executorCount": "2",
			"finishPercent": "2/6", //完成数/全部数
			"adoptPercent": "3",
			"executorList": [
				{
					"logo": "Staff",
					"releaseCondition": "0","parentId":"-1"
				},
				{
					"logo": "Staff",
					"releaseCondition": "0","parentId":"169719094734585857","teamWork":"Yes"
				},
				{
					"logo": "Admin",
					"releaseCondition": "0","parentId":"-1"
				},
				{
					"logo": "Staff",
					"releaseCondition": "1","parentId":"169719094734585857","teamWork":"Yes"
				}
			]
		}, {}]
}*/
public class TeamWorkReportResponse extends PageResponse {

    /**
     * Report rows arrive under PageInfo. finishPercent reads as done/all, for example "2/6". A
     * zero sonWorkCount hides the progress, and a zero adoptCount hides the pass count.
     */
    private List<TeamWorkReportBean> PageInfo;

    public List<TeamWorkReportBean> getPageInfo() {
        return PageInfo;
    }

    public void setPageInfo(List<TeamWorkReportBean> pageInfo) {
        PageInfo = pageInfo;
    }
}
