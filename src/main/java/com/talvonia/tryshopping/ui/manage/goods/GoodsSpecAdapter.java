/*
 * Binds each Spec to a row showing its name, formatted deal price, inventory and a per-spec count.
 * The count comes from StockUtil, using a GoodsBean key built from itemId and the spec and looked
 * up according to placeType. The count and the item-delete icon are hidden when the count is 0.
 * The icon carries the Spec as its tag and uses the shared listener passed in by the owner.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.Utils;

public class GoodsSpecAdapter extends SingleTypeAdapter<Spec> {

    /**
     * Click listener shared by every row's delete icon; the clicked view's tag is that row's Spec.
     */
    private View.OnClickListener del;
    private String itemId;
    /**
     * Picks the StockUtil lookup in getItemCount; null means order counts.
     */
    private String placeType;

    public GoodsSpecAdapter(Activity activity, View.OnClickListener del,
                            String itemId, String placeType) {
        super(activity, R.layout.place_order_spec_item);
        this.del = del;
        this.itemId = itemId;
        this.placeType = placeType;
    }

    @Override
    protected int[] getChildViewIds() {
        // update reads these by index (0 name, 1 price, 3 inventory, 4 count, 5 delete icon), so
        // the order must not change. Index 2 is never touched in update.
        return new int[]{R.id.tv_specName, R.id.tv_price, R.id.iv_del, R.id.tv_store, R.id.tv_pCount,
                R.id.iv_delItem};
    }

    @Override
    protected void update(int position, Spec item) {
        setText(0, item.getSpecName());
        setText(1, Utils.MoneyFormat(item.getDealPrice().doubleValue()));

        // A fresh GoodsBean is built on every bind only as a lookup key for StockUtil.
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setItemId(itemId);
        goodsBean.setSpecId(item.getSpecId());
        goodsBean.setIsSpec(true);
        goodsBean.setHasSpec("Y");
        goodsBean.setInvQty(Utils.getInteger(item.getSpecInv()));

        int orderSpecCount = getItemCount(goodsBean);

        TextView count = (TextView) view(4);
        count.setText(orderSpecCount + "");
        ImageView delGoods = (ImageView) view(5);
        delGoods.setTag(item);
        delGoods.setOnClickListener(del);
        // Passes true when the count is 0, which hides both the count and the delete icon.
        show((orderSpecCount == 0), count, delGoods);
        setText(3,
                String.valueOf(Utils.getInteger(item.getSpecInv())));
    }

    /**
     * A null placeType uses the order spec count. The five known place types each query the
     * display count under the same string, and any other value gives 0.
     */
    public int getItemCount(GoodsBean item) {
        return placeType == null ? StockUtil.getOrderSpecCount(item)
                : placeType.equals("storage") ? StockUtil.getDisplaySpecCount("storage", item)/*入库*/ :
                placeType.equals("outStorage") ? StockUtil.getDisplaySpecCount("outStorage", item)/*出库*/ :
                        placeType.equals("display") ? StockUtil.getDisplaySpecCount("display", item) :
                                placeType.equals("check") ? StockUtil.getDisplaySpecCount("check", item)/*盘点*/ :
                                        placeType.equals("purchase") ? StockUtil.getDisplaySpecCount("purchase", item)/*采购*/ : 0;
    }

    /**
     * true sets the views to GONE and false to VISIBLE; the name reads the other way round.
     */
    public void show(boolean isShow, View... count) {
        for (View v : count) v.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
