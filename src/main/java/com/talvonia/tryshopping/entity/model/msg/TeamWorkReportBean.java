/*
 * Holds one row of a team work report: who carries out the work, which work it is, the finished
 * and sent counts and a completion rate. Every value is a plain field behind a getter and setter
 * pair.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class TeamWorkReportBean implements Serializable {

    private String execName;                       //	是	String		执行人名称
    private String id;                    //是	String		用户ID
    /**
     * finishRate is a String supplied as is, and it is not computed here from finishWorkNum and
     * sendWorkNum, so setting the counts does not change it.
     */
    private String finishRate;                    //	是	String		完成率
    private String workName;                       //	是	String		工作名称
    /**
     * Both int counts read 0 before their setters run, which cannot be told apart from a real
     * zero.
     */
    private int finishWorkNum;                         //		已完成数
    private int sendWorkNum;                              //		参与人数

    public String getExecName() {
        return execName;
    }

    public void setExecName(String execName) {
        this.execName = execName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFinishRate() {
        return finishRate;
    }

    public void setFinishRate(String finishRate) {
        this.finishRate = finishRate;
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

    public int getSendWorkNum() {
        return sendWorkNum;
    }

    public void setSendWorkNum(int sendWorkNum) {
        this.sendWorkNum = sendWorkNum;
    }
}
