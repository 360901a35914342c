/*
 * Binds each purchase-request item to one row: the poster's avatar, name, region and time, an HTML
 * summary of category and amount, two status views styled by StatusConstant, and an image grid.
 * Rows in status "N" store their item as a tag and send clicks to the listener given by the owning
 * fragment.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BuyNeedItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.TimeFormat;

/**
 * 求购列表适配器
 */
public class BuyNeedAdapter extends SingleTypeAdapter<BuyNeedItemBean> {

    private FragmentManager fm;
    private Activity activity;
    private View.OnClickListener listener;

    public BuyNeedAdapter(Activity activity, FragmentManager fm, View.OnClickListener listener) {
        super(activity, R.layout.common_buy_need_item);
        this.fm = fm;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids sets the indexes that view(n) and setText(n) use in update: 0
        // avatar, 1 name, 2 address, 3 time, 4 detail, 5 tv_yiBaojia, 6 tv_quBaojia, 7 root_view,
        // 8 grid.
        return new int[]{
                R.id.cover_user_photo,
                R.id.tv_name,
                R.id.tv_address,
                R.id.tv_time,
                R.id.tv_detail,
                R.id.tv_yiBaojia,
                R.id.tv_quBaojia,
                R.id.root_view, R.id.gl_gridLayout
        };
    }

    @Override
    protected void update(int position, BuyNeedItemBean item) {

        ImageView iv_touxiang = (ImageView) view(0);
        // getMemberInfo() is read here and for the next two rows with no null check, so every item
        // needs it set.
        ImageLoaderUtils.loader(item.getMemberInfo().getHeadImageUrlFull(), iv_touxiang);

        setText(1, item.getMemberInfo().getUserName());
        // replace removes every occurrence of each suffix before the two parts are joined, so
        // "广东省" and "深圳市" show as "广东深圳".
        setText(2, item.getMemberInfo().getProvinceName().replace("省", "") + item.getMemberInfo().getCityName().replace("市", ""));
        // The time string is first parsed into epoch milliseconds, and only then formatted with
        // FORMAT_1.
        setText(3, TimeFormat.FORMAT_1.apply(DateTimeUtil.string2Long(item.getTime())));

        // &nbsp; pairs keep the spacing inside the HTML; e.g. type "手机", amount "500" shows "求购类别
        // 手机  ￥500左右" with only "￥500" coloured.
        setText(4, Html.fromHtml("求购类别&nbsp;&nbsp;" + item.getType() + "&nbsp;&nbsp;<font color='#029499'>￥" + item.getAmt() + "</font>左右"));

        TextView tv_yiBaojia = (TextView) view(6);
        TextView tv_quBaojia = (TextView) view(5);

        // equals is called on the status itself, so it must not be null; a value other than N, Y,
        // C, A or E leaves both status views untouched.
        if (item.getStatus().equals("N")) {
            StatusConstant.getBuyNeedStatus(tv_yiBaojia, tv_quBaojia, "N");
            // view(6) is R.id.tv_quBaojia; the tag lets the shared listener read the request id
            // and amount of the tapped row.
            tv_yiBaojia.setTag(item);
            tv_yiBaojia.setOnClickListener(listener);
        } else if (item.getStatus().equals("Y")) {
            StatusConstant.getBuyNeedStatus(tv_yiBaojia, tv_quBaojia, "Y");
        } else if (item.getStatus().equals("C")) {
            StatusConstant.getBuyNeedStatus(tv_yiBaojia, tv_quBaojia, "C");
        } else if (item.getStatus().equals("A")) {
            StatusConstant.getBuyNeedStatus(tv_yiBaojia, tv_quBaojia, "A");
        } else if (item.getStatus().equals("E")) {
            StatusConstant.getBuyNeedStatus(tv_yiBaojia, tv_quBaojia, "E");
        }

        GridLayout gridLayout = (GridLayout) view(8);
        // The image list is turned into full-URL image beans before it is laid into the grid.
        ImageUtil.setData2Grid(gridLayout, ImageUtil.getImageFullBean2(item.getImageList()), activity);

    }
}
