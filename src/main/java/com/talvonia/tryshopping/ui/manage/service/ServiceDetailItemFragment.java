/*
 * Shows the goods lines of a service order passed in through the fragment arguments and lets the
 * user set how many of each to return. onViewCreated turns each line into a ProductSelectItem kept
 * in productSelectItems and seeds its refund, display quantity and edit count. The add and delete
 * buttons change a line's currentRefund through updateCount, which keeps the matching select item
 * and currentEditCount in step. The edit button opens one row's panel through showEditAction, and
 * any touch on the list closes it again. All of these lookups depend on the uid formed from item
 * id, spec id and line id.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Function;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.widgets.WrapFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceDetailItemFragment extends ItemListFragment<CommonGoodsInfoBean,ListView> {
    // 如果还没有进行确认，则传的是整个服务单的信息，
    // 反之，则传的是对应的配送单子的信息
    public Set<ProductSelectItem> productSelectItems = new HashSet<>();//用于存储选中的商品
    /**
     * Holds at most one uid because editOnClick clears it before adding, and the adapter reads
     * this same set instance.
     */
    private Set<String> showEditAction = new HashSet<>();
    private String orderType;
    /**
     * A null value selects the not-yet-confirmed path both in onViewCreated and in the add check.
     */
    private String isConfirm;

    /**
     * 项目ID 数量
     */
    private void updateCount(String uid, boolean isSum) {
        // Every line whose uid matches is changed, and the new refund is copied into the select
        // item's quantity and the displayed edit count.
        for (CommonGoodsInfoBean cf : list) {
            String suid = cf.getItemId() + cf.getSpecId()+cf.getId();
            if (suid.equals(uid)) {
                if (isSum) {
                    long sum = cf.getCurrentRefund() + 1;
                    cf.setCurrentRefund((int) sum);
                } else {
                    long sum = cf.getCurrentRefund() - 1;
                    cf.setCurrentRefund((int) sum);
                }
                findSelectByUID(uid).setQuantity(cf.getCurrentRefund());
                cf.setCurrentEditCount(cf.getCurrentRefund());
            }
        }
        notifyDataSetChanged();
    }

    private View.OnClickListener addOnClick = v -> {
        String uid = (String) v.getTag();
        CommonGoodsInfoBean item = findProductByUID(uid);
        ProductSelectItem selectItem = findSelectByUID(uid);
        int newQuantity = item.getCurrentRefund();
        // 如果类型为确认的话，校验退货数量
        if(isConfirm == null){
            // 当增加一个的时候，不能大于可退货的数量
            if( (newQuantity + 1) > (item.getQuantity())){
                return ;
            }
        } else {
            // 当增加一个的时候，不能大于可退货的数量
            if( (newQuantity + 1) > (item.getQuantity())){
                ToastUtil.showMessage("退货数量不能大于可退数量");
                return ;
            }
        }
        updateCount(uid, true);
    };
    private View.OnClickListener delOnClick = v -> {
        String uid = (String) v.getTag();
        ProductSelectItem selectItem = findSelectByUID(uid);
        CommonGoodsInfoBean item = findProductByUID(uid);
        // 减少到最少一个
        if(item.getCurrentRefund() > 1){
            if(isConfirm == null){
            } else {
            }
            updateCount(uid, false);
        }
    };
    private View.OnClickListener editOnClick = v -> {
        String uid = (String) v.getTag();
        // Clearing first leaves only the tapped row's panel open.
        showEditAction.clear();
        showEditAction.add(uid);
        notifyDataSetChanged();
    };
    private TextView.OnEditorActionListener priceEditorAction = (v, actionId, event) -> {
        String uid = (String) v.getTag();
        ProductSelectItem productSelectItem = findSelectByUID(uid);
        try {
            // Text that does not parse leaves the select item's price as it was, but the keyboard
            // is still hidden.
            double inputPrice = Double.parseDouble(v.getText().toString());
            productSelectItem.setPrice(inputPrice);
        } catch (Exception e) {
        }
        InputMethodUtil.hideSoftInputFromWindow(v);
        // Returning true marks the editor action as handled.
        return true;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        orderType = arguments.getString("orderType");
        isConfirm = arguments.getString("isConfirm");
    }


    public static ServiceDetailItemFragment newInstance(ArrayList<CommonGoodsInfoBean> list, String orderType,String isConfirm ) {
        ServiceDetailItemFragment fragment = new ServiceDetailItemFragment();
        Bundle bundle = new Bundle();
        // The list travels as a Serializable in the arguments and is read back in onViewCreated.
        bundle.putSerializable("list",list);
        bundle.putString("orderType",orderType);
        bundle.putString("isConfirm",isConfirm);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getContentView() {
        return R.layout.init_item_list_linearlayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 参与编辑的商品信息

        ArrayList<CommonGoodsInfoBean> list = (ArrayList<CommonGoodsInfoBean>) getArguments().getSerializable("list");
        for (CommonGoodsInfoBean item : list) {
            // 设置默认选中的商品编号
            ProductSelectItem productSelectItem = new ProductSelectItem();
            // 设置原生ID
            productSelectItem.setId(item.getId());
            productSelectItem.setThisItemId(item.getThisItemId());
            productSelectItem.setLineId(item.getId());
            productSelectItem.setItemId(item.getItemId());
            productSelectItem.setSpecId(item.getSpecId());
            // 有规格时采用成交价，反之采用规格价格
            Double price = StringUtil.isNotEmpty(item.getSpecId()) ? Double.parseDouble(item.getDealPrice()) : item.getSpecPrice();
            productSelectItem.setPrice(price);

            // Unconfirmed, with quantity 10 and refundQuantity 4: the select quantity,
            // currentRefund and quantity all become 6, and then the edit count reads the updated
            // quantity of 6.
            if( isConfirm == null){
                // 处理没有确认过单子的情况
                productSelectItem.setQuantity(item.getQuantity() - item.getRefundQuantity()); // 数量为总的数量减去已退的量
                // This must run before quantity is overwritten on the next line, since both read
                // the original quantity.
                item.setCurrentRefund(item.getQuantity() - item.getRefundQuantity());
                // 配置显示的值
                item.setQuantity(item.getQuantity() - item.getRefundQuantity());
                item.setCurrentEditCount(item.getQuantity()); // 设置退货数量
            } else {
                // 处理退货单的数量
                productSelectItem.setQuantity(item.getThisQty());
                item.setCurrentRefund(item.getThisQty());
                // 配置显示的值
                item.setQuantity(item.getQuantity() - item.getRefundQuantity());
                item.setCurrentEditCount(item.getThisQty()); // 设置退货数量
            }

            productSelectItems.add(productSelectItem);
        }

        setData(list);
        getListView().setOnTouchListener((v, event) -> {
            showEditAction.clear();
            notifyDataSetChanged();
            // Returning false lets the list keep handling the touch for scrolling and item clicks.
            return false;
        });
    }

    @Override
    protected SingleTypeAdapter<CommonGoodsInfoBean> createAdapter(List<CommonGoodsInfoBean> items) {
        // The adapter gets the same set instances, so changes made here show on the next
        // notifyDataSetChanged.
        return new ServiceDetailItemAdapter(activity, productSelectItems, showEditAction, addOnClick, delOnClick, editOnClick, priceEditorAction,orderType);
    }

    @Override
    public void configListView(ListView absListView) {
        // The list's direct parent must be a WrapFrameLayout or this cast fails.
        super.configListView(absListView);
        ((WrapFrameLayout) absListView.getParent()).showAllChildren(true);
    }

    /**
     * 根据UID找到购物车中的商品
     */
    private CommonGoodsInfoBean findProductByUID(final String uid) {
        // Uses the same uid concatenation as the adapter tags, so a tag always maps back to its
        // line.
        return CollectionUtil.firstOrNull(list, new Function<CommonGoodsInfoBean, Boolean>() {
            @Override
            public Boolean apply(CommonGoodsInfoBean it) {
                return uid.equals(it.getItemId() + it.getSpecId() + it.getId());
            }
        });
    }

    /**
     * 根据UID查找选中的商品
     */
    private ProductSelectItem findSelectByUID(final String uid) {
        return CollectionUtil.firstOrNull(productSelectItems, new Function<ProductSelectItem, Boolean>() {
            @Override
            public Boolean apply(ProductSelectItem it) {
                return uid.equals(it.getItemId() + it.getSpecId() + it.getId());
            }
        });
    }


}
