/*
 * Carries a new work item for the createWorkInfo route, and the constructor chosen decides which
 * fields get filled: a team task with an end time and staff list, a customer follow-up tied to
 * memberId, or that same follow-up plus a workId. Fields a constructor skips stay null.
 */
package com.talvonia.tryshopping.entity.request.msg;

import com.talvonia.tryshopping.entity.model.msg.SelectStaffItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("/work/createWorkInfo")
public class BuildNewTaskRequest extends BaseRequest {


    private String workType;//事务类型
    private String workName;//任务名称
    private String memberName; //客户或联系人名字
    private String memberPhone;
    private String startTime;
    private String memberId;
    private String workDesc;//事务描述


    private String workId;//任务Id
    private String endTime;//终止时间

   /**
    * Stored by reference, so later changes the caller makes to this list show up in the request.
    */
   private List<SelectStaffItemBean> staffs;





    //团队任务
    public BuildNewTaskRequest(String workType, String workName, String startTime, String endTime, String workDesc, List<SelectStaffItemBean> staffs) {
        this.workType = workType;
        this.workName = workName;
        this.workDesc = workDesc;
        this.startTime = startTime;
        this.endTime = endTime;
        this.staffs = staffs;
    }


    //新建客户跟进事务
    public BuildNewTaskRequest(String workType, String workName, String startTime, String memberId, String workDesc) {
        this.workType = workType;
        this.workName = workName;
        this.startTime = startTime;
        this.memberId = memberId;
        this.workDesc = workDesc;
    }




    //更新跟进事务
    public BuildNewTaskRequest( String workType, String workName,   String startTime, String memberId, String workDesc,String workId) {
        this.workType = workType;
        this.workName = workName;
        this.startTime = startTime;
        this.memberId = memberId;
        this.workDesc = workDesc;
        this.workId = workId;
    }


}
