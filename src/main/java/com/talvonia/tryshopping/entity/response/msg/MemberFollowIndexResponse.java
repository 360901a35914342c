/*
 * Holds a member follow-up index in three lists on top of BaseResponse: plain work items, a list
 * of day labels, and reminder groups that each pair a day with its own work list. In the sample,
 * rmdDayList and rmdWorkList run in parallel, with one group per day label in the same order, and
 * a day with no work still has a group with an empty list. Each list has a getter and a setter
 * that stores the reference as passed.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.MemberFollowRemindItemBean;
import com.talvonia.tryshopping.entity.model.msg.MemberFollowWorkItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/*{"status":0,"errorMsg":"调用成功",
    "rmdDayList":["10","11","12","13","14","15","16"],
	"workList":[
		{"id":"168187961394300929","workTitle":"","isAttent":"0","customerLogo":"","workCreateDate":"2018-02-25 11:51"},
		{"id":"169543453334855681","workTitle":"","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-11 14:56"}],
	"rmdWorkList":[
		{"day":"10","workList":[{"id":"169719094734585857","workTitle":"工作任务test20180314","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-14 16:10"},
		                 {"id":"169719409480171521","workTitle":"工作任务","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-14 16:11"},
		                 {"id":"169729578378242050","workTitle":"2222","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-14 16:52"}]},
		{"day":"11","workList":[{"id":"169932196877750273","workTitle":"tesy","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-15 14:17"},
		                 {"id":"169932332787472386","workTitle":"Tesd","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-15 14:17"},
		                 {"id":"169932744687943681","workTitle":"Tesdd","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-15 14:19"},
		                 {"id":"169933432704167938","workTitle":"Tesddff","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-15 14:22"},
		                 {"id":"169958356206686209","workTitle":"Test","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-15 16:01"}]},
		{"day":"12","workList":[]},
		{"day":"13","workList":[{"id":"170053559298949121","workTitle":"bbb","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-15 22:30"}]},
		{"day":"14","workList":[]},
		{"day":"15","workList":[]},{"day":"16","workList":[{"id":"170078291285913602","workTitle":"ddd","isAttent":"0","customerLogo":"","workCreateDate":"2018-03-16 00:08"}]}]}*/
public class MemberFollowIndexResponse extends BaseResponse {
    /**
     * Items here are not grouped by day, unlike those inside rmdWorkList; in the sample both kinds
     * carry the same keys.
     */
    private List<MemberFollowWorkItemBean> workList;
    /**
     * Day labels are Strings such as "10" rather than ints, so compare them as text or parse them
     * before doing arithmetic; the sample lists seven consecutive values.
     */
    private List<String> rmdDayList;
    /**
     * A view showing the days from rmdDayList can find the matching group by index or by its day
     * value; the two agree in the sample, but nothing in this class enforces that.
     */
    private List<MemberFollowRemindItemBean> rmdWorkList;

    public List<MemberFollowWorkItemBean> getWorkList() {
        return workList;
    }

    public void setWorkList(List<MemberFollowWorkItemBean> workList) {
        this.workList = workList;
    }

    public List<String> getRmdDayList() {
        return rmdDayList;
    }

    public void setRmdDayList(List<String> rmdDayList) {
        this.rmdDayList = rmdDayList;
    }

    public List<MemberFollowRemindItemBean> getRmdWorkList() {
        return rmdWorkList;
    }

    public void setRmdWorkList(List<MemberFollowRemindItemBean> rmdWorkList) {
        this.rmdWorkList = rmdWorkList;
    }
}
