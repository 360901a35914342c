/*
 * Paged response whose DataLine holds ConsultCommentBean rows, extending PageResponse with that
 * single list field.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class TrainCommentListResponse extends PageResponse {
    private List<ConsultCommentBean> DataLine;

    public List<ConsultCommentBean> getDataLine() {
        return DataLine;
    }
}
