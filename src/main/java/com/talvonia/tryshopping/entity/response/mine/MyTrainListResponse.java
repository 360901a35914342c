/*
 * Extends PageResponse with a TrainBean list; getDataLine returns null until something stores a
 * list.
 */
package com.talvonia.tryshopping.entity.response.mine;

import com.talvonia.tryshopping.entity.model.TrainBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MyTrainListResponse extends PageResponse {
    private List<TrainBean> DataLine;

    public List<TrainBean> getDataLine() {
        return DataLine;
    }
}
