/*
 * Paged list of CheckBean records in DataLine, with paging fields from PageResponse. Only a getter
 * is declared, and it returns the stored list or null.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.CheckBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class CheckListResponse extends PageResponse {
  private List<CheckBean> DataLine;

  public List<CheckBean> getDataLine() {
    return DataLine;
  }
}
