package com.talvonia.tryshopping.entity.response.msg;

import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/*
{
  "status": 0,
  "errorMsg": "调用成功",
  "TotalCount": 3,
  "PageIndex": 1,
  "PageSize": 1000,
  "DataLine": [
    {
      "id": "168441343825870849",
      "userName": "",
      "phone": "",
      "gradeName": "第二级",
      "grade":"2",
      "isChoose": 0
    },
    {
      "id": "168441530392653827",
      "userName": "",
      "phone": "",
      "gradeName": "第二级",
        "grade":"2",
      "isChoose": 0
    },
    {
      "id": "168441583378010113",
      "userName": "dd",
      "phone": "",
      "gradeName": "第二级",
        "grade":"2",
      "isChoose": 0
    }
  ]
}*/

public class GetSelectMemberResponse extends PageResponse {
    /**
     * Members offered for selection. The sample requests PageSize 1000 and gets TotalCount 3, so
     * all three arrive in one page.
     */
    private List<MemberItemBean> DataLine;

    public List<MemberItemBean> getDataLine() {
        return DataLine;
    }

    public void setDataLine(List<MemberItemBean> dataLine) {
        DataLine = dataLine;
    }
}
