/*
 * Paged list of StorageBean records in DataLine, with paging fields from PageResponse. Only a
 * getter is declared, and it returns the stored list or null.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.StorageBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class StorageResponse extends PageResponse {
  private List<StorageBean> DataLine;

  public List<StorageBean> getDataLine() {
    return DataLine;
  }


}
