/*
 * Carries a list of task reminders as TaskRemindIndexBean entries on top of BaseResponse, with no
 * paging fields; the getter returns the stored list and the setter replaces it by reference.
 */
package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.msg.TaskRemindIndexBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

/*
{
  "status": 0,
  "errorMsg": "调用成功",
  "DataLine": [
    {}
  ]
}*/
public class TaskRemindIndexResponse extends BaseResponse {
    private List<TaskRemindIndexBean> DataLine;

    public List<TaskRemindIndexBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<TaskRemindIndexBean> dataLine) {
        DataLine = dataLine;
    }

    public static class DataLineBean {
    }


}
