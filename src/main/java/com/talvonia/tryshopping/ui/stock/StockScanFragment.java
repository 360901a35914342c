/*
 * Shows the goods held by StockUtil as a list, with a running count and total price, and lets the
 * user add, remove or clear entries and then choose what to do with them. Every change goes
 * through StockUtil and is followed by initDate. initDate rereads the list and totals and pushes
 * them into the adapter and the two text views. Submitting opens a five-entry menu, and each entry
 * starts an activity with request code 1000. A RESULT_OK for that code clears the stock and
 * refreshes the screen.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.List;

public class StockScanFragment extends ItemListFragment<GoodsBean, ListView> {

    @Bind(R.id.tv_count)
    TextView count;
    @Bind(R.id.tv_price)
    TextView price;

    public static StockScanFragment newInstance() {
        Bundle arg = new Bundle();
        StockScanFragment fragment = new StockScanFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.stock_scan_fragment;
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // The items argument is not used; data arrive later through setData in initDate. The add
        // and del listeners read the GoodsBean from the clicked view's tag, so the adapter must
        // set that tag on the views it attaches them to.
        return new StockScanAdapter(activity, add, del);
    }

    private View.OnClickListener add = view -> {
        GoodsBean goods = (GoodsBean) view.getTag();
        StockUtil.addStock(goods);
        initDate();
    };

    private View.OnClickListener del = view -> {
        GoodsBean goods = (GoodsBean) view.getTag();
        // The minus button passes true, while the long-press confirmation passes false, so
        // StockUtil can tell the two removal paths apart.
        StockUtil.delStock(goods, true);
        initDate();
    };

    @Override
    public boolean onListItemLongClick(int index, GoodsBean data) {
        // Deletion happens only in the dialog's confirm callback; the method returns the parent's
        // result at once, without waiting for the answer.
        AlertDialogUtil.show(activity, "确认删除吗？", (dialog, which) -> {
            StockUtil.delStock(data,false);
            initDate();
        });
        return super.onListItemLongClick(index, data);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, because initDate writes to the bound count and price views.
        initDate();
    }

    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);
        int pandding = DisplayUtil.dip2px(10);
        int bottom = DisplayUtil.dip2px(48);
        listView.setPadding(pandding, 0, pandding, bottom);
    }

    private void initDate() {
        List<GoodsBean> data = StockUtil.getStockList();
        Log.e("aaaa",""+data);
        setData(data);
        // OnClick_Sub later parses this label back into an int, so it must stay a bare integer
        // string.
        count.setText("" + StockUtil.getStockTotal());
        price.setText(Utils.MoneyFormat(StockUtil.getStockPrice()));
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Sub() {
        // Reads the total from the label rather than from StockUtil, relying on initDate having
        // written a plain integer there.
        int stockTotal = Integer.parseInt(count.getText().toString());
        if (stockTotal == 0) {
            ToastUtil.showMessage("请先添加商品");
            return;
        }
        int[] resId = {R.mipmap.menu_shoujiwangdianyulan,R.mipmap.menu_ruku,R.mipmap.menu_chuku,R.mipmap.menu_pandian,R.mipmap.menu_xiaoshoudingdan};
        String[] resStr = {"陈列","入库", "出库", "盘点", "订单"};
        // The which index follows the order of resId and resStr: 0 display, 1 storage, 2
        // outStorage, 3 check. Any other index, such as 4 for the order entry, opens the
        // confirm-order screen. Every branch uses request code 1000, which onActivityResult
        // handles.
        StockUtil.show(activity, resId, resStr, 4, (dialog, which) -> {
            switch (which) {
                case 0:
                    startActivityForResult(DisplayActivity.createIntent(activity, "display", "display"), 1000);
                    break;
                case 1:
                    startActivityForResult(DisplayActivity.createIntent(activity, "storage", "storage"), 1000);
                    break;
                case 2:
                    startActivityForResult(DisplayActivity.createIntent(activity, "outStorage", "outStorage"), 1000);
                    break;
                case 3:
                    startActivityForResult(DisplayActivity.createIntent(activity, "check", "check"), 1000);
                    break;
                default:
                    startActivityForResult(NewConfirmOrderActivity.createIntent(activity, "stock"), 1000);
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen started from the submit menu that finishes with RESULT_OK empties the stock
        // here; other result codes leave it unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    StockUtil.clearStock();
                    initDate();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R.id.iv_clear)
    public void OnClick_Clear() {
        // Unlike submit, this asks StockUtil directly; with a total of 0, no confirmation dialog
        // is shown.
        int stockTotal = StockUtil.getStockTotal();
        if (stockTotal == 0) {
            return;
        }
        AlertDialogUtil.show(activity, "确认清除吗？", (dialog, which) -> {
            StockUtil.clearStock();
            initDate();
        });
    }
}
