/*
 * Fills one product row per GoodsBean with its image, code and name, spec, quantity and formatted
 * price.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class NewConfirmOrderAdapter extends SingleTypeAdapter<GoodsBean> {

  public NewConfirmOrderAdapter(Activity activity) {
    super(activity, R.layout.common_product_item);
  }
  @Override
  protected int[] getChildViewIds() {
    // Order matters here: update addresses these views by index, so 0 is the image, 1 the name
    // line and 4 the price.
    return new int[]{R.id.iv_img,R.id.tv_name,R.id.tv_spec,R.id.tv_number,R.id.tv_price
    };
  }

  @Override
  protected void update(int position, GoodsBean item) {
    // An empty URL is handed to the loader when the bean has no full image URL.
    ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getImageUrlFull())? item.getImageUrlFull() :"",imageView(0));
    // Code and name are joined with no separator, for example code A12 and name Tea give A12Tea.
    setText(1,item.getItemCode()+item.getItemName());
    setText(2,item.getSpecName());
    setText(3,item.getCurrentTotal()+"");
    setText(4, Utils.MoneyFormat(item.getCurrentPrice()));
  }

}
