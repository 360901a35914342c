/*
 * Paged list of OutStorageBean records in DataLine, with paging fields from PageResponse. The
 * getter returns the stored list or null.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.OutStorageBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class OutStorageResponse extends PageResponse  {
  private List<OutStorageBean> DataLine;

  public List<OutStorageBean> getDataLine() {
    return DataLine;
  }
}
