/*
 * Carries one work item shown in a work list: its ids, creator name and avatar, time window,
 * title, description, progress counts and flags for read state, ownership, assignment and status.
 * TeamWorkIndexItemBean keeps a list of these for each date. Every member is a field with a getter
 * and a setter and no logic.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class WorkListItemBean implements Serializable {
    private String remindId;                            //		提醒ID
    private String headImageUrl;                        //		头像地址
    private String createName;                          //		创建人名称
    /**
     * readStatus and status are Strings while isCreate and isAsg are ints, so the first two are
     * checked with equals against text such as "1" and the last two with ==.
     */
    private String readStatus;                          //		阅读状态：1已读 0未读
    /**
     * As an int, isCreate reads 0 until it is set, which is the same as the not-self-created
     * value.
     */
    private int isCreate;                                //		是否是自己创建：1是自己创建 0不是自己创建
    private int isAsg;                                  //		是否是被指定:1是被指定 0不是被指定
    /**
     * Times are held as text, and no parsing or ordering check between startTime and endTime
     * happens here.
     */
    private String startTime;                           //	是	String		开始时间
    private String endTime;                         //		结束时间
    private String workName;                            //	是	String		工作名称
    private int finishWorkNum;                          //		完成数
    private String workId;                              //	是	String		工作ID
    private String workDesc;                            //		工作内容

    /**
     * sendWorkNum is 0 until set, so any ratio of finishWorkNum over sendWorkNum must guard
     * against division by zero, for example 3 finished of 0 sent.
     */
    private int sendWorkNum;                            //		参与人数
    /**
     * status has three codes, so a test on "0" alone puts both the ended and the not-started cases
     * on the same branch.
     */
    private String status;                              //		状态 （0进行中 1已结束 2未开始）

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public int getIsCreate() {
        return isCreate;
    }

    public void setIsCreate(int isCreate) {
        this.isCreate = isCreate;
    }

    public int getIsAsg() {
        return isAsg;
    }

    public void setIsAsg(int isAsg) {
        this.isAsg = isAsg;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public int getFinishWorkNum() {
        return finishWorkNum;
    }

    public void setFinishWorkNum(int finishWorkNum) {
        this.finishWorkNum = finishWorkNum;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public String getWorkDesc() {
        return workDesc;
    }

    public void setWorkDesc(String workDesc) {
        this.workDesc = workDesc;
    }

    public int getSendWorkNum() {
        return sendWorkNum;
    }

    public void setSendWorkNum(int sendWorkNum) {
        this.sendWorkNum = sendWorkNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
