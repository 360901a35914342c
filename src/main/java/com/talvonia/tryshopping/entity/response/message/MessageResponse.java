/*
 * Adds a MessageBean list to PageResponse; the getter hands back the held list itself, not a copy.
 */
package com.talvonia.tryshopping.entity.response.message;

import com.talvonia.tryshopping.entity.model.MessageBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MessageResponse extends PageResponse {
    private List<MessageBean> DataLine;

    public List<MessageBean> getDataLine() {
        return DataLine;
    }
}
