/*
 * Binds goods rows in two modes chosen by placeType. When placeType is null, a row shows the item
 * name, member price, deal price, quantity and stock, and the member row appears only if memberId
 * is set. Otherwise the row shows the current name with its barcode, plus the current price, total
 * and stock. Taps on the count field and on the add and remove buttons go to the
 * CounterEtChageListener with that row's item. A row can expand to fit a list of sub-lines: the
 * adapter grows the row height itself, then calls updateLineItems.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.HashSet;
import java.util.Set;

public class RecordAdapter extends SingleTypeAdapter<GoodsBean> {

    private String placeType;
    private FragmentManager fragmentManager;
    private View.OnClickListener updateLineItems;
    private String scanType;
    /**
     * Item ids of rows that are currently expanded. The set lives in the adapter rather than in a
     * row, so the state survives view recycling.
     */
    private Set<String> isHiden = new HashSet<>();
    private CounterEtChageListener counterEtChageListener;
    private String memberId;

    public RecordAdapter(Activity activity, String placeType, FragmentManager fragmentManager, View.OnClickListener updateLineTimes, String scanType, CounterEtChageListener counterEtChageListener, String memberId) {
        super(activity, R.layout.record_adapter);
        this.placeType = placeType;
        this.fragmentManager = fragmentManager;
        this.updateLineItems = updateLineTimes;
        this.scanType = scanType;
        this.counterEtChageListener = counterEtChageListener;
        this.memberId = memberId;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_name,
                R.id.tv_price,
                R.id.tv_inq,
                R.id.tv_count,
                R.id.iv_del,
                R.id.iv_add,
                R.id.ll_spec,
                R.id.ll_total,
                R.id.ll_detail,
                R.id.tv_total,
                R.id.fl_subLine,
                R.id.ll_lineItems,
                R.id.tv_detail_btn,
                R.id.ll_parent,
                R.id.ll_price,
                R.id.tv_orderprice,
                R.id.tv_spec,
                R.id.ll_orderprice,
                R.id.ll_orderspec,
                R.id.ll_mem,
                R.id.tv_memberPrice


        };
    }

    @Override
    protected void update(int position, GoodsBean item) {

        final RoundImageView imageView = (RoundImageView) view(0);
        // 有价格 规格 内库存 会员价格
        if (placeType == null) {
            setText(1, item.getItemName());
            setText(21, Utils.MoneyFormat(item.getMemberPrice()));
            setText(17, item.getSpecName());
            linearLayout(18).setVisibility(View.VISIBLE);
            linearLayout(19).setVisibility(View.VISIBLE);
            linearLayout(8).setVisibility(View.GONE);
            linearLayout(15).setVisibility(View.GONE);
            if (StringUtil.isNotEmpty(memberId)) {
                linearLayout(20).setVisibility(View.VISIBLE);
            } else {
                linearLayout(20).setVisibility(View.GONE);
            }
            if (StringUtil.isNotEmpty(item.getImageUrlFull())) {
                ImageLoaderUtils.loaderAvatar(item.getImageUrlFull(), imageView);
            }
        } else {
            setText(17, item.getSpecName());
            if (StringUtil.isNotEmpty(item.getImageUrlFull())) {
                ImageLoaderUtils.loaderAvatar(item.getImageUrlFull(), imageView);
            }
            // For example, a current name of Tea with barcode 123 shows as "Tea [123]".
            setText(1, item.getCurrentGName() + String.format(" [%s]", item.getSkuBarcode()));
            linearLayout(18).setVisibility(View.GONE);
            linearLayout(19).setVisibility(View.VISIBLE);
            linearLayout(8).setVisibility(View.GONE);
            linearLayout(15).setVisibility(View.VISIBLE);
        }


        TextView price = (TextView) view(2);
        TextView orderprice = (TextView) view(16);
        TextView inq = (TextView) view(3);
        TextView ctottal = (TextView) view(4);
        // Listeners are set again on every bind, so a recycled row always reports the item it now
        // shows.
        ctottal.setOnClickListener(v -> counterEtChageListener.getChangeListener(item));
        ImageView del = (ImageView) view(5);
        del.setOnClickListener(v -> counterEtChageListener.delOnClickListener(item));
        ImageView add = (ImageView) view(6);
        add.setOnClickListener(v -> counterEtChageListener.addOnClickListener(item));

        LinearLayout llSpec = linearLayout(7);
        LinearLayout llTotal = linearLayout(8);
        LinearLayout detail = linearLayout(9);
        TextView totalText = (TextView) view(10);
        FrameLayout fragment = (FrameLayout) view(11);
        // tag_2 marks a container that already has its inner FrameLayout, so rebinding a recycled
        // row does not add a second one.
        Object tag2 = fragment.getTag(R.id.tag_2);
        int viewId = 0;
        if (tag2 != null) {
            viewId = (int) tag2;
        }
        if (viewId == 0) {
            FrameLayout subLine = new FrameLayout(fragment.getContext());
            // The inner frame takes the container's hash code as its id, and the same value is
            // stored as the tag.
            subLine.setId(fragment.hashCode());
            fragment.addView(subLine);
            fragment.setTag(R.id.tag_2, fragment.hashCode());
        }
        LinearLayout lineItems = (LinearLayout) view(12);
        TextView detailBtn = (TextView)
                view(13);
        LinearLayout parent = (LinearLayout)
                view(14);

        // Visibility, and the height and arrow of a row that is not expanded, are reset on every
        // bind, so a recycled row shows none of its previous item's state.
        if (!isHiden.contains(item.getItemId())) {
            detailBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_bottom, 0);
            parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(125)));
        }
        llTotal.setVisibility(View.GONE);
        detail.setVisibility(View.GONE);
        llSpec.setVisibility(View.VISIBLE);

        lineItems.setVisibility(View.GONE);


        if (placeType == null) {
            // Null placeType reads the order fields (quantity, deal price, stock); otherwise the
            // current fields are used. The price view is filled only in the second case, where its
            // row is visible.
            ctottal.setText(String.valueOf(item.getQuantity()));
            orderprice.setText(Utils.MoneyFormat(item.getDealPrice()));
            inq.setText(String.valueOf(item.getInvQty()));
        } else {
            ctottal.setText(String.valueOf(item.getCurrentTotal()));
            price.setText(Utils.MoneyFormat(item.getCurrentPrice()));
            inq.setText(String.valueOf(item.getCurrentIvn()));
        }
        // Toggles this item's expansion. Collapsing returns the row to 125dp, and expanding adds
        // 56dp per sub-line, so three sub-lines give 125 + 3 × 56 = 293dp, converted to pixels.
        detail.setOnClickListener(v -> {
            if (isHiden.contains(item.getItemId())) {
                isHiden.remove(item.getItemId());
                detailBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_bottom, 0);

                parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(125)));

            } else {
                // A non-null scanType other than "shouyin" sizes the row from
                // StockUtil.getStockListBygb. A null scanType or "shouyin" uses getDisplayListBygb
                // with placeType.
                if (scanType != null && !scanType.equals("shouyin")) {
                    isHiden.add(item.getItemId());
                    detailBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_top, 0);
                    parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(125) + (StockUtil.getStockListBygb(item).size() * DisplayUtil.dip2px(56))));
                } else {
                    isHiden.add(item.getItemId());
                    detailBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.common_top, 0);
                    parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(125) + (StockUtil.getDisplayListBygb(placeType, item).size() * DisplayUtil.dip2px(56))));
                }
            }
            // The owner is notified with the clicked view after each toggle, in either direction,
            // once the height is already set.
            updateLineItems.onClick(v);
        });
    }

    /**
     * Implemented by the adapter's owner; each method receives the item of the row whose count
     * field, minus button or plus button was tapped.
     */
    public interface CounterEtChageListener {
        void getChangeListener(GoodsBean goodsBean);

        void delOnClickListener(GoodsBean goodsBean);

        void addOnClickListener(GoodsBean goodsBean);

    }
}
