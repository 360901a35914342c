/*
 * Binds each goods line of a service order to one editable row, showing its image, name, spec,
 * code, price and the count being edited. Each row is keyed by a uid built by concatenating the
 * item id, spec id and line id. The adapter writes that uid into the tags of its buttons and price
 * field, so the click and editor listeners handed in by the owner can find the right line. The set
 * of uids passed as showPosition decides which single row has its edit panel open.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.Set;

public class ServiceDetailItemAdapter extends SingleTypeAdapter<CommonGoodsInfoBean> {
    private Set<ProductSelectItem> productSelectItems;//已经选中的商品
    private Set<String> showPosition;//需要显示的列表，用于实现单个编辑显示
    private View.OnClickListener addOnClick;
    private View.OnClickListener delOnClick;
    private View.OnClickListener editOnClick;
    private TextView.OnEditorActionListener priceEditorAction;
    private String orderType; // 判断是否为退换单otc判断是否为服务单

    public ServiceDetailItemAdapter(Context context, Set<ProductSelectItem> productSelectItems, Set<String> showPosition, View.OnClickListener addOnClick, View.OnClickListener delOnClick, View.OnClickListener editOnClick, TextView.OnEditorActionListener priceEditorAction, String orderType) {
        super(context, R.layout.service_edit_item);
        this.productSelectItems = productSelectItems;
        this.showPosition = showPosition;
        this.addOnClick = addOnClick;
        this.delOnClick = delOnClick;
        this.editOnClick = editOnClick;
        this.priceEditorAction = priceEditorAction;
        this.orderType = orderType;
    }

    @Override
    protected int[] getChildViewIds() {
        // The numbers passed to view(), setText() and setGone() in this adapter line up with
        // positions in this array: 6 is iv_del, 8 is iv_add, 9 is tv_itemPrice, 11 is
        // ll_parentFragment, 12 is iv_showOpr and 13 is tv_ysCount.
        return new int[]{R.id.iv_select, R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number, R.id.tv_price,
                R.id.iv_del, R.id.tv_count, R.id.iv_add, R.id.tv_itemPrice, R.id.iv_hide, R.id.ll_parentFragment, R.id.iv_showOpr,R.id.tv_ysCount};
    }

    @Override
    protected View initialize(View view) {
        View v = super.initialize(view);
        // Listeners are attached once per row view, and the row they act on is found through the
        // uid tag that update() rewrites on each bind.
        view(6).setOnClickListener(delOnClick);
        view(8).setOnClickListener(addOnClick);
        EditText etView9 = (EditText) view(9);
        etView9.setOnEditorActionListener(priceEditorAction);
        // 添加一个点击拦截，扩大其可点击位置
        view(11).setOnClickListener(v1 -> {
        });
        view(12).setOnClickListener(editOnClick);
        return v;
    }

    @Override
    protected void update(int position, CommonGoodsInfoBean item) {
        final String uid = item.getItemId() + item.getSpecId()+item.getId();
        ImageView view = (ImageView) view(0);
        // 设置退货/赠品的数量：如果是otc退换货的话，直接将配送数量设置为退货数量
        setText(7, String.valueOf(item.getCurrentRefund()>0?item.getCurrentRefund():item.getQuantity()));
        // A line with a spec id uses the spec price, otherwise the sale price, and the same rule
        // feeds the formatted price in slot 5.
        setText(9, String.valueOf(StringUtil.isNotEmpty(item.getSpecId()) ? item.getSpecPrice() : item.getSalePrice()));
        ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getHeadImageFull()) ? item.getHeadImageFull() : "", imageView(1));
        setText(2, item.getItemCode()+item.getItemName());
        setText(3, item.getSpecName());
        setText(4, String.valueOf(item.getCurrentEditCount()));
        setText(5, Utils.MoneyFormat(StringUtil.isNotEmpty(item.getSpecId())  ? item.getSpecPrice() : item.getSalePrice()));
        // The tag must use the same concatenation as the owner's lookups, or the listeners will
        // not find the line.
        view(6).setTag(uid);
        view(8).setTag(uid);
        view(9).setTag(uid);

        // The panel stays hidden unless this row's uid is in showPosition.
        final View editPanel = setGone(11, !showPosition.contains(uid));
        // Hiding only changes visibility and leaves showPosition as it is, so the panel reappears
        // on the next rebind while the uid is still in the set.
        view(10).setOnClickListener(v -> editPanel.setVisibility(View.GONE));
        view(12).setTag(uid);
        if( StringUtil.isNotEmpty(orderType) && orderType.equals("exchange")){
            setText(13, String.format("已退货数量%s", String.valueOf(item.getRefundQuantity())));
        } else {
            // Cleared on the other branch so a reused row view does not keep the returned count of
            // an earlier exchange line.
            setText(13, "");
        }
    }
}
