/*
 * Shows an order's goods in a ListView whose height is computed up front rather than measured from
 * its content. The list reaches the fragment as a Gson JSON string in its arguments, together with
 * docType and deliveryType. onCreate rebuilds the list and counts the rows that need the taller
 * height, and configListView turns that count into a pixel height. onViewCreated then hands the
 * list to the adapter built from the same docType and deliveryType.
 */
package com.talvonia.tryshopping.ui.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsFragment extends ItemListFragment<CommonGoodsInfoBean, ListView> {

    private List<CommonGoodsInfoBean> list;
    private String docType,deliveryType;
    /**
     * This holds the number of rows counted as tall: every item with a refund, or every item when
     * the document is Booking.
     */
    private int refound = 0;
    public static OrderDetailGoodsFragment newOrderInstance(List<CommonGoodsInfoBean> list, String docType, String deliveryType){
        Bundle bundle = new Bundle();
        // Gson turns the list into a string so it fits in the Bundle, and it is rebuilt as new
        // objects when read back.
        bundle.putString("list", new Gson().toJson(list));
        bundle.putString("docType",docType);
        bundle.putString("deliveryType",deliveryType);
        OrderDetailGoodsFragment fragment = new OrderDetailGoodsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<CommonGoodsInfoBean> createAdapter(List<CommonGoodsInfoBean> items) {
        // The adapter reads docType and deliveryType from the fields, so this needs onCreate to
        // have set them first.
        return new OrderDetailGoodsAdapter(activity,docType,deliveryType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        if (null != getArguments() && getArguments().getString("list") != null) {
            // TypeToken keeps the generic element type, so Gson builds CommonGoodsInfoBean objects
            // instead of maps.
            List<CommonGoodsInfoBean> temp = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<CommonGoodsInfoBean>>() {
            }.getType());
            list.addAll(temp);
        }
        docType = getArguments().getString("docType");
        deliveryType = getArguments().getString("deliveryType");
        for (CommonGoodsInfoBean good:list){
            if (good.getRefundQuantity() > 0 || "Booking".equals(docType)) {  //有退货或为预约单时条目更高
                refound++;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(list);
    }
    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(Color.TRANSPARENT);
        // Height is tall rows × (dip2px(145)+1) plus the remaining rows × dip2px(128), plus 1. For
        // example, if dip2px(145)=290 and dip2px(128)=256, three items with one tall row give 291
        // + 512 + 1 = 804. These constants must track the item row heights.
        absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                 (DisplayUtil.dip2px(145) + 1)*(refound) + (list.size()-refound)*(DisplayUtil.dip2px(128)) + 1
        ));
    }

}
