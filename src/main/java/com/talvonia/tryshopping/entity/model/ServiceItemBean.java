/*
 * Read-only summary of one service record: its id and number, pay and service status codes, a type
 * code with its name, a source and a total amount. Status and type values stay raw strings. The
 * type name is stored alongside the code rather than looked up from it, and totalMoney reads 0.0
 * when absent.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ServiceItemBean implements Serializable {
    private String serviceId;
    private String payStatus;
    private String serviceStatus;
    private String serviceNo;
    private String serviceTypeCode;
    private String serviceTypeName;
    private String source;
    private double totalMoney;

    public String getServiceId() {
        return serviceId;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getServiceStatus() {
        return serviceStatus;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getServiceTypeCode() {
        return serviceTypeCode;
    }

    public String getServiceTypeName() {
        return serviceTypeName;
    }

    public String getSource() {
        return source;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
