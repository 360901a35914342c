/*
 * Shows a fixed list of goods rows that are passed in as a Gson JSON string inside the arguments.
 * The three factories set the display mode: an order type, a delivery flag, or a status with a
 * receipt or transfer mode. onCreate reads the list and the mode strings back, createAdapter hands
 * the modes to CommonGoodsInfoAdapter, and onViewCreated sets the parsed rows. configListView sets
 * the ListView's height to a per-row height times the item count.
 */
package com.talvonia.tryshopping.ui.manage.common;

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
import com.talvonia.tryshopping.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonGoodsInfoFragment extends ItemListFragment<CommonGoodsInfoBean, ListView> {

    private String allotStatue;
    private String isGoodsinOrAllot;
    private String isDelivery;
    private String isOrder;
    /**
     * The rows decoded from the arguments. This field is never null after onCreate, and
     * configListView also uses it for the height.
     */
    private List<CommonGoodsInfoBean> list;


    public static CommonGoodsInfoFragment newOrderInstance(List<CommonGoodsInfoBean> list, String isOrder) {
        Bundle args = new Bundle();
        // The list is serialized with Gson, and onCreate parses it back with a matching TypeToken.
        args.putString("list", new Gson().toJson(list));
        args.putString("isOrder", isOrder);
        CommonGoodsInfoFragment fragment = new CommonGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivery-flag mode only: allotStatue stays unset, so onCreate blanks both status fields.
     */
    public static CommonGoodsInfoFragment newInstance(List<CommonGoodsInfoBean> list, String isDelivery) {
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        args.putString("isDelivery", isDelivery);
        CommonGoodsInfoFragment fragment = new CommonGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Receipt or transfer mode; the adapter and configListView compare isGoodsinOrAllot against
     * "isGoodsIn" and "isAllot".
     */
    public static CommonGoodsInfoFragment newInstance(List<CommonGoodsInfoBean> list ,String allotStatue, String isGoodsinOrAllot) {
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        args.putString("allotStatue", allotStatue);
        args.putString("isGoodsinOrAllot", isGoodsinOrAllot);
        CommonGoodsInfoFragment fragment = new CommonGoodsInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<CommonGoodsInfoBean> createAdapter(List<CommonGoodsInfoBean> items) {
        return new CommonGoodsInfoAdapter(activity, allotStatue, isGoodsinOrAllot, isDelivery, isOrder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        // Without a list argument the fragment shows no rows.
        if (null != getArguments() && null != getArguments().getString("list")) {
            List<CommonGoodsInfoBean> goods = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<CommonGoodsInfoBean>>() {}.getType());
            list.addAll(goods);
        }

        // A key missing from the bundle reads as null; only allotStatue and isGoodsinOrAllot are
        // normalised below.
        allotStatue = getArguments().getString("allotStatue");
        isGoodsinOrAllot = getArguments().getString("isGoodsinOrAllot");
        isDelivery = getArguments().getString("isDelivery");
        isOrder = getArguments().getString("isOrder");

        // With no status the mode is cleared too, so later comparisons see empty strings and never
        // choose the receipt or transfer layouts.
        if (!StringUtil.isNotEmpty(allotStatue)) {
            allotStatue = "";
            isGoodsinOrAllot = "";
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows are set only here; the fragment sends no requests of its own.
        setData(list);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // The transparent selector and cache colour hint stop tapped or scrolled rows from showing
        // a highlight or a background fill.
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(Color.TRANSPARENT);
        // Rows are 137dp where the adapter shows quantity rows (received or partly received
        // receipts, received or shipped transfers, booking orders) and 120dp otherwise.
        if ("isGoodsIn".equals(isGoodsinOrAllot)){
            if ("已收货".equals(allotStatue)||"部分收货".equals(allotStatue)){
                // Height is fixed to fit every row: (row height + 1px) × item count, at full
                // width. For example, at 2px/dp with 3 items this gives (274 + 1) × 3
                // = 825px. The 137dp height is used where the in/out rows are visible.
                absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(137) + 1) * list.size()));
            } else {
                absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(120) + 1) * list.size()));
            }
        } else if ("isAllot".equals(isGoodsinOrAllot)){
            if ("已收货".equals(allotStatue) || "已发货".equals(allotStatue)){
                absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(137) + 1) * list.size()));
            } else {
                absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(120) + 1) * list.size()));
            }
        } else if ("Booking".equals(isOrder)) {
            absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(137) + 1) * list.size()));
        } else {
            // Default rows without the quantity rows; an empty list gives a height of 0.
            absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(120) + 1) * list.size()));
        }

    }
}
