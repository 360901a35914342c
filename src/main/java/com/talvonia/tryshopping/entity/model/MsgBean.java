/*
 * Read-only summary row holding a type, name, date, intro text and a hasNew string; each getter
 * returns its field unchanged.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class MsgBean implements Serializable {
    private String msgType;
    private String msgName;
    private Date msgDate;
    private String msgIntro;
    private String hasNew;

    public String getMsgType() {
        return msgType;
    }

    public String getMsgName() {
        return msgName;
    }

    /**
     * The returned Date is the field itself, not a copy.
     */
    public Date getMsgDate() {
        return msgDate;
    }

    public String getMsgIntro() {
        return msgIntro;
    }

    public String getHasNew() {
        return hasNew;
    }
}
