/*
 * Describes one report in a list by its id, number, company name and date, all strings with
 * getters only.
 */
package com.talvonia.tryshopping.entity.model.member;

import java.io.Serializable;

public class CheckResultListBean implements Serializable {
    private String reportId;
    private String reportNo;
    private String companyName;
    /**
     * Held as text, so it needs parsing before any date comparison.
     */
    private String reportDate;

    public String getReportId() {
        return reportId;
    }

    public String getReportNo() {
        return reportNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getReportDate() {
        return reportDate;
    }
}
