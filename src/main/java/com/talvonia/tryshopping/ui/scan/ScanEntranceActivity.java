/*
 * Shows a grid of scan shortcuts, filtered by permission, and launches the matching scan or
 * register screen for the tapped item. The icon, itemName, itemColor and funCodes arrays are
 * parallel: index i of each describes one entry, and getData keeps an entry only when Utils.funs
 * accepts its code. initView builds the list, binds it through a SimpleAdapter and dispatches
 * clicks by label, starting each screen with its own request code. onActivityResult calls OkFinish
 * when some of those screens report RESULT_OK.
 */
package com.talvonia.tryshopping.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.inventory_management.InventoryManagement_Index_Find_Goods_by_Camera_Activity;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:扫码入口
 */
public class ScanEntranceActivity extends BaseActivity {

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; each must
     * stay distinct so results can be told apart.
     */
    private final int SHOUYIN = 1000;
    private final int ORDER = 1001;
    private final int MEMBER = 1002;
    private final int CUNHUO = 1003;
    private final int STORAGE = 1004;
    private final int OUT_STORAGE = 1005;
    private final int CHECK = 1006;
    private final int NEED = 1007;
    private final int ALLOTORDER = 1008;
    private final int EXCHANGE = 1009;
    private final int COUPON = 100;//核销劵

    @Bind(R.id.ll_scanentrance)
    LinearLayout llScanentrance;
    @Bind(R.id.iv_dismiss)
    ImageView ivDismiss;

    private GridView gridView;
    private List<Map<String, Object>> dataList;
    private SimpleAdapter simpleAdapter;

    /**
     * Parallel to itemName, itemColor and funCodes: all four must keep the same length and order,
     * because getData walks them with one index bounded by icon.length. For example, index 3 pairs
     * 退货 with menu_xiaoshoutuihuo, scan_tuihuo and scan:refund.
     */
    private int[] icon = {R.mipmap.menu_shouyin, R.mipmap.menu_xiaoshoudingdan, R.mipmap.menu_huiyuan,
            R.mipmap.menu_xiaoshoutuihuo, R.mipmap.menu_ruku, R.mipmap.menu_chuku,
            R.mipmap.menu_yaohuoguanli, R.mipmap.diaobodan, R.mipmap.menu_youhuiquan, R.mipmap.cunhuoguanli};
    /**
     * The labels double as click keys: onItemClick switches on the text stored in each map, so
     * renaming one here means changing the matching case too.
     */
    private String[] itemName = {"收银", "订单", "会员", "退货", "入库", "出库", "要货", "调拨单", "核销券", "存货"};
    private int[] itemColor = {R.color.scan_shouyin, R.color.scan_order, R.color.scan_member,
            R.color.scan_tuihuo, R.color.scan_storage, R.color.scan_outstorage,
            R.color.scan_need, R.color.scan_diaobo, R.color.scan_hexiao, R.color.scan_cunhuo};
    /**
     * Permission codes checked by Utils.funs; an entry whose code is rejected is left out of the
     * grid entirely.
     */
    private String[] funCodes = {"scan:gathering","scan:saleOrder","scan:member","scan:refund",
            "scan:whsIn","scan:whsOut","scan:need","scan:allot","scan:beUsedCoupon","scan:inventory"};

    public static Intent createIntent(Context context) {
        return new Intent(context, ScanEntranceActivity.class);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.new_scan_entrance;
    }


    @Override
    protected void initView() {
        super.initView();
        gridView = (GridView) findViewById(R.id.gridList);
        // getData fills this same list object, which SimpleAdapter then reads, so it must be
        // filled before the adapter is built.
        dataList = new ArrayList<Map<String, Object>>();
        getData();
        // Keys map to view ids by position: image to R.id.image, text to R.id.text, color to
        // R.id.img_color.
        String[] from = {"image", "text", "color"};
        simpleAdapter = new SimpleAdapter(this, dataList, R.layout.scan_item, from, new int[]{R.id.image, R.id.text, R.id.img_color});
        gridView.setAdapter(simpleAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered dataList, not the fixed arrays, so the label is
                // read back from the map rather than from itemName[position].
                String label = dataList.get(position).get("text").toString();
                // Each case starts its screen with its own request code; a label with no case does
                // nothing.
                switch (label) {
                    case "收银":
                        startActivityForResult(CashRegisterActivity.createIntent(activity, null, "shouyin"), SHOUYIN);
                        break;
                    case "订单":
                        startActivityForResult(ScanCodeActivity.createIntent(activity, "order"), ORDER);
                        break;
                    case "会员":
                        startActivityForResult(ScanCodeActivity.createIntent(activity, "member"), MEMBER);
                        break;
                    case "入库":
                        startActivityForResult(CashRegisterActivity.createIntent(activity, "storage"), STORAGE);
                        break;
                    case "出库":
                        startActivityForResult(CashRegisterActivity.createIntent(activity, "outStorage"), OUT_STORAGE);
                        break;
                    case "存货":
                        startActivityForResult(InventoryManagement_Index_Find_Goods_by_Camera_Activity.createIntent(activity), CUNHUO);
                        break;
                    case "要货":
                        startActivityForResult(CashRegisterActivity.createIntent(activity, "need"), NEED);
                        break;
                    case "调拨单":
                        startActivityForResult(CashRegisterActivity.createIntent(activity, "allotOrder"), ALLOTORDER);
                        break;
                    case "退货":
                        startActivityForResult(CashRegisterActivity.createIntent(activity, "exchange"), EXCHANGE);
                        break;
                    case "核销券":
                        startActivityForResult(ScanCodeActivity.createIntent(activity, "coupon"), COUPON);
                        break;
                }
            }
        });
    }


    /**
     * Appends to dataList and returns it, so calling it twice without clearing duplicates entries.
     * If only scan:member and scan:inventory pass, dataList holds two maps, 会员 at position 0 and
     * 存货 at position 1.
     */
    public List<Map<String, Object>> getData() {
        for (int i = 0;i<icon.length;i++){
            if (Utils.funs(funCodes[i])){
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("image",icon[i]);
                map.put("text", itemName[i]);
                map.put("color", itemColor[i]);
                dataList.add(map);
            }
        }
        return dataList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and only the listed request codes lead to OkFinish; results
        // from ORDER, MEMBER, CUNHUO, EXCHANGE and COUPON leave this screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SHOUYIN:
                    OkFinish();
                    break;
                case STORAGE:
                    OkFinish();
                    break;
                case OUT_STORAGE:
                    OkFinish();
                    break;
                case CHECK:
                    OkFinish();
                    break;
                case NEED:
                    OkFinish();
                    break;
                case ALLOTORDER:
                    OkFinish();
                    break;
            }
        }
    }
    /**
     * The dismiss icon closes the entrance without setting a result.
     */
    @OnClick(R.id.iv_dismiss)
    public void onClick_dismiss(){
        finish();
    }
}
