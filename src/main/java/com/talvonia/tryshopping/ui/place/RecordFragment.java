/*
 * Shows the item list for one working mode and lets the user change quantities, clear the list and
 * submit it. placeType selects the data source. When it is null, the list is a remote shopping
 * cart handled by the HTTP tasks ShopCartIndexTask, ShopCartMergeTask and ShopCartDelItemTask;
 * otherwise it is local data that StockUtil keeps under the placeType key, read back by initDate.
 * Adapter row actions come back through counterEtChageListener, and OnClick_Sub opens a
 * confirmation screen for the mode with a request code that onActivityResult then matches. A local
 * broadcast receiver registered in onStart also calls initDate.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.stock.CheckLocation;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartDelItemRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartIndexRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.response.place.ShopCartDelResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartIndexResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.ui.allot.AddAllotConfirmActivity;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.exchange.ExchangeConfrimVer2Activity;
import com.talvonia.tryshopping.ui.need.NeedConfirmActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseConfirmActivity;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.DisplayCheckActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车  销售  盘点   调货
 */
public class RecordFragment extends ItemListFragment<GoodsBean, ListView> {
    @Bind(R.id.tv_count)
    TextView count;
    @Bind(R.id.tv_price)
    TextView price;
    /**
     * Only read in cart mode at submit time: when non-null, submitting returns RESULT_OK to the
     * host instead of opening the cart confirmation screen.
     */
    private String enType;
    /**
     * Passed on to the cart confirmation screen and the exchange confirmation screen.
     */
    private MemberItemBean member;
    private String memberId;
    /**
     * Null selects cart mode; otherwise it is the key for every StockUtil call and picks the
     * submit target.
     */
    String placeType;
    private String scanType;
    private RecordReceiver recordReceiver;
    /**
     * Replaced by StockUtil.getRecordList on each local-mode initDate.
     */
    private List<GoodsBean> displayList = new ArrayList<>();
    private List<String> shopCartIds = new ArrayList<>();
    /**
     * Set by every adapter callback before it acts, so that onActivityResult case 1009 knows which
     * item the unique-code screen edited.
     */
    GoodsBean currentItem = new GoodsBean();//当前点击的商品
    /**
     * Handed to the adapter so that a row can ask for a redraw without a data reload.
     */
    private View.OnClickListener updateItemLine = view -> notifyDataSetChanged();

    /**
     * The values travel in the fragment's argument Bundle and are read back in onCreate; member
     * must be Serializable because of putSerializable.
     */
    public static RecordFragment newInstance(String placeType, String scanType, MemberItemBean member, String enType, String memberId) {
        Bundle args = new Bundle();
        args.putString("placeType", placeType);
        args.putString("scanType", scanType);
        args.putString("enType", enType);
        args.putSerializable("member", member);
        args.putString("memberId", memberId);
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.record_fragment;
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // The adapter gets updateItemLine and counterEtChageListener, which route row-level add,
        // delete and count-edit actions back to this fragment.
        return new RecordAdapter(activity, placeType, fragmentManager, updateItemLine, scanType, counterEtChageListener, memberId);
    }

