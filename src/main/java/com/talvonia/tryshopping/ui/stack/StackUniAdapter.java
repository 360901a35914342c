/*
 * Binds one goods row in a stack: image, code plus name, price, inventory, and either an add
 * control or a quantity stepper. The stepper is shown only when StockUtil already holds a quantity
 * for the item. The caller's add and del listeners are set on the stepper buttons, and each button
 * carries the GoodsBean as its tag. Tapping the add control adds an item without specs directly
 * through StockUtil.doIt. An item with specs instead opens PlaceOrderSubSpecActivity with request
 * code 1000 on the activity.
 */
package com.talvonia.tryshopping.ui.stack;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.place.PlaceOrderSubSpecActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class StackUniAdapter extends SingleTypeAdapter<GoodsBean> {

    private View.OnClickListener add;
    private View.OnClickListener del;
    private View.OnClickListener hasPec;
    private Activity activity;

    /**
     * The activity is also kept so that items with specs can start the spec screen for a result.
     */
    public StackUniAdapter(Activity activity, View.OnClickListener add, View.OnClickListener del, View.OnClickListener hasPec) {
        super(activity, R.layout.stackuni_sub_item);
        this.add = add;
        this.del = del;
        this.hasPec = hasPec;
        this.activity = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids fixes the indexes used by view(i) in update, from 0 for the image
        // to 8 for the add button.
        return new int[]{R.id.iv_headImg, R.id.tv_goodsName, R.id.tv_price, R.id.tv_saleCount, R.id.addControl, R.id.ll_spec, R.id.tv_count, R.id.iv_del, R.id.iv_add};
    }

    @Override
    protected void update(int position, final GoodsBean item) {
        ImageView imageView = view(0);
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView);
        // 1、编码 + 名字
        textView(1).setText(item.getItemCode()+item.getItemName());

        // 2、价格，有规格，则显示范围
        TextView textView = view(2);
        // A non-empty hasSpec other than "N", in any case, shows a price range. A differing min
        // and max are joined as min~max; equal ones are shown once.
        if (StringUtil.isNotEmpty(item.getHasSpec()) && (!item.getHasSpec().toUpperCase().equals("N"))) {
            textView.setText(item.getMinPrice() == item.getMaxPrice() ? item.getMinPrice() + "" : item.getMinPrice() + "~" + item.getMaxPrice());
        }else {
            // An empty sale price string is shown as "0".
            textView.setText("".equals(item.getSalePrice()) ? "0" : item.getSalePrice() + "");
        }
        // An empty inventory string is shown as "0"; any other value goes through
        // Utils.getInteger.
        textView(3).setText("".equals(item.getInvQty()) ? "0" : String.valueOf(Utils.getInteger(item.getInvQty()))+"");

        final LinearLayout addControl = (LinearLayout)view(4);
        final LinearLayout spec = (LinearLayout)view(5);
        final TextView count = (TextView)view(6);
        // This test matches "Y" exactly, while the price test above ignores case.
        if(item.getHasSpec().equals("Y")){
            int specCount = StockUtil.getOrderSpecCount2(item);
            count.setText(specCount+"");

            // A quantity of 0 shows the add control and hides the stepper; any other quantity does
            // the opposite.
            show(specCount==0,addControl,spec);
        }else {
            int itemCount = StockUtil.getOrderCount(item);
            count.setText(itemCount+"");

            show(itemCount==0,addControl,spec);
        }

        ImageView delGoods = view(7);
        // Rows are reused, so the tag is reset on every update so the shared del and add listeners
        // act on this row's item.
        delGoods.setTag(item);
        delGoods.setOnClickListener(del);
        ImageView addGoods = view(8);
        addGoods.setTag(item);
        addGoods.setOnClickListener(add);
        //对应每一个商品
        addControl.setTag(item);
        // A new listener is created on each update and captures this row's item.
        addControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //此处一定要为item加final修饰，然后才能使用
                //若商品无规格，则加到订单中
                if(item.getHasSpec().equals("N")){
                    //加到订单list无规格,hasspec=N
                    if(StockUtil.doIt(item, null)){
                        // Controls are swapped only when StockUtil.doIt reports success; otherwise
                        // the row is left unchanged.
                        addControl.setVisibility(View.GONE);
                        spec.setVisibility(View.VISIBLE);
                        // v is addControl, tagged with the same item, so the add listener sees the
                        // same item as when the + button is pressed.
                        add.onClick(v);//显示选规格布局，并+1
                    }
                }else {
                    //回掉，因为要更新订单信息和总数量，商品数量与价格
                    activity.startActivityForResult(PlaceOrderSubSpecActivity.createIntent(activity, item.getItemId()), 1000);
                }
            }
        });
    }

   //说白就是显示选规格布局
    public void show(boolean isShow, LinearLayout addControl, LinearLayout spec){
        // isShow is true when the quantity is 0, which shows the add control; otherwise the
        // stepper is shown.
        if(isShow){
            addControl.setVisibility(View.VISIBLE);
            spec.setVisibility(View.GONE);
        }else {
            addControl.setVisibility(View.GONE);
            spec.setVisibility(View.VISIBLE);
        }
    }
}
