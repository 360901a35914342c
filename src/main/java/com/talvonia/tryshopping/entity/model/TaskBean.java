/*
 * Holds one task record together with fields describing its order: identifiers, several status
 * strings, quantity, deposit and money totals, and dates. Every method only returns or assigns one
 * field, with no conversion, lookup or validation. Values therefore leave the bean exactly as they
 * were placed in it.
 */
package com.talvonia.tryshopping.entity.model;

import java.util.Date;

public class TaskBean {
    /**
     * taskStatus is separate from status below and from orderStatus, deliveryStatus and
     * installStatus. The class never relates them; each is a free String.
     */
    private String taskStatus;
    private String taskIntro;// 摘要
    private String taskType;// 任务类型
    private String taskTypeName;

    private String companyId;
    private String userId;
    private String status;//本条数据的状态
    /**
     * A String, unlike orderDate, which is a java.util.Date; neither is parsed or checked here.
     */
    private String createDate;//创建日期


    /**
     * Primitive numbers default to 0 or 0.0 when never filled, so a zero quantity or amount may
     * also mean that no value was supplied.
     */
    private int totalQuantity;
    private double earnestMoney;
    private Date orderDate;

    /**
     * realMoney, totalMoney and earnestMoney are held separately; no method derives one from the
     * others.
     */
    private double realMoney;
    private String orderStatus;
    private String trId;
    private String orderNo;
    private String source;
    private String memberName;
    private String itemTypes;
    private String orderId;
    private String deliveryStatus;
    private String installStatus;
    private double totalMoney;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public String getTaskType() {
        return taskType;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getTrId() {
        return trId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSource() {
        return source;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getItemTypes() {
        return itemTypes;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDeliveryStatus() {
        return deliveryStatus;
    }

    public String getInstallStatus() {
        return installStatus;
    }

    public double getTotalMoney() {
        return totalMoney;
    }




    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskTypeName() {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public String getTaskIntro() {
        return taskIntro;
    }

    public void setTaskIntro(String taskIntro) {
        this.taskIntro = taskIntro;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
