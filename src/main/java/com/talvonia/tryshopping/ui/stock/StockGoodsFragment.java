/*
 * Shows a list of stock goods that arrives as JSON in the arguments, and lets the user change each
 * item's quantity through the row callbacks for add, delete and count edit. Each callback calls
 * StockUtil. When allotType is "调拨入库" it uses the allot-out methods, and otherwise the display
 * methods. It then calls initDate, which reloads the rows from StockUtil, rebinds them and sends a
 * local DISPLAY_RECEIVER broadcast. configListView gives the ListView a fixed height per row, so
 * it runs again after a confirmed delete that can change the row count.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class StockGoodsFragment extends ItemListFragment<GoodsBean, ListView> {
    /**
     * Holds the current rows; initDate replaces it, and its size sets the height in
     * configListView.
     */
    public List<GoodsBean> list;
    String type;
    String allotType;
    /**
     * Every adapter row gets this listener, so any quantity change made in a row comes back
     * through these three methods.
     */
    private StockGoodsAdapter.CounterEtChageListener counterEtChageListener = new StockGoodsAdapter.CounterEtChageListener() {
        @Override
        public void addOnClickListener(GoodsBean goodsBean) {
            // Adds one unit only when StockUtil.doIt accepts the item for this type with the
            // "notAdapter" flag; otherwise nothing is changed or reloaded.
            if (StockUtil.doIt(goodsBean, type, "notAdapter")) {
                if (allotType.equals("调拨入库")) {
                    StockUtil.addAlltOutGoods(type, goodsBean);
                } else {
                    StockUtil.addDisplay(type, goodsBean);
                }
                initDate();
            }
        }

        @Override
        public void delOnClickListener(GoodsBean goodsBean) {
            if (allotType.equals("调拨入库")) {
                // A count of 0 or 1 asks for confirmation and passes false. Larger counts pass
                // true and decrement at once, with no dialog.
                if (goodsBean.getCurrentOutQuantity() == 0 || goodsBean.getCurrentOutQuantity() == 1) {
                    AlertDialogUtil.show(activity, "确认删除该商品吗？", (dialog, which) -> {
                        StockUtil.delAllotGoods(type, goodsBean, false);
                        initDate();
                        // Runs again after the confirmed delete because the row count, and with it
                        // the fixed ListView height, may have changed.
                        configListView(getListView());
                        notifyDataSetChanged();
                    });
                } else {
                    StockUtil.delAllotGoods(type, goodsBean, true);
                    initDate();
                }
            } else {
                // The display path asks for confirmation only when the total is exactly 1, and
                // passes false there.
                if (goodsBean.getCurrentTotal() == 1) {
                    AlertDialogUtil.show(activity, "确认删除该商品吗？", (dialog, which) -> {
                        StockUtil.delDisplay(type, goodsBean, false);
                        initDate();
                        configListView(getListView());
                        notifyDataSetChanged();
                    });
                } else {
                    StockUtil.delDisplay(type, goodsBean, true);
                    initDate();
                }
            }
        }

        @Override
        public void getChangeListener(GoodsBean item) {
            Dialog dialogEditgoods;
            // A one-element array so the click lambda below can assign to it, since values
            // captured by a lambda must be effectively final.
            final int[] goodsNum = {0};
            if (allotType.equals("调拨入库")) {
                dialogEditgoods = AlertDialogUtil.showAllotOutGoodsNum(activity, item, type);
            } else {
                dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity, item, type);
            }
            // Applies the typed count as a difference from the current one. For example, with a
            // current count of 5, typing 8 adds 3, typing 2 deletes 3 and typing 5 changes
            // nothing. Empty input leaves the dialog open.
            dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                Utils.CloseAndOpenSoftkeyboard(getActivity());
                EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                    dialogEditgoods.dismiss();
                    // Integer.valueOf throws NumberFormatException if the text is not an integer.
                    goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                    if (allotType.equals("调拨入库")) {
                        if (goodsNum[0] > item.getCurrentOutQuantity()) {
                            int num = goodsNum[0] - item.getCurrentOutQuantity();
                            StockUtil.addMultiAllotOutGoods(type, item, num);
                            initDate();
                        }
                        if (goodsNum[0] < item.getCurrentOutQuantity()) {
                            int num = item.getCurrentOutQuantity() - goodsNum[0];
                            StockUtil.delMultiAllotOut(type, item, true, num);
                            initDate();
                        }
                    } else {
                        if (goodsNum[0] > item.getCurrentTotal()) {
                            int num = goodsNum[0] - item.getCurrentTotal();
                            StockUtil.addMultiDisplay(type, item, num);
                            initDate();
                        }
                        if (goodsNum[0] < item.getCurrentTotal()) {
                            int num = item.getCurrentTotal() - goodsNum[0];
                            StockUtil.delMultiDisplay(type, item, true, num);
                            initDate();
                        }
                    }
                }
            });
        }
    };
    private String goodsInStatus;

    public static StockGoodsFragment newInstance(List<GoodsBean> list, String type, String allotType, String goodsInStatus) {
        Bundle args = new Bundle();
        // The goods list goes into the arguments as a Gson JSON string, and onCreate parses it
        // back.
        args.putString("list", new Gson().toJson(list));
        args.putString("type", type);
        args.putString("allotType", allotType);
        args.putString("goodsInStatus", goodsInStatus);
        StockGoodsFragment fragment = new StockGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no type, allotType or goodsInStatus. onCreate turns the first two into "", so their
     * equals checks never see null, while goodsInStatus stays null.
     */
    public static StockGoodsFragment newInstance(List<GoodsBean> list) {
        Bundle args = new Bundle();
        args.putString("list", new Gson().toJson(list));
        StockGoodsFragment fragment = new StockGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // Builds the adapter from the fields filled in onCreate. The listener lets each row call
        // back into this fragment.
        return new StockGoodsAdapter(activity, type, allotType, goodsInStatus, counterEtChageListener);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
        if (getArguments() != null) {
            // TypeToken keeps the List<GoodsBean> element type so Gson builds GoodsBean objects
            // and not generic maps.
            List<GoodsBean> goodsList = new Gson().fromJson(getArguments().getString("list"), new TypeToken<List<GoodsBean>>() {
            }.getType());
            list.addAll(goodsList);
        }
        type = getArguments().getString("type");
        allotType = getArguments().getString("allotType");
        goodsInStatus = getArguments().getString("goodsInStatus");
        // A null or empty value becomes "" so that the later equals calls on allotType and type
        // can run.
        if (!StringUtil.isNotEmpty(allotType)) {
            allotType = "";
        }
        if (!StringUtil.isNotEmpty(type)) {
            type = "";
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the rows parsed in onCreate when the view first exists.
        setData(list);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // The height is (row height in px + 1) × row count. For example, if dip2px(120) returns
        // 240, three rows give 241 × 3 = 723 px, and an empty list gives 0.
        if (type.equals("allotTemp")) {
            absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(152.0F) + 1) * list.size()));

        } else {
            absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(120.0F) + 1) * list.size()));

        }
    }

    final void initDate() {
        List<GoodsBean> displayList = new ArrayList<>();
        // Always reads the "allotTemp" display list, whatever type this fragment holds.
        displayList = StockUtil.getDisplayList("allotTemp");
        list = displayList;
        setData(displayList);
        notifyDataSetChanged();
        // Other components that listen for DISPLAY_RECEIVER learn through this broadcast that
        // quantities changed.
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.DISPLAY_RECEIVER));
    }


}
