/*
 * Shows the line items tied to one goods bean and lets the user remove one, add one or type a new
 * count for each row. The arguments packed by newInstance are read in onCreate, which also loads
 * the list before onViewCreated hands it to setData. When scanType is non-null and not "shouyin"
 * the list and every change use the stock records; otherwise they use the display records for
 * placeType. Each row listener changes StockUtil data and then calls updata, which reloads the
 * list and broadcasts so the other record views refresh.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.place.adapter.GoodsDetailLineItemAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;

import java.util.List;

public class RecordLineItemFragment extends ItemListFragment<GoodsBean, ListView> {

    private String placeType;
    private String scanType;
    /**
     * Passed to the adapter, where a value of 1 shows only the current C name.
     */
    private int isTwo;
    private GoodsBean goodsBean;
    private List<GoodsBean> displayList;//陈列、购物车相关商品

    public static RecordLineItemFragment newInstance(String
                                                             placeType, int is2, GoodsBean gb, String scanType) {
        // The keys written here must match the ones onCreate reads back; the goods bean travels as
        // a Serializable.
        Bundle bundle = new Bundle();
        bundle.putString("placeType", placeType);
        bundle.putString("scanType", scanType);
        bundle.putInt("isTwo", is2);
        bundle.putSerializable("gb", gb);
        RecordLineItemFragment fragment = new RecordLineItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        placeType = bundle.getString("placeType");
        scanType = bundle.getString("scanType");
        isTwo = bundle.getInt("isTwo");
        goodsBean = (GoodsBean) bundle.getSerializable("gb");
        // The same scanType test is repeated in every listener and in updata, so all reads and
        // writes go to the same record set.
        if (scanType != null && !scanType.equals("shouyin")) {
            displayList = StockUtil.getStockListBygb(goodsBean);
        } else {
            displayList = StockUtil.getDisplayListBygb(placeType, goodsBean);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData(displayList);
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        return new GoodsDetailLineItemAdapter(activity, isTwo, del, add, editNum);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Gives the list a fixed height of 56dp per row, so three items take 168dp converted to
        // pixels; it relies on displayList already being loaded in onCreate.
        absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(56) * displayList.size()));
    }

    private View.OnClickListener del = v -> {
        // The tag is the row's GoodsBean, set by the adapter on each bind.
        GoodsBean g = (GoodsBean) v.getTag();
        if (scanType != null && !scanType.equals("shouyin")) {
            StockUtil.delStock(g, true);
        } else {
            StockUtil.delDisplay(placeType, g, true);
        }
        updata();
    };
    private View.OnClickListener add = v -> {
        GoodsBean g = (GoodsBean) v.getTag();
        // Nothing changes and no refresh happens unless StockUtil.doIt accepts the item.
        if (StockUtil.doIt(g, placeType, "notadapter")) {
            if (scanType != null && !scanType.equals("shouyin")) {
                StockUtil.addStock(g);
            } else {
                StockUtil.addDisplay(placeType, g);
            }
            updata();
        }
    };
    private View.OnClickListener editNum = v -> {
        GoodsBean item = (GoodsBean) v.getTag();
        // A one-element array lets the inner click lambda write the value.
        int goodsNum[] = {0};
        Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity, item, placeType);
        dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(submitView -> {
            EditText tvCount = dialogEditgoods.findViewById(R.id.tv_count);
            // Empty input leaves the dialog open and changes nothing.
            if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                dialogEditgoods.dismiss();
                goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                // Only the difference from the current total is applied: with a total of 3,
                // entering 5 adds 2, entering 1 removes 2, and entering 3 just closes the dialog.
                if (goodsNum[0] > item.getCurrentTotal()) {//要加入num中去
                    int num = goodsNum[0] - item.getCurrentTotal();
                    if (scanType != null && !scanType.equals("shouyin")) {
                        StockUtil.addNultiStock(item, num);
                    } else {
                        StockUtil.addMultiDisplay(placeType, item, num);
                    }
                    updata();
                }
                if (goodsNum[0] < item.getCurrentTotal()) {//要从num中剔除
                    int num = item.getCurrentTotal() - goodsNum[0];
                    if (scanType != null && !scanType.equals("shouyin")) {
                        StockUtil.delMultiStock(item, true, num);
                    } else {
                        StockUtil.delMultiDisplay(placeType, item, true, num);
                    }
                    updata();
                }
            }
        });
    };

    /**
     * Reloads the list from the same branch onCreate used, so the rows reflect StockUtil's updated
     * data. It then sends the RECORD_RECEIVEFR local broadcast and calls
     * StockUtil.sendReceiverUpdateData so the other views refresh.
     */
    private void updata() {
        //修改数据源
        if (scanType != null && !scanType.equals("shouyin")) {
            displayList = StockUtil.getStockListBygb(goodsBean);
        } else {
            displayList = StockUtil.getDisplayListBygb(placeType, goodsBean);
        }
        setData(displayList);
        //修改底下的记录
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.RECORD_RECEIVEFR));
        //记录页面，低下包含具体的商品记录页面，显示也受影响
        StockUtil.sendReceiverUpdateData();
    }
}
