/*
 * Binds one purchase line per list row: the ordered quantity, the unit price, and the quantity
 * already received or returned, plus the editable count and price held in a matching
 * ProductSelectItem. Each row is keyed by its item id joined with its spec id. That key goes into
 * the tags of the select, add, remove, price and edit views, so the shared listeners passed in by
 * the owner can tell which line they act on. Listeners are attached once per row view in
 * initialize, while update refreshes text, images, tags and edit-panel visibility on every bind.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.ui.purchase.tuohuo.AddTuoHuoActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.Set;

public class EditDetailItemAdapter extends SingleTypeAdapter<PurchaseDetailItem> {

    /**
     * Shared with the owner rather than copied; holds each line's editable state, looked up by key
     * in update.
     */
    private Set<ProductSelectItem> productSelectItems;
    /**
     * Keys whose edit panel should be visible; any row whose key is absent gets its panel set to
     * gone.
     */
    private Set<String> showPosition;
    private View.OnClickListener selectOnClick;
    private View.OnClickListener addOnClick;
    private View.OnClickListener delOnClick;
    private View.OnClickListener editOnClick;
    private TextView.OnEditorActionListener priceEditorAction;
    /**
     * When equal to AddTuoHuoActivity's class name, rows count the returned quantity; otherwise
     * they count the received quantity.
     */
    private String orderType;

    public EditDetailItemAdapter(Context context, Set<ProductSelectItem> productSelectItems,Set<String> showPosition,
                                 View.OnClickListener selectOnClick,View.OnClickListener addOnClick,View.OnClickListener delOnClick,
                                 View.OnClickListener editOnClick,
                                 TextView.OnEditorActionListener priceEditorAction,String orderType) {
        super(context, R.layout.arrival_edit_item);
        this.productSelectItems = productSelectItems;
        this.showPosition = showPosition;
        this.selectOnClick = selectOnClick;
        this.addOnClick = addOnClick;
        this.delOnClick = delOnClick;
        this.editOnClick = editOnClick;
        this.priceEditorAction = priceEditorAction;
        this.orderType = orderType;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_select,
                R.id.iv_img,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_number,
                R.id.tv_price,

                R.id.iv_del,    //6
                R.id.tv_count,
                R.id.iv_add,    //8
                R.id.tv_itemPrice,

                R.id.iv_hide,           //10
                R.id.ll_parentFragment, //11
                R.id.iv_showOpr,        //12
                R.id.tv_ysCount         //13
        };
    }

    @Override
    protected View initialize(View view) {
        view = super.initialize(view);
        // Index 6 is iv_del and 8 is iv_add in the getChildViewIds order; 9 is the tv_itemPrice
        // EditText.
        view(6).setOnClickListener(delOnClick);
        view(8).setOnClickListener(addOnClick);
        ((EditText)view(9)).setOnEditorActionListener(priceEditorAction);
        //消费点击事件
        view(11).setOnClickListener(v -> {
        });
        view(12).setOnClickListener(editOnClick);
        return view;
    }

    @Override
    protected void update(int position, PurchaseDetailItem item) {

        // Built the same way as the owner's lookups build their keys, by concatenating item id and
        // spec id, so rows and ProductSelectItems match on equal strings.
        String uid = item.getItemId() + item.getSpecId();

        //iv_select
        boolean isFinish;
        ImageView ivSelect = (ImageView)view(0);
        ivSelect.setTag(uid);
        if (AddTuoHuoActivity.class.getName().equals(orderType)) {
            setText(13, "已退货数量  "+item.getReturnQty());
            //如果已退货数量已经达到或者超过订单数量，则判断为完成
            isFinish = item.getReturnQty()>=item.getQuantity()?true:false;
        } else{
            //如果已收货数量已经达到或者超过订单数量，则判断为完成
            isFinish = item.getDeliveryQty()>=item.getQuantity()?true:false;
            setText(13, "已收货数量  "+item.getDeliveryQty());
        }
        // A finished line, for example 5 ordered and 5 received, gets a disabled checkbox with no
        // click listener and empty count and price fields, since nothing remains to process.
        if(isFinish){
            ivSelect.setImageResource(R.mipmap.check_dis);
            ivSelect.setOnClickListener(null);
            setText(6+1, "");
            setText(8+1, "");
        } else{
            //从存储中取出该商品的设置
            ProductSelectItem productSelectItem =  CollectionUtil.firstOrNull(productSelectItems,
                    it -> uid.equals(it.getItemId() + it.getSpecId()));
            // Relies on the owner having created a ProductSelectItem for every line before the
            // list binds.
            ivSelect.setImageResource(productSelectItem.isSelect() ? R.mipmap.checkbox_checked:R.mipmap.checkbox_check);
            ivSelect.setOnClickListener(selectOnClick);

            //设置数量
            setText(6+1, String.valueOf(productSelectItem.getQuantity()));
            //设置价格
            setText(8+1, String.valueOf(productSelectItem.getPrice()));
        }

        // A null or empty image URL is passed to the loader as an empty string.
        String imgUrl = StringUtil.isNotEmpty(item.getImageUrlFull()) ? item.getImageUrlFull() : "";
        ImageLoaderUtils.loader(imgUrl, imageView(1));
        setText(2, item.getItemCode() + item.getItemName());
        setText(3, item.getSpecName());
        setText(4, String.valueOf(item.getQuantity()));
        setText(5, Utils.MoneyFormat(item.getPurchasePrice()));

        // Tags are reset on every bind because ListView reuses row views for different lines.
        view(6).setTag(uid);
        view(8).setTag(uid);
        view(9).setTag(uid);

        // A true second argument hides the panel, so it shows only when this row's key is in
        // showPosition.
        View editParent = setGone(11, showPosition.contains(uid)?false:true);
        // Hides only this row's panel view; showPosition itself is not changed here.
        view(10).setOnClickListener(v -> {
            editParent.setVisibility(View.GONE);
        });
        view(12).setTag(uid);
    }
}
