/*
 * Shows a paged list of goods for one item type code and lets the user add or remove one unit of a
 * goods entry. The change is routed by placeType: with no placeType a cart-merge request goes to
 * the server; otherwise StockUtil updates a local display list for that mode. Single-spec goods
 * are changed in place, multi-spec goods (spec type 1 or 2) open a second screen, and unique-code
 * goods in storage mode open a code-entry screen. onActivityResult then matches the stored count
 * to the codes returned from that screen. Most changes end with notifyDataSetChanged and an
 * ORDER_PLACE local broadcast. onCreate registers a local receiver that onDestroy unregisters.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.PlaceOrderGoodsRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.response.place.PlaceOrderGoodsResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class PlaceOrderSubFragment extends PageItemListFragment<GoodsBean, ListView> {

    /**
     * Read from the arguments in onViewCreated rather than onCreate; each list task copies it when
     * constructed.
     */
    private String itemTypeCode;

    /**
     * placeType may be null, and null selects the shopping-cart path in add and del.
     */
    public static PlaceOrderSubFragment newInstance(
            String itemTypeCode, String placeType, String scanType) {
        Bundle args = new Bundle();
        args.putString("itemTypeCode", itemTypeCode);
        args.putString("placeType", placeType);
        args.putString("scanType", scanType);
        PlaceOrderSubFragment fragment = new PlaceOrderSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // The items argument is not passed on; the adapter receives the del listener, which
        // expects the clicked view's tag to be a GoodsBean.
        return new PlaceOrderSubAdapter(activity, del,placeType,scanType);
    }

    /**
     * Null means cart mode; the handled modes are storage, outStorage, display, check, purchase,
     * need, allotOrder and exchange, and any other value makes add and del change no data.
     */
    private String placeType;//订单下单方式
    private String scanType;// 下单方式区分的类别名称 如：入库、出库、盘点、采购入库
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        Bundle arguments = getArguments();
        placeType = arguments.getString("placeType");
        scanType = arguments.getString("scanType");
        // Registered in onCreate and unregistered in onDestroy, so the receiver outlives the view
        // and stays active across view recreation.
        refreshReceiver = new RefreshReceiver();
        IntentFilter intentFilter = new IntentFilter(ReceiverConstant.ORDER_PLACE_SUB);
        AppBridge.registerLocalReceiver(refreshReceiver, intentFilter);
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        itemTypeCode = arguments.getString("itemTypeCode");
        // Each view creation of any instance overwrites this preference value.
        PreferenceUtil.setString("itemTypeCode",itemTypeCode);
        // First page load; PTask resets the page index before building its request.
        new PTask(itemTypeCode).send();
        refresh.setOnRefreshListener(res);
    }

    /**
     * Holds the entry whose unique codes are being edited, between launching request 1001 and its
     * result arriving in onActivityResult; it starts as an empty bean.
     */
    private GoodsBean currentItem = new GoodsBean();
    @Override
    public void onListItemClick(int position, GoodsBean bean) {
        switch (bean.getSpecType()){
            case 0:
                if(StockUtil.isZyxcAndNeed(activity,placeType)){
                    bean.setCurrentPrice(bean.getCostPrice());
                }else{
                    bean.setCurrentPrice(bean.getDealPrice());
                }
                bean.setItemId(bean.getItemId());
                bean.setSpecId(bean.getItemId());
                bean.setCurrentIvn(bean.getInvQty());
                bean.setCurrentColorId("");
                bean.setCurrentSizeId("");
                bean.setCurrentGName(bean.getItemName());
                bean.setSkuBarcode(bean.getSkuBarcode());
                bean.setCurrentCName("");
                bean.setMinPrice(bean.getMinPrice());
                bean.setMaxPrice(bean.getMaxPrice());
                    // Unique-code goods in storage mode are not counted by a tap. The code list is
                    // edited instead, and the count later follows its size; the screen is launched
                    // from the fragment so request 1001 returns here.
                    if(bean.getIsUniqueCode() == 1 && "storage".equals(placeType)){
                        currentItem = bean;
                        startActivityForResult(AddUniqueCodeActivity.createIntent(activity,bean.getItemName(),bean.getCurrentCName()+bean.getCurrentSName(), StockUtil.getUiqList(placeType,bean)),1001);
                    }else{
                        add(bean);
                    }
                break;
            case 1:
            case 2:
                activity.startActivityForResult(PlaceOrderSubSpecSecondActivity.createIntent(activity,bean.getItemId(),placeType,scanType,bean.getIsUniqueCode()), 1000);
                break;
        }
    }

    /**
     * Removal handler. It prepares the bean like a tap, except the price is always the deal price.
     * The storage unique-code case returns early, so no redraw or broadcast happens until the code
     * screen returns. For spec types 1 and 2 nothing is removed here, but the list still redraws
     * and broadcasts.
     */
    private View.OnClickListener del = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GoodsBean bean = (GoodsBean) v.getTag();
            switch (bean.getSpecType()) {
                case 0:
                    bean.setItemId(bean.getItemId());
                    bean.setCurrentPrice(bean.getDealPrice());
                    bean.setCurrentColorId("");
                    bean.setCurrentSizeId("");
                    bean.setSpecId(bean.getItemId());
                    bean.setCurrentGName(bean.getItemName());
                    bean.setCurrentIvn(bean.getInvQty());
                    bean.setCurrentCName("");
                    bean.setMinPrice(bean.getMinPrice());
                    bean.setMaxPrice(bean.getMaxPrice());
                    if(bean.getIsUniqueCode() == 1 && "storage".equals(placeType)){
                        currentItem = bean;
                        startActivityForResult(AddUniqueCodeActivity.createIntent(activity,bean.getItemName(),bean.getCurrentCName()+bean.getCurrentSName(), StockUtil.getUiqList(placeType,bean)),1001);
                        return;
                    }else{
                        // flag true reaches StockUtil.delDisplay; in cart mode it is not used.
                        del(bean, true);
                    }
                    break;
                case 1:
                case 2:
                    activity.startActivityForResult(PlaceOrderSubSpecSecondActivity.createIntent(activity, bean.getItemId(), placeType, scanType, bean.getIsUniqueCode()), 1000);
                    break;
            }
            notifyDataSetChanged();
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE));
        }

    };

    @Override
    public void loadMoreTask() {
        // Continues from the current page index instead of resetting it, and appends the results.
        new MorePTask(itemTypeCode).send();
    }

    private SwipeRefreshLayout.OnRefreshListener res  = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reloads from the first page; RefreshPTask stops the swipe spinner when it finishes.
            new RefreshPTask(itemTypeCode).send();
        }
    };

    @Override
    public void configListView(ListView lvList) {
        super.configListView(lvList);
        int padLr = DisplayUtil.dip2px(10.0F);
        int padTop = 0;
        int padBottom = DisplayUtil.dip2px(48.0F);
        lvList.setPadding(padLr, padTop, padLr, padBottom);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBridge.unregisterLocalReceiver(refreshReceiver);
    }

    public String getOrderType(){
        // Sent with every list request: "all" only when placeType equals purchase ignoring case
        // (e.g. "PURCHASE"); a null, empty or any other placeType gives "saleItem".
        return StringUtil.isNotEmpty(placeType)&&placeType.equalsIgnoreCase("purchase")?"all":"saleItem";
    }

    /**
     * Removes one unit. Cart mode sends the cart quantity minus one to the server, e.g. quantity 3
     * posts 2. The named modes delegate to StockUtil.delDisplay with the mode name, and unknown
     * modes do nothing.
     */
    private void del(GoodsBean bean,boolean flag){
        if(placeType==null) {
            new ShopCartMergeTask(bean.getItemId(),bean.getSpecId(),bean.getShopCartQty() - 1,bean.getCurrentIvn(), bean.getIsStock()).send();
        }else if(placeType.equals("storage")){
            StockUtil.delDisplay("storage",bean,flag);
        }else if(placeType.equals("outStorage")){
            StockUtil.delDisplay("outStorage",bean,flag);
        }else if(placeType.equals("display")){
            StockUtil.delDisplay("display",bean,flag);
        }else if(placeType.equals("check")){
            StockUtil.delDisplay("check",bean,flag);
        }else if(placeType.equals("purchase")){
            StockUtil.delDisplay("purchase",bean,flag);
        }else if(placeType.equals("need")){
            StockUtil.delDisplay("need",bean,flag);
        }else if(placeType.equals("allotOrder")){
            StockUtil.delDisplay("allotOrder",bean,flag);
        }else if(placeType.equals("exchange")){
            StockUtil.delDisplay("exchange",bean,flag);
        }
    }

    /**
     * Adds one unit, mirroring del: cart mode posts the quantity plus one, outStorage adds only
     * when StockUtil.doIt approves, and check mode limits new entries once the list is full.
     */
    private void add(GoodsBean bean){
        if(placeType==null) {
            new ShopCartMergeTask(bean.getItemId(),bean.getSpecId(),bean.getShopCartQty() + 1,bean.getCurrentIvn(), bean.getIsStock()).send();
        }else if(placeType.equals("storage")){
            StockUtil.addDisplay("storage",bean);
        }else if(placeType.equals("outStorage")){
            if(StockUtil.doIt(bean,"outStorage","notAdapter")){
                StockUtil.addDisplay("outStorage",bean);
            }
        }else if(placeType.equals("display")){
            StockUtil.addDisplay("display",bean);
        }else if(placeType.equals("check")){
            List<GoodsBean> list = StockUtil.getDisplayList("check");
            // With 50 or more entries, only a spec already in the list is added. For example, with
            // 50 entries and an unlisted specId, isExist stays false and a message is shown
            // instead.
            if(list.size()>=50){
                boolean isExist = false;
                for(GoodsBean gooditem : list){
                    if(gooditem.getSpecId().equals(bean.getSpecId())){
                        isExist = true;
                        StockUtil.addDisplay("check",bean);
                    }
                }
                if(!isExist){
                    ToastUtil.showMessage("盘点条目数已达到50，请先提交已盘点商品再继续盘点");
                }
            }else{
                StockUtil.addDisplay("check",bean);
            }
        }else if(placeType.equals("purchase")){
            StockUtil.addDisplay("purchase",bean);
        }else if(placeType.equals("need")){
            StockUtil.addDisplay("need",bean);
        }else if(placeType.equals("allotOrder")){
            StockUtil.addDisplay("allotOrder",bean);
        }else if(placeType.equals("exchange")){
            StockUtil.addDisplay("exchange",bean);
        }
        // Runs in every mode, including when check or outStorage declined the item.
        notifyDataSetChanged();
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE));
    }

    /**
     * Posts the new cart quantity for one spec and shows a loading indicator while the request
     * runs. On success it broadcasts ORDER_PLACE and reloads the first page. It warns when the
     * quantity exceeds stock for stock-tracked goods, e.g. quantity 5, invQty 4 and isStock 1,
     * after the quantity has already been sent.
     */
    private class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {
        private String itemId;
        private String specId;
        private int quantity;
        private int invQty;
        private int isStock;

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        public ShopCartMergeTask(String itemId, String specId, int quantity, int invQty, int isStock) {
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
            this.invQty = invQty;
            this.isStock = isStock;
        }

        @Override
        public void onNormal(ShopCartMergeResponse res) {
            // No broadcast, reload or message happens once isFinishing returns true.
            if (!isFinishing()) {
                AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE));
                new PTask(itemTypeCode).send();
                if(quantity > invQty && 1 == isStock){
                    ToastUtil.showMessage("当前商品库存不足");
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The member id comes from the cached member object; if there is none or its id is
            // empty, null is sent.
            MemberItemBean memberItemBean = (MemberItemBean)PreferenceUtil.getObject("member");
            String meberId = null;
            if(memberItemBean != null && StringUtil.isNotEmpty(memberItemBean.getMemberId())){
                 meberId = memberItemBean.getMemberId();
            }
            return new ShopCartMergeRequest(itemId, specId, quantity,meberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Only request 1001 with RESULT_OK is handled. The returned codes become currentItem's list,
     * and the stored count is moved to the list size. For example, count 3 with 5 codes adds 2,
     * and count 3 with 1 code removes 2; equal sizes call addMultiDisplay with 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 1001:
                    // Requires data carrying a list under "list"; list.size() is read right after.
                    List<String> list = (List<String>)data.getSerializableExtra("list");
                    currentItem.setUiqCodeList(list);
                    if(list.size() > StockUtil.getCurrentGoodsCount(placeType,currentItem)){//增加
                        int count = list.size()-StockUtil.getCurrentGoodsCount(placeType,currentItem);
                        StockUtil.addMultiDisplay(placeType,currentItem,count);
                    }else if(list.size() < StockUtil.getCurrentGoodsCount(placeType,currentItem)){//减少
                        int count = StockUtil.getCurrentGoodsCount(placeType,currentItem)-list.size();
                        StockUtil.delMultiDisplay(placeType,currentItem,true,count);//删除
                    }else if(list.size() == StockUtil.getCurrentGoodsCount(placeType,currentItem)){
                        StockUtil.addMultiDisplay(placeType,currentItem,0);
                    }
                    // StockUtil.addUiqcode gets the codes only for unique-code goods with a
                    // non-empty list.
                    if(currentItem.getIsUniqueCode() == 1 && CollectionUtil.isNotEmpty(list)){
                        StockUtil.addUiqcode(list);
                    }
                    notifyDataSetChanged();
                    AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE));
                    break;
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    /**
     * Loads the first page: getRequest resets the page index, and onNormal replaces the list data
     * and updates whether a next page exists. It is used for the initial load, after cart changes
     * and by the receiver.
     */
    private class PTask extends AsyncHttpTask<PlaceOrderGoodsResponse> {

        private String itemTypeCode;

        public PTask(String itemTypeCode) {
            this.itemTypeCode = itemTypeCode;
        }

        @Override
        public void onNormal(PlaceOrderGoodsResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            PlaceOrderGoodsRequest request = new PlaceOrderGoodsRequest(itemTypeCode,getOrderType(), "Y");
            request.setPageIndex(resetPageIndex());
            return request;
        }
    }

    /**
     * Same request and data handling as PTask; onStart is emptied, and onFinish stops the swipe
     * spinner.
     */
    private class RefreshPTask extends PTask {

        public RefreshPTask(String itemTypeCode) {
            super(itemTypeCode);
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }

    }

    /**
     * Requests the page at getPageIndex, appends the returned rows, and reports load-more
     * completion to the base list when it finishes.
     */
    private class MorePTask extends AsyncHttpTask<PlaceOrderGoodsResponse> {

        private String itemTypeCode;

        public MorePTask(String itemTypeCode) {
            this.itemTypeCode = itemTypeCode;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(PlaceOrderGoodsResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            PlaceOrderGoodsRequest request = new PlaceOrderGoodsRequest(itemTypeCode,getOrderType(), "Y");
            request.setPageIndex(getPageIndex());
            return request;
        }
    }

    private RefreshReceiver refreshReceiver;

    /**
     * Handles ORDER_PLACE_SUB broadcasts. With no placeType extra it reloads the first page from
     * the server; otherwise it only redraws rows from the data already held.
     */
    private class RefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getStringExtra("placeType") == null){
                new PTask(itemTypeCode).send();
            }else{
                notifyDataSetChanged();
            }
        }
    }
}
