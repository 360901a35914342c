/*
 * Renders a member's coupon rows in a mode chosen by type: mode 1 makes rows selectable with a
 * check mark, mode 4 stamps each coupon's status, and both modes fill in value, quantity, title,
 * minimum order and validity text. In mode 1 a tap toggles the row's entry in the static isChecked
 * map, adjusts the static selectedNum and totalPrice, adds or removes the coupon sn, and sends the
 * totals in a local broadcast. The static map and totals are shared by all instances and nothing
 * here resets them.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会员优惠券列表adapter
 */
public class MemberCouponAdapter extends SingleTypeAdapter<CouponBean> {
    /**
     * Keyed by adapter position; in mode 1 every shown position needs an entry, because get is
     * unboxed to boolean and a missing key throws.
     */
    public static Map<Integer,Boolean> isChecked=new HashMap<>();
    private Context context;
    /**
     * 1 is the selectable mode and 4 the status mode; any other value skips both branches and only
     * fills in the text.
     */
    private int type=0;
    public static double totalPrice=0;
    public static int selectedNum=0;
    private View.OnClickListener shape;
    /**
     * Sn values of the selected coupons in tap order; unlike the totals it belongs to this
     * instance.
     */
    private List<String> snList=new ArrayList<>();
    /**
     * Reused for every broadcast; each tap overwrites the same three keys.
     */
    Bundle bundle=new Bundle();
    public MemberCouponAdapter(Activity activity, int type, View.OnClickListener shape) {
        super(activity, R.layout.member_coupon_item);
        this.type = type;
        this.shape = shape;
        this.context=activity;
    }
    @Override
    protected int[] getChildViewIds() {
        // The order fixes the indexes used by view(i): 0 is the check or status image, 6 the
        // background, 7 the tappable coupon area, 8 and 9 the left and right parts.
        return new int[]{R.id.iv_shape, R.id.tv_money, R.id.tv_limit, R.id.tv_title, R.id.tv_orderMoney, R.id.tv_date,R.id.rl_bg,R.id.ll_coupon,R.id.rl_left,R.id.rl_right};
    }

    @Override
    protected void update(int position, CouponBean item) {
        ImageView shape = (ImageView) view(0);
        RelativeLayout rl = (RelativeLayout) view(6);
        // The coupon is kept on the image view under tag_2.
        shape.setTag(R.id.tag_2, item);
        switch (type) {
            case 1:
                rl.setBackgroundResource(R.mipmap.youhuiquan_bg);
                // A new listener per bind captures this row's position and coupon.
                linearLayout(7).setOnClickListener(new onClick(position,item));
                if(isChecked.get(position)){
                    shape.setVisibility(View.VISIBLE);
                    shape.setImageResource(R.mipmap.gouxuan_red);
                }else{
                    shape.setVisibility(View.GONE);
                }
                break;
            case 4:
                view(8).setBackgroundColor(context.getResources().getColor(R.color.text_d6));
                view(9).setBackgroundColor(context.getResources().getColor(R.color.text_CCC));
                // Status precedence: used (1) beats verified (2), which beats expired "Y"; if
                // isUsed is neither 1 nor 2, getIsExpire must not be null.
                if (item.getIsUsed()==1) {
                    shape.setBackgroundResource(R.mipmap.coupon_ysy);
                }else if (item.getIsUsed()==2) {
                    shape.setBackgroundResource(R.mipmap.coupon_yhx);
                }else if((item.getIsExpire()).equals("Y")){
                    shape.setBackgroundResource(R.mipmap.coupon_ygq);
                }else{
                    shape.setBackgroundResource(R.color.text_d6);
                }
                break;
        }
        //判断是否的有优惠或打折
        if (item.getCouponType() == 0) {
            setText(1, String.valueOf(Utils.getInteger(item.getPrice())));
        } else {
            setText(1, String.valueOf("" + String.format("%s折", item.getDiscount())));
        }
        setText(2, String.format("发放数量 %s", item.getQty()));
        setText(3, item.getTitle());
        setText(4, String.format("用券的最低订单金额 ￥%s", item.getUseLimitAmt()));
        setText(5, String.format("有效期 %s ~ %s", DateTimeUtil.getYYYYMMDD(item.getBeginDate()), DateTimeUtil.getYYYYMMDD(item.getEndDate())));
    }

    class onClick implements View.OnClickListener{

        private int position;
        private CouponBean item;

        public onClick(int position, CouponBean item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            int id=v.getId();
            // Only a click on a view with the coupon area's id changes the selection.
            if(id==MemberCouponAdapter.this.linearLayout(7).getId()){
                // For example, selecting a 20-yuan coupon raises selectedNum by 1 and totalPrice
                // by 20, and tapping it again reverses both.
                if (!isChecked.get(position)) {
                    isChecked.put(position, true);
                    snList.add(item.getSn());
                    imageView(0).setVisibility(View.VISIBLE);
                    selectedNum++;
                    totalPrice += item.getPrice();
                }else if(isChecked.get(position)) {
                    isChecked.put(position, false);
                    imageView(0).setVisibility(View.GONE);
                    // remove drops the first sn equal to this coupon's.
                    snList.remove(item.getSn());
                    totalPrice -= item.getPrice();
                    selectedNum--;
                }
                // Rebinding the rows makes update redraw each check mark from isChecked.
                notifyDataSetChanged();
                bundle.putString("selectedNum", String.valueOf(selectedNum));
                // String concatenation writes the double as text, for example 20.0 becomes "20.0".
                bundle.putString("totalPrice", "" + totalPrice);
                // The cast holds because snList is an ArrayList, and the same list object is put
                // in the bundle on every tap.
                bundle.putSerializable("snList", (Serializable) snList);
                Log.e("sn", "" + String.valueOf(snList));
                // The selection is published as a local broadcast under MEMBERCOUPON_RECEIVER for
                // whatever receiver listens for that action.
                AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MEMBERCOUPON_RECEIVER).putExtras(bundle));
            }
        }
    }
}
