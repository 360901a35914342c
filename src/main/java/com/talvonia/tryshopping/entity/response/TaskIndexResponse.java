/*
 * Paged response whose DataLine holds TaskBean items; the getter hands back the stored list
 * reference.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.TaskBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class TaskIndexResponse extends PageResponse {
    private List<TaskBean> DataLine;

    public List<TaskBean> getDataLine() {
        return DataLine;
    }
}
