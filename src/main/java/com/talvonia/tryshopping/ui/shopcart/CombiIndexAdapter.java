/*
 * Binds each CombiIndexItemBean to a row showing image, name, spec, stock, price and cart
 * quantity, and passes add, remove and edit taps to the ICouterListener given by the caller. The
 * adapter never changes a count itself, and the numbers given to view, setText and textView are
 * positions in getChildViewIds.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.CombiIndexItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.Utils;

public class CombiIndexAdapter extends SingleTypeAdapter<CombiIndexItemBean> {

    /**
     * Every click handler in update calls this directly, so it has to be non-null.
     */
    private ICouterListener iCouterListener;

    public interface ICouterListener {
        void add(CombiIndexItemBean beandata);

        void del(CombiIndexItemBean beandata);

        void editNum(CombiIndexItemBean beandata);
    }

    public CombiIndexAdapter(Activity activity, ICouterListener iCouterListener) {
        super(activity, R.layout.combi_index_item);
        this.iCouterListener = iCouterListener;
    }

    @Override
    protected int[] getChildViewIds() {
        // Array order fixes the indexes used in update, for example 5 is ll_spec, 8 is tv_count
        // and 10 is iv_singleAdd.
        return new int[]{R.id.iv_headImg, R.id.tv_name, R.id.tv_spec, R.id.tv_inq, R.id.tv_price,
                R.id.ll_spec, R.id.iv_del, R.id.iv_add, R.id.tv_count, R.id.tv_preferentialDescribe, R.id.iv_singleAdd};
    }

    @Override
    protected void update(int position, CombiIndexItemBean item) {

        //图片
        ImageLoaderUtils.loader(item.getImageUrl(), imageView(0));
        //商品名
        setText(1, item.getItemName());
        //规格
        setText(2, item.getSpecName());
        //库存 isDisplayStock 为1时显示虚拟库存，否则显示商品库存
        if ("1".equals(PreferenceUtil.getString("isDisplayStock"))) {
            // When the preference is "1", every row shows the same stored VisualStock text instead
            // of the item's own stock.
            setText(3, PreferenceUtil.getString("VisualStock"));
        } else {
            setText(3, item.getSpecInv() + "");
        }
        //价格
        setText(4, Utils.MoneyFormat(item.getDealPrice()));
        //购物车数量
        setText(8, item.getShopCartQty() + "");
        // Parsed back from the text just set, so it equals getShopCartQty().
        final int countNum = Integer.parseInt(textView(8).getText().toString());
        // A quantity of 3 shows the +/- stepper and hides the single add button, and a quantity of
        // 0 does the reverse.
        view(5).setVisibility(countNum > 0 ? View.VISIBLE : View.GONE);
        view(10).setVisibility(countNum > 0 ? View.GONE : View.VISIBLE);

        view(6).setOnClickListener(v -> {
            // countNum is captured at bind time, so this checks the quantity shown when the row
            // was last bound.
            if (countNum >= 1) {//数量为0不调用删除接口
                iCouterListener.del(item);
            }
        });

        //加入，点击显示数量+/-
        view(10).setOnClickListener(v -> {
            // Shows the stepper at once, before the listener handles the add.
            view(5).setVisibility(View.VISIBLE);
            view(10).setVisibility(View.GONE);

            iCouterListener.add(item);
        });


        // The plus button uses the same add callback as the single add button.
        view(7).setOnClickListener(v -> iCouterListener.add(item));
        //点击修改数字
        textView(8).setOnClickListener(v -> iCouterListener.editNum(item));//修改数字
    }

}
