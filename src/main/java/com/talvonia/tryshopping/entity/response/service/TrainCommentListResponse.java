package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class TrainCommentListResponse extends BaseResponse {
    private List<ConsultCommentBean> DataLine;

    public List<ConsultCommentBean> getDataLine() {
        return DataLine;
    }
}
