package com.talvonia.tryshopping.entity.model.member;

import java.io.Serializable;

public class CheckResultListBean implements Serializable {
    private String reportId;

    public String getReportId() {
        return reportId;
    }
}
