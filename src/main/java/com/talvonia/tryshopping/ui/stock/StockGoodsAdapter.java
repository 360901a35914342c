/*
 * Fills each row of a goods list with the item's image, name and barcode, spec, quantity and
 * price, plus a counter whose tap, minus and plus clicks are forwarded to CounterEtChageListener
 * with the row's GoodsBean. The constructor's type decides whether the counter is shown, and
 * allotType with goodsInStatus decides which quantity columns appear and which values fill the
 * count and counter. Child views are reached by their index in getChildViewIds' array, so that
 * order and the indexes used in update must stay in step.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class StockGoodsAdapter extends SingleTypeAdapter<GoodsBean> {
    private CounterEtChageListener counterEtChageListener;

    private String type;
    private String allotType;
    private String goodsInStatus;

    /**
     * The three strings are kept and read on every update; type must not be null, because update
     * calls type.equals.
     */
    public StockGoodsAdapter(Activity activity, String type, String allotType, String goodsInStatus, CounterEtChageListener counterEtChageListener) {
        super(activity, R.layout.common_product_item);
        this.type = type;
        this.allotType = allotType;
        this.goodsInStatus = goodsInStatus;
        this.counterEtChageListener = counterEtChageListener;
    }

    @Override
    protected int[] getChildViewIds() {
        // Order sets the indexes update uses: 0 image, 5 counter container, 6 counter text, 9 and
        // 10 out-quantity, 11 in-quantity, 13 and 14 already-in.
        return new int[]{
                R.id.iv_img,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_number,
                R.id.tv_price,
                R.id.ll_add_and_del,
                R.id.tv_count,
                R.id.iv_del,
                R.id.iv_add,
                R.id.ll_outNum,
                R.id.tv_outNum,
                R.id.ll_inNum,
                R.id.tv_inNum,
                R.id.ll_alreadyInNum,
                R.id.tv_alreadyInNum
        };
    }

    @Override
    protected void update(int position, final GoodsBean item) {
        RoundImageView imageView = (RoundImageView) view(0);
        // With no image URL, the drawable and its cache tag are cleared so a reused row view shows
        // no leftover picture.
        if (StringUtil.isNotEmpty(item.getImageUrlFull())) {
            ImageLoaderUtils.loader(item.getImageUrlFull(), imageView);
        } else {
            imageView.setImageDrawable(null);
            imageView.setTag(R.id.tag_image_cache, null);
        }
        // For example, name "Tea" and barcode "123" give "Tea [123]".
        setText(1, String.format("%s [%s]", item.getItemName(), item.getSkuBarcode()));
        setText(2, item.getSpecName());
        setText(3, "" + item.getCurrentTotal());
        setText(4, Utils.MoneyFormat(item.getCurrentPrice()));

        final TextView ctottal = (TextView) view(6);
        // The listeners are set again on every update, so each click passes the item this row
        // shows now.
        ctottal.setOnClickListener(view -> counterEtChageListener.getChangeListener(item));
        ctottal.setText("" + item.getCurrentTotal());
        ImageView del = (ImageView) view(7);
        del.setOnClickListener(view -> counterEtChageListener.delOnClickListener(item));
        ImageView add = (ImageView) view(8);
        add.setOnClickListener(view -> counterEtChageListener.addOnClickListener(item));
        // The counter is shown only when type equals "allotTemp".
        if (!type.equals("allotTemp")) {
            linearLayout(5).setVisibility(View.GONE);
        } else {
            linearLayout(5).setVisibility(View.VISIBLE);
        }

        // For "调拨入库" the out-quantity column shows, the in-quantity column hides, and the counter
        // and count are overwritten with the current out-quantity and getQuantity.
        if (StringUtil.isNotEmpty(allotType) && allotType.equals("调拨入库")) {
            linearLayout(9).setVisibility(View.VISIBLE);
            linearLayout(11).setVisibility(View.GONE);
            setText(10, "" + item.getOutQuantity());
            ctottal.setText("" + item.getCurrentOutQuantity());
            setText(3, "" + item.getQuantity());
        } else if (StringUtil.isNotEmpty(allotType) && allotType.equals("进货入库")) {
            // The already-in column is made visible only when goodsInStatus is "部分收货"; this branch
            // never sets it to GONE.
            if (StringUtil.isNotEmpty(goodsInStatus)) {
                if (goodsInStatus.equals("部分收货")) {
                    linearLayout(13).setVisibility(View.VISIBLE);
                    setText(14, "" + item.getInQuantity());
                }
            }
            linearLayout(9).setVisibility(View.GONE);
            linearLayout(11).setVisibility(View.GONE);
            setText(3, "" + item.getQuantity());
        } else {
            linearLayout(9).setVisibility(View.GONE);
        }

    }


    /**
     * Each callback receives the row's item: tapping the counter text, the minus icon or the plus
     * icon.
     */
    public interface CounterEtChageListener {
        void delOnClickListener(GoodsBean currentLineItem);

        void addOnClickListener(GoodsBean currentLineItem);

        void getChangeListener(GoodsBean currentLineItem);
    }

}