    @Override
    public boolean onListItemLongClick(int position, final GoodsBean item) {
        return super.onListItemLongClick(position, item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        placeType = args.getString("placeType");
        scanType = args.getString("scanType");
        enType = args.getString("enType");
        memberId = args.getString("memberId");
        member = (MemberItemBean) args.getSerializable("member");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view exists because initDate writes into the bound count and
        // price TextViews.
        initDate();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // dip2px converts density-independent units to pixels, so rows get 10dp of side padding
        // and the list keeps 48dp of free space at the bottom.
        int space = DisplayUtil.dip2px(10);
        absListView.setPadding(space, 0, space, DisplayUtil.dip2px(48));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens fall through without a reload.
        if (resultCode == Activity.RESULT_OK) {
            // Codes 1000 to 1008 are the ones OnClick_Sub uses. After a confirmed submission, 1000
            // clears the order and the others clear StockUtil data for their mode, and each then
            // finishes the host with RESULT_OK.
            switch (requestCode) {
                case 1000:
                    StockUtil.clearOrder();
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1001:
                    StockUtil.clearDisplay("storage");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1002:
                    StockUtil.clearDisplay("outStorage");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1003:
                    StockUtil.clearDisplay("display");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1004:
                    StockUtil.clearDisplay("check");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1005:
                    StockUtil.clearDisplay("purchase");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1006:
                    StockUtil.clearDisplay("need");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1007:
                    StockUtil.clearDisplay("allotOrder");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1008:
                    StockUtil.clearDisplay("exchange");
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                    break;
                case 1009:
                    // Case 1009 comes back from AddUniqueCodeActivity, and the size of the
                    // returned code list becomes the item's quantity. With currentTotal 3, a list
                    // of 5 adds 2 and a list of 1 deletes 2. When the list is not smaller, the
                    // else-if calls addMultiDisplay with 0 if the list size equals StockUtil's
                    // count for the item.
                    List<String> list = (List<String>) data.getSerializableExtra("list");
                    currentItem.setUiqCodeList(list);
                    if (list.size() > currentItem.getCurrentTotal()) {
                        int num = list.size() - currentItem.getCurrentTotal();
                        StockUtil.addMultiDisplay(placeType, currentItem, num);
                    }
                    if (list.size() < currentItem.getCurrentTotal()) {
                        int num = currentItem.getCurrentTotal() - list.size();
                        StockUtil.delMultiDisplay(placeType, currentItem, true, num);
                    } else if (list.size() == StockUtil.getCurrentGoodsCount(placeType, currentItem)) {
                        int num = 0;
                        StockUtil.addMultiDisplay(placeType, currentItem, num);
                    }
                    // Only unique-code items with a non-empty list have their codes stored in
                    // StockUtil.
                    if (currentItem.getIsUniqueCode() == 1 && CollectionUtil.isNotEmpty(list)) {
                        StockUtil.addUiqcode(list);
                    }
                    break;

            }
            // Every RESULT_OK reloads the list, including the cases that have just finished the
            // activity.
            initDate();
        }
    }

    private RecordAdapter.CounterEtChageListener counterEtChageListener = new RecordAdapter.CounterEtChageListener() {
        @Override
        public void getChangeListener(final GoodsBean item) {
            currentItem = item;
            // Unique-code items in storage mode are edited through their code list, not a typed
            // number, and the result returns as request 1009.
            if (item.getIsUniqueCode() == 1 && "storage".equals(placeType)) {
                Intent intent = AddUniqueCodeActivity.createIntent(activity, item.getItemName(), item.getCurrentCName() + item.getCurrentSName(), StockUtil.getUiqList(placeType, item));
                startActivityForResult(intent, 1009);
            } else {
                // A one-element array lets the click lambda store the parsed number while the
                // captured variable stays final.
                final int[] goodsNum = new int[1];
                final Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity, item, placeType);
                dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(view1 -> {
                    EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                    // An empty field keeps the dialog open and changes nothing.
                    if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                        dialogEditgoods.dismiss();
                        goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                        // The typed value is the target total: with a total of 4, typing 7 adds 3
                        // and typing 1 deletes 3. Typing 4 matches neither branch, so nothing is
                        // stored or reloaded.
                        if (goodsNum[0] > item.getCurrentTotal()) {
                            int num = goodsNum[0] - item.getCurrentTotal();
                            StockUtil.addMultiDisplay(placeType, item, num);
                            initDate();
                        }
                        if (goodsNum[0] < item.getCurrentTotal()) {
                            int num = item.getCurrentTotal() - goodsNum[0];
                            StockUtil.delMultiDisplay(placeType, item, true, num);
                            initDate();
                        }
                    }
                });
            }
        }

        @Override
        public void addOnClickListener(GoodsBean goodsBean) {
            currentItem = goodsBean;
            // Cart mode sends the new absolute quantity (current plus one) to the server, and the
            // list reloads only after the merge request succeeds.
            if (placeType == null) {
                new ShopCartMergeTask(goodsBean.getItemId(), goodsBean.getSpecId(), goodsBean.getQuantity() + 1).send();
            } else {
                if (goodsBean.getIsUniqueCode() == 1 && "storage".equals(placeType)) {
                    Intent intent = AddUniqueCodeActivity.createIntent(activity, goodsBean.getItemName(), goodsBean.getCurrentCName() + goodsBean.getCurrentSName(), StockUtil.getUiqList(placeType, goodsBean));
                    startActivityForResult(intent, 1009);
                } else if (StockUtil.doIt(goodsBean, placeType, "notAdapter")) {
                    StockUtil.addDisplay(placeType, goodsBean);
                    initDate();
                }
            }
        }

