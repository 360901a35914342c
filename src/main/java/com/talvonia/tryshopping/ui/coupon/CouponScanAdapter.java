/*
 * Fills each member_coupon_item row from a CouponBean, and the look depends on the type fixed at
 * construction. Type 1 sets the normal background and hides the image view. Type 2 sets an image
 * background, shows that image, and uses the empty-style row background. Any other value sets no
 * background and hides the image.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;

public class CouponScanAdapter extends SingleTypeAdapter<CouponBean> {
    private int type;
    public CouponScanAdapter(Activity activity,int type) {
        super(activity, R.layout.member_coupon_item);
        this.type = type;
    }
    @Override
    protected int[] getChildViewIds() {
        // update reads these by position, so the order matters: index 0 is iv_shape, 1 to 5 are
        // the text fields in this order, and 6 is rl_bg.
        return new int[]{
                R.id.iv_shape,
                R.id.tv_money,
                R.id.tv_limit,
                R.id.tv_title,
                R.id.tv_orderMoney,
                R.id.tv_date,
                R.id.rl_bg
        };
    }

    @Override
    protected void update(int position, CouponBean item) {
        ImageView view = ((ImageView) view(0));
        RelativeLayout rl_bg = ((RelativeLayout) view(6));
        // The type is fixed for the whole adapter, so every row takes the same branch.
        switch (type){
            case 1:
                rl_bg.setBackgroundResource(R.mipmap.youhuiquan_bg);
                break;
            case 2:
                view.setBackgroundResource(R.mipmap.coupon_yhx);
                rl_bg.setBackgroundResource(R.mipmap.youhuiquan_bg_null);
                break;
        }
        // Shown only for type 2, after any background was set.
        view.setVisibility(type == 2 ? View.VISIBLE : View.GONE);

        // The price passes through Utils.getInteger before display. The validity period joins the
        // begin and end dates, each formatted by DateTimeUtil.getYYYYMMDD.
        setText(1, String.valueOf(Utils.getInteger(item.getPrice())));
        setText(2, String.format("发放数量 %s", item.getQty()));
        setText(3, item.getTitle());
        setText(4, String.format("用券的最低订单金额 ￥%s", item.getUseLimitAmt()));
        setText(5, String.format("有效期 %s ~ %s", DateTimeUtil.getYYYYMMDD(item.getBeginDate()),DateTimeUtil.getYYYYMMDD(item.getEndDate())));
    }



}
