/*
 * Holds a report's number, date, company name, question text, project detail and three image
 * lists, all exposed unchanged through getters.
 */
package com.talvonia.tryshopping.entity.response.member;

import com.talvonia.tryshopping.entity.model.verification.VerifyDetailImageItem;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class CheckResultDetailResponse extends BaseResponse {
    private String reportNo;
    /**
     * The report date is a raw string; no parsing happens here.
     */
    private String reportDate;
    private String companyName;
    private String question;
    private String projectDetail;
    /**
     * All three lists share the VerifyDetailImageItem type, and each getter returns its own list.
     * Any one of them may be null independently of the others.
     */
    private List<VerifyDetailImageItem> imgList;
    private List<VerifyDetailImageItem> imgList2;
    private List<VerifyDetailImageItem> imgList3;

    public String getReportNo() {
        return reportNo;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getQuestion() {
        return question;
    }

    public String getProjectDetail() {
        return projectDetail;
    }

    public List<VerifyDetailImageItem> getImgList() {
        return imgList;
    }

    public List<VerifyDetailImageItem> getImgList2() {
        return imgList2;
    }

    public List<VerifyDetailImageItem> getImgList3() {
        return imgList3;
    }
}
