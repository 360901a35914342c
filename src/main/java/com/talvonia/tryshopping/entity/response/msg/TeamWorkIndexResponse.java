/*
 * Carries one page of team work items plus a permission flag on top of PageResponse. The list sits
 * under resultList rather than DataLine, as in the sample, so code that reads DataLine from other
 * list responses must call getResultList here.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.TeamWorkIndexItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*{
	"status": 0,
	"errorMsg": "成功",
	"rsCode": 0,
	"PageIndex": 1,
	"PageSize": 10,
	"TotalCount": 37,
	"isAuth": 0,
	"resultList": [
		{
			"id": "169719094734585857",
			"workTitle": "工作任务test20180314",
			"teamMemberName": "",
			"customerId": "",
			"customerName": "",
			"isAttent": "0",
			"customerLogo": "",
			"executePersonId": "1656103937758908418",
			"executePersonName": "",
			"workCreateDate": "2018-03-14 16:10"
		}, {} 	]
}*/
public class TeamWorkIndexResponse extends PageResponse {
    //1-有指派他人工作权限；0无指派他人工作权限
     private int isAuth;
    /**
     * In the sample each entry carries a work title, customer fields and an executing person; the
     * list stays null until set.
     */
    private List<TeamWorkIndexItemBean> resultList;

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public List<TeamWorkIndexItemBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<TeamWorkIndexItemBean> resultList) {
        this.resultList = resultList;
    }

}
