/*
 * Binds each ShopCartBean into an item_shopcart_manage row of eleven views, in the order of
 * getChildViewIds. The tick follows the bean's isSelect flag, and the edit panel follows the
 * showPosition set shared with the caller. Every button and the price field get the bean, or its
 * id, as tag, plus a listener the caller owns.
 */
package com.talvonia.tryshopping.ui.manage.shopcart;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ShopCartBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

import java.util.Set;

/**
 * Cart rows: tick, image, name, spec, quantity and price. The edit link shows the +/- and price
 * panel of the one row whose id is in showPosition. Every control carries its ShopCartBean as tag
 * for the fragment's listeners; the edit link carries the row id.
 */
public class ShopCartAdapter extends SingleTypeAdapter<ShopCartBean> {
    private final Set<String> select;
    private final View.OnClickListener selectListener, addListener, delListener, editListener;
    private final TextView.OnEditorActionListener priceListener;
    /**
     * Ids of the rows whose edit panel is open. It is read on every update, so changes the caller
     * makes appear once the rows are drawn again.
     */
    private final Set<String> showPosition;

    public ShopCartAdapter(Activity activity, Set<String> select, View.OnClickListener selectListener,
                           View.OnClickListener addListener, View.OnClickListener delListener,
                           TextView.OnEditorActionListener priceListener, View.OnClickListener editListener,
                           Set<String> showPosition) {
        super(activity, R.layout.item_shopcart_manage);
        this.select = select;
        this.selectListener = selectListener;
        this.addListener = addListener;
        this.delListener = delListener;
        this.priceListener = priceListener;
        this.editListener = editListener;
        this.showPosition = showPosition;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_select, R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number,
                R.id.tv_price, R.id.tv_edit, R.id.ll_edit, R.id.iv_del, R.id.iv_add, R.id.et_price};
    }

    @Override
    protected void update(int position, ShopCartBean item) {
        // The tick is selected only when isSelect is exactly "Y"; "N", null or any other value
        // shows it unselected.
        setSelected(0, "Y".equals(item.getIsSelect())).setTag(item);
        view(0).setOnClickListener(selectListener);
        ImageLoaderUtils.loader(item.getHeadImageFull(), imageView(1));
        setText(2, item.getItemName());
        setText(3, item.getSpecName());
        // The quantity gets an "x" in front, so a quantity of 3 shows as "x3".
        setText(4, "x" + item.getQuantity());
        setText(5, Utils.MoneyFormat(item.getDealPrice()));
        // The row id set here is the same key the showPosition check below looks up.
        view(6).setTag(item.getId());
        view(6).setOnClickListener(editListener);
        // The panel is hidden with GONE unless this row's id is in showPosition; with showPosition
        // {"12"}, only the row whose id is "12" shows it.
        setGone(7, !showPosition.contains(item.getId()));
        view(8).setTag(item);
        view(8).setOnClickListener(delListener);
        view(9).setTag(item);
        view(9).setOnClickListener(addListener);
        TextView price = textView(10);
        // The field gets the raw String.valueOf of the deal price, not the MoneyFormat text that
        // tv_price shows.
        price.setText(String.valueOf(item.getDealPrice()));
        price.setTag(item);
        // The editor action listener receives this field, whose tag is the row's bean.
        price.setOnEditorActionListener(priceListener);
    }
}
