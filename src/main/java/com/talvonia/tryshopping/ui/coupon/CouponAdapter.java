/*
 * Fills coupon_item rows from CouponBean items: the ids from getChildViewIds are addressed by
 * position in update, and the shape image carries its item as a tag for the shared click listener.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;

public class CouponAdapter extends SingleTypeAdapter<CouponBean> {

    private String ing;
private Activity activity;
    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_shape,
                R.id.tv_money,
                R.id.tv_limit,
                R.id.tv_title,
                R.id.tv_orderMoney,
                R.id.tv_date};
    }

    /**
     * This constructor leaves shape null, so update clears the image's click listener.
     */
    public CouponAdapter(Activity activity,String ig) {
        super(activity, R.layout.coupon_item);
        ing = ig;
        this.activity=activity;
    }

    private View.OnClickListener shape;

    public CouponAdapter(Activity activity,String ing, View.OnClickListener shape) {
        super(activity, R.layout.coupon_item);
        this.ing = ing;
        this.shape = shape;
        this.shape=shape;
    }

    @Override
    protected void update(int position, CouponBean item) {
        ImageView view = view(0);
        // the click listener reads the item from the tag
        view.setTag(item);
        view.setOnClickListener(shape);
        // The price is shown through Utils.getInteger rather than as-is.
        setText(1, String.valueOf(Utils.getInteger(item.getPrice())));
        setText(2, String.format("发放数量 %s", item.getQty()));
        setText(3, item.getTitle());
        setText(4, String.format("用券的最低订单金额 ￥%s", item.getUseLimitAmt()));
        // Both dates pass through DateTimeUtil.getYYYYMMDD before being joined with a tilde.
        setText(5, String.format("有效期 %s ~ %s", DateTimeUtil.getYYYYMMDD(item.getBeginDate()), DateTimeUtil.getYYYYMMDD(item.getEndDate())));
    }
}