        @Override
        public void delOnClickListener(GoodsBean goodsBean) {
            currentItem = goodsBean;
            // The unique-code check comes before the cart check, which is harmless because
            // "storage".equals(null) is false in cart mode.
            if (goodsBean.getIsUniqueCode() == 1 && "storage".equals(placeType)) {
                Intent intent = AddUniqueCodeActivity.createIntent(activity, goodsBean.getItemName(), goodsBean.getCurrentCName() + goodsBean.getCurrentSName(), StockUtil.getUiqList(placeType, goodsBean));
                startActivityForResult(intent, 1009);
            } else {
                if (placeType == null) {
                    // The new quantity is the current one minus one; a quantity of 1 is therefore
                    // sent as 0.
                    new ShopCartMergeTask(goodsBean.getItemId(), goodsBean.getSpecId(), goodsBean.getQuantity() - 1).send();
                } else {
                    StockUtil.delDisplay(placeType, goodsBean, true);
                    initDate();
                }
            }
        }
    };

    /**
     * Cart mode only sends an index request here. Local mode reads the list, total count and total
     * price from StockUtil and pushes them to the adapter; OnClick_Sub later parses the count text
     * set here.
     */
    void initDate() {
        if (placeType == null) {
            new ShopCartIndexTask().send();
        } else {
            displayList = StockUtil.getRecordList(placeType);
            count.setText(String.valueOf(StockUtil.getDisplayTotal(placeType)));
            price.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice(placeType)));
            setData(displayList);
            notifyDataSetChanged();
        }
    }

    @OnClick(R.id.iv_clear)
    public void OnClick_Clear() {
        // The clear runs only from the dialog's confirm button.
        AlertDialogUtil.show(activity, "确认清除吗？", (dialog, which) -> {
            if (placeType == null) {
                // The delete request reloads the list on success, but the initDate call below
                // already sends its own index request at once in cart mode.
                new ShopCartDelItemTask().send();
            } else {
                StockUtil.clearDisplay(placeType);
            }
            // Storage mode also drops the stored unique codes, kept under the "uiqcode" key.
            if ("storage".equals(placeType)) {
                StockUtil.clearDisplay("uiqcode");
            }
            initDate();
        });
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Sub() {
        // The total shown by initDate decides whether anything can be submitted; a zero shows a
        // toast and nothing opens.
        if (Integer.parseInt(count.getText().toString()) == 0) {
            ToastUtil.showMessage("还没有选中商品");
        } else {
                if (placeType == null) {
                    // A non-null enType means the cart was opened for another screen, which only
                    // gets RESULT_OK back.
                    if (enType != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    } else {
                        startActivityForResult(NewConfirmOrderActivity.createIntent_shopcart(activity, memberId, member), 1000);
                    }
                } else if (placeType.equalsIgnoreCase("storage")) {//销售入库
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1001);
                } else if (placeType.equalsIgnoreCase("outStorage")) {//销售出库
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1002);
                } else if (placeType.equalsIgnoreCase("display")) {//陈列
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1003);
                } else if (placeType.equalsIgnoreCase("check")) {//盘点
                    // Check mode reads a CheckLocation saved as JSON under "check_key". A null
                    // bean or an empty id falls back to the plain DisplayActivity, and both
                    // screens use request code 1004.
                    CheckLocation bean = new Gson().fromJson(PreferenceUtil.getString("check_key"), CheckLocation.class);
                    if (bean != null) {
                        if (StringUtil.isNotEmpty(bean.getId())) {//有盘点单id时进入按库位盘点
                            startActivityForResult(DisplayCheckActivity.createIntent(activity, bean.getId(), bean.getWhsId(), bean.getWhsName(), bean.getItemTypeCode(), bean.getItemTypeName(), bean.getCkvNo()), 1004);
                        } else {
                            startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1004);
                        }
                    } else {
                        startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1004);
                    }
                } else if (placeType.equalsIgnoreCase("purchase")) {//购进单
                    startActivityForResult(PurchaseConfirmActivity.createIntent(activity, placeType), 1005);
                } else if (placeType.equalsIgnoreCase("need")) {//需求单
                    startActivityForResult(NeedConfirmActivity.createIntent(activity), 1006);
                } else if (placeType.equalsIgnoreCase("allotOrder")) {//添加调货单
                    startActivityForResult(AddAllotConfirmActivity.createIntent(activity), 1007);
                } else if (placeType.equalsIgnoreCase("exchange")) {//换货
                    startActivityForResult(ExchangeConfrimVer2Activity.createIntent(activity, member), 1008);
                }
        }
    }


    /**
     * Fetches the cart for memberId; the response handler does nothing further once the activity
     * is finishing.
     */
    private class ShopCartIndexTask extends AsyncHttpTask<ShopCartIndexResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartIndexRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(ShopCartIndexResponse res) {
            if (isFinishing())
                return;
        }
    }

    /**
     * Empties the cart and shows a loading indicator from onStart until onFinish.
     */
    private class ShopCartDelItemTask extends AsyncHttpTask<ShopCartDelResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * A response that arrives after the activity began finishing triggers no reload.
         */
        @Override
        public void onNormal(ShopCartDelResponse res) {
            if (isFinishing())
                return;
            //成功后再重新请求一次列表
            new ShopCartIndexTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartDelItemRequest("Y");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sets the absolute quantity of one item and spec in the cart and reloads the list on success.
     */
    class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {

        private String itemId;//货品id
        private String specId;//货品规格id
        private int quantity;//货品数量

        public ShopCartMergeTask(String itemId, String specId, int quantity) {
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
        }

        @Override
        public void onNormal(ShopCartMergeResponse res) {

            if (isFinishing())
                return;
            //成功后再重新请求一次列表
            new ShopCartIndexTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // The fourth request argument is always null from here.
            return new ShopCartMergeRequest(itemId, specId, quantity, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * The null check makes registration happen only once, even though onStart runs each time the
     * fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (recordReceiver == null) {
            recordReceiver = new RecordReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ReceiverConstant.RECORD_RECEIVEFR);
            AppBridge.registerLocalReceiver(recordReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is removed only here, so broadcasts between onStop and onDestroy still
        // reload the list. The final broadcast tells ORDER_PLACE_SUB listeners that the placeType
        // is "NotOrder".
        super.onDestroy();
        AppBridge.unregisterLocalReceiver(recordReceiver);
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE_SUB).putExtra("placeType", "NotOrder"));
    }

    /**
     * Any RECORD_RECEIVEFR broadcast reloads the list from whichever source placeType selects.
     */
    public class RecordReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            initDate();
        }
    }
}
