/*
 * Turns the purchase lines passed in its arguments into one ProductSelectItem each, with the
 * quantity starting at what is still outstanding and the price starting at the purchase price,
 * then lists them through EditDetailItemAdapter. The adapter gets the same productSelectItems and
 * showEditAction sets plus the listeners defined here. A listener changes that shared state,
 * updates the visible text, and asks the host activity, if it implements Calculation, to
 * recompute. orderType, read in onCreate, chooses between return mode (AddTuoHuoActivity) and
 * receiving mode, both for the starting quantity and for the limit on increases.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.purchase.ProductSelectItem;
import com.talvonia.tryshopping.ui.purchase.tuohuo.AddTuoHuoActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.widgets.WrapFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EditDetailItemFragment extends ItemListFragment<PurchaseDetailItem, ListView> {
    private String orderType;


    public static EditDetailItemFragment newInstance(ArrayList<PurchaseDetailItem> dataList, String orderType){
        EditDetailItemFragment fragment = new EditDetailItemFragment();
        Bundle bundle = new Bundle();
        // Read back as an ArrayList in onViewCreated.
        bundle.putSerializable("list", dataList);
        bundle.putString("orderType",orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderType = getArguments().getString("orderType");
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_linearlayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<PurchaseDetailItem> purchaseItems = (ArrayList<PurchaseDetailItem>) getArguments().getSerializable("list");
        //将商品对象转成商品选择对象
        for(PurchaseDetailItem item : purchaseItems){
            ProductSelectItem productSelectItem = new ProductSelectItem();
            if (AddTuoHuoActivity.class.getName().equals(orderType)) {
                productSelectItem.setLineId(item.getPurchaseItemId());
                // The starting count is what remains: 10 ordered with 3 returned gives 7; the
                // receiving branch subtracts the delivered quantity the same way.
                productSelectItem.setQuantity(item.getQuantity() - item.getReturnQty());
            } else{
                productSelectItem.setLineId(item.getPorderItemId());
                productSelectItem.setQuantity(item.getQuantity()-item.getDeliveryQty());
            }
            productSelectItem.setItemId(item.getItemId());
            productSelectItem.setSpecId(item.getSpecId());
            productSelectItem.setPrice(item.getPurchasePrice());
            // Filled before setData so that each row bound afterwards finds its entry by key.
            productSelectItems.add(productSelectItem);

        }
        setData(purchaseItems);
        // Returning false leaves the touch to the list so scrolling still works; any touch on the
        // list closes the open edit panel.
        getListView().setOnTouchListener((v, event) -> {
                //触摸列表时收起所有处于编辑状态的项
            showEditAction.clear();
            notifyDataSetChanged();
            return false;
        });
    }


    @Override
    protected SingleTypeAdapter<PurchaseDetailItem> createAdapter(List<PurchaseDetailItem> dataList) {
        // The sets are passed by reference, so changes made by the listeners here show up on the
        // adapter's next bind.
        return new EditDetailItemAdapter(activity,productSelectItems,showEditAction,selectOnClick,addOnClick,delOnClick,editOnClick,priceEditorAction,orderType);
    }

    @Override
    public void configListView(ListView lvData) {
        super.configListView(lvData);
        ((WrapFrameLayout) lvData.getParent()).showAllChildren(true);
    }

    /**
     * 已经选中的商品
     */
    public Set<ProductSelectItem> productSelectItems = new java.util.HashSet<>();

    /**
     * 编辑显示状态的列表
     */
    private Set<String> showEditAction = new HashSet<>();

    /**
     * 选择按钮点击事件
     */
    private View.OnClickListener selectOnClick = v -> {
        // Toggles the selection and swaps the checkbox image in place, without refreshing the
        // whole list.
        ProductSelectItem productSelectItem = findSelectByUID((String)v.getTag());
        if(productSelectItem.isSelect()){
            productSelectItem.setSelect(false);
            ((ImageView)v).setImageResource(R.mipmap.checkbox_check);
        } else{
            productSelectItem.setSelect(true);
            ((ImageView)v).setImageResource(R.mipmap.checkbox_checked);
        }

        // Hosts that do not implement Calculation get no recompute.
        if(activity instanceof Calculation){
            ((Calculation)activity).execute();
        }
    };

    /**
     * 数量加1
     */
    private View.OnClickListener addOnClick = v -> {
        String uid = (String) v.getTag();
        //从已选中的列表里面取
        PurchaseDetailItem item = findProductByUID(uid);
        ProductSelectItem productSelectItem = findSelectByUID(uid);
        int finishNum;
        if (AddTuoHuoActivity.class.getName().equals(orderType)) {
            finishNum = item.getReturnQty();
        }else{
            finishNum = item.getDeliveryQty();
        }


        // Capped at ordered minus finished: with 10 ordered and 4 received, a count of 6 stays at
        // 6.
        int newNum = productSelectItem.getQuantity() + 1;
        if(newNum<=(item.getQuantity()-finishNum)){
            productSelectItem.setQuantity(newNum);
            ((TextView)((ViewGroup) v.getParent()).findViewById(R.id.tv_count)).setText(String.valueOf(newNum));
            if(activity instanceof Calculation){
                ((Calculation)activity).execute();
            }
        }
    };

    /**
     * 数量减1
     */
    private View.OnClickListener delOnClick = v -> {
        String uid = (String) v.getTag();
        //从已选中的列表里面取
        ProductSelectItem productSelectItem = findSelectByUID(uid);
        int newNum = productSelectItem.getQuantity()-1;
        // The count never drops below 1; at 1 the click is ignored.
        if(newNum>0){
            productSelectItem.setQuantity(newNum);
            ((TextView)((ViewGroup) v.getParent()).findViewById(R.id.tv_count)).setText(String.valueOf(newNum));
            if(activity instanceof Calculation){
                ((Calculation)activity).execute();
            }
        }
    };

    /**
     * 编辑激活
     */
    private View.OnClickListener editOnClick = v -> {
        // Clearing first means at most one row's edit panel is open at a time.
        showEditAction.clear();
        showEditAction.add((String) v.getTag());
        notifyDataSetChanged();
    };

    /**
     * 改变价格后刷新最新的价格
     */
    private TextView.OnEditorActionListener priceEditorAction = (v, actionId, event) -> {
        ProductSelectItem productSelectItem = findSelectByUID((String) v.getTag());
        try{
            // Non-numeric input leaves the old price and skips the recompute; the keyboard is
            // hidden either way.
            productSelectItem.setPrice(Double.parseDouble(v.getText().toString()));
            if(activity instanceof Calculation){
                ((Calculation)activity).execute();
            }
        }catch (Exception e){}
        InputMethodUtil.hideSoftInputFromWindow(v);
        // Returning true marks the editor action as handled.
        return true;
    };

    /**
     * Called after each change to a selection, count or price, so the host can refresh whatever
     * depends on them.
     */
    public interface Calculation{
        void execute();
    }

    /**
     * 从仓库里面取出产品对象
     */
    private PurchaseDetailItem findProductByUID(String uid){
        // Searches the inherited list with the same key format the adapter uses; if no line
        // matches, the result is whatever firstOrNull returns for no match.
        return CollectionUtil.firstOrNull(list, it -> uid.equals(it.getItemId() + it.getSpecId()));
    }
    /**
     * 从已选中的产品列表里面取出选择后的对象
     */
    private ProductSelectItem findSelectByUID(String uid){
        // Same key match as above, but against the editable selection state rather than the
        // original lines.
        return CollectionUtil.firstOrNull(productSelectItems, it -> uid.equals(it.getItemId() + it.getSpecId()));
    }
}
