/*
 * Confirmation screen for a batch of goods collected earlier in StockUtil, under a store key
 * chosen from the "type" extra, or from "subType" when that is set. initView reads the intent
 * extras, sets the title, and shows the batch's count and price. It hands the matching goods list
 * to a StockGoodsFragment and starts fetching the warehouse list. The user then picks a type,
 * either from a popup or from another activity whose reply arrives in onActivityResult, and picks
 * a warehouse. These choices collect in the shared fields typeCode, whsId and whsName.
 * OnClick_Submit then sends one AsyncHttpTask built from those fields, the remark and the list
 * from getUp, and each task's success handler calls OkFinish.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.entity.model.stock.SelectType;
import com.talvonia.tryshopping.entity.model.stock.StockList;
import com.talvonia.tryshopping.entity.model.stock.StockUpBean;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderWhsInRequest;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderWhsOutRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.goodsin.GoodsInOrderWhsInRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.AddCheckRequest;
import com.talvonia.tryshopping.entity.request.stock.AddDisplayRequest;
import com.talvonia.tryshopping.entity.request.stock.AddOutStorageRequest;
import com.talvonia.tryshopping.entity.request.stock.AddStorageRequest;
import com.talvonia.tryshopping.entity.request.stock.StockListRequest;
import com.talvonia.tryshopping.entity.response.StockListResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderWhsInResponse;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderWhsOutResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.goodsin.GoodsInOrderWhsInResponse;
import com.talvonia.tryshopping.entity.response.stock.AddCheckResponse;
import com.talvonia.tryshopping.entity.response.stock.AddDisplayResponse;
import com.talvonia.tryshopping.entity.response.stock.AddStorageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.StockListActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class DisplayActivity extends BaseActivity {

    /**
     * Values copied from intent extras in initView; notclearAllot set to "Y" keeps the allotTemp
     * data when the screen is destroyed.
     */
    private String type,allotType,allotWhsName,goodsInStatus,orderId,notclearAllot;
    /**
     * A new PopupWindow is created each time the display-type popup opens; this field holds the
     * latest one so item clicks and touches can dismiss it.
     */
    private PopupWindow pop;
    /**
     * Holds the two shelf choices, keys "U" and "D", added in initView and listed by the display
     * popup.
     */
    private List<SelectType> popList;
    /**
     * Key of the last popup entry picked; the popup adapter shows the check mark on the row with
     * this key.
     */
    private String currentSelect;
    @Bind(R.id.tv_guideName)
    TextView userName;
    @Bind(R.id.tv_upDown)
    TextView upDown;
    @Bind(R.id.tv_toWarehouse)
    TextView wareHouse;
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.tv_number)
    TextView count;
    @Bind(R.id.tv_moneyCount)
    TextView price;

    /**
     * Not bound by ButterKnife; it is reassigned from the popup layout each time the popup is
     * inflated.
     */
    private ListView listView;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.ll_allotType)
    LinearLayout llAllotType;

    @Bind(R.id.ll_allotWhs)
    LinearLayout llAllotWhs;

    @Bind(R.id.ll_selectType)
    LinearLayout llSelectType;

    @Bind(R.id.ll_stockList)
    LinearLayout llStockList;

    /**
     * When non-empty, this takes precedence over type in iniData, getInfoList and getUp, which
     * then all read the general stock store.
     */
    private String subType;

    @Override
    protected int getContentView() {
        return R.layout.stock_display;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart.
        AppBridge.unregisterLocalReceiver(displayReceiver);
        // This runs for every type, not only allotTemp, so a caller must pass "Y" to keep transfer
        // data after leaving this screen.
        if(!"Y".equals(notclearAllot)){
            StockUtil.clearDisplay("allotTemp");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        subType = intent.getStringExtra("subType");
        allotType = intent.getStringExtra("allotType");
        allotWhsName = intent.getStringExtra("allotWhsName");
        goodsInStatus = intent.getStringExtra("goodsInStatus");
        notclearAllot = intent.getStringExtra("notclearAllot");//是否不清除调拨

        // When the caller supplies both the transfer type and the warehouse name, they are shown
        // as fixed text. Their rows are hidden and both pickers are disabled. orderId is read only
        // in this case, and the transfer tasks send it with their requests.
        if(StringUtil.isNotEmpty(allotType) && StringUtil.isNotEmpty(allotWhsName) ){
            upDown.setText(allotType);
            wareHouse.setText(allotWhsName);

            orderId = intent.getStringExtra("orderId");

            llAllotType.setVisibility(View.GONE);
            llAllotWhs.setVisibility(View.GONE);
            llSelectType.setEnabled(false);
            llStockList.setEnabled(false);
        }

        // Picks the title from type; "need" and any other value keep the default title.
        if(type.equals("display")){
            setTitle("确认陈列");
        }else if(type.equals("storage")){
            setTitle("确认入库");
        }else if(type.equals("outStorage")){
            setTitle("确认出库");
        }else if(type.equals("check")){
            setTitle("确认盘点");
        }else if(type.equals("order")){
            setTitle("确认录入");
        }else if(type.equals("allotTemp")){
            // Only the two inbound labels (transfer-in and purchase-in) get the stock-in title;
            // any other allotType is treated as outbound.
            if(allotType.equals("调拨入库")||allotType.equals("进货入库")){
                setTitle("确认入库");
            }else {
                setTitle("确认出库");
            }
        }

        userName.setText(LoginManager.getUserName());
        // Fetches the warehouse list asynchronously. stockLists stays null until it returns, so
        // selectType for "display" reports that no warehouse is available until then.
        new StockTask().send();
        popList=new ArrayList<>();
        popList.add(new SelectType("U","上架"));
        popList.add(new SelectType("D","下架"));

        iniData();

        // The fragment gets the same store that iniData summed. commitAllowingStateLoss lets the
        // commit go through even if the activity state was already saved, at the cost of losing it
        // on restore.
        fragmentManager.beginTransaction().replace(R.id.fl_content, StockGoodsFragment.newInstance
                ( getInfoList(type,subType),type,allotType,goodsInStatus) ).commitAllowingStateLoss();
        // The 150 ms delay lets the fragment content be added before the scroll view is reset to
        // the top; it is a fixed delay, not a wait for layout.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0,0);//延迟滚动到顶部
            }
        },150);
    }

    /**
     * Fills the count and price labels from the store that matches the screen. subType or a null
     * type use the overall stock totals. "order" reads the "order_key" store. For "need" or an
     * unknown type the labels are left as laid out.
     */
    private void iniData(){
        if(StringUtil.isNotEmpty(subType)){
            setIniDate(StockUtil.getStockTotal(),StockUtil.getStockPrice());
        }else if(type==null){
            setIniDate(StockUtil.getStockTotal(),StockUtil.getStockPrice());
        }else if(type.equals("display")){
            setIniDate(StockUtil.getDisplayTotal("display"),StockUtil.getDisplayPrice("display"));
        }else if(type.equals("storage")){
            setIniDate(StockUtil.getDisplayTotal("storage"),StockUtil.getDisplayPrice("storage"));
        }else if(type.equals("outStorage")){
            setIniDate(StockUtil.getDisplayTotal("outStorage"),StockUtil.getDisplayPrice("outStorage"));
        }else if(type.equals("check")){
            setIniDate(StockUtil.getDisplayTotal("check"),StockUtil.getDisplayPrice("check"));
        }else if(type.equals("order")){
            setIniDate(StockUtil.getDisplayTotal("order_key"),StockUtil.getDisplayPrice("order_key"));
        }else if(type.equals("allotTemp")){
            setIniDate(StockUtil.getDisplayTotal("allotTemp"),StockUtil.getDisplayPrice("allotTemp"));
        }
    }

    /**
     * Shows count as a plain integer and price through Utils.MoneyFormat. DisplayReceiver also
     * calls this to refresh the labels.
     */
    public void setIniDate(int count,double price){
        this.count.setText(String.valueOf(count));
        this.price.setText(Utils.MoneyFormat(price));
    }

    /**
     * Same branching as iniData, but it returns the goods list. Unlike iniData, "need" is matched
     * ignoring case, and any unmatched type falls back to the general stock list.
     */
    public List<GoodsBean> getInfoList(String type,String subType){
        List<GoodsBean> displayList;
        if(StringUtil.isNotEmpty(subType)){//主页盘点
            return StockUtil.getStockList();
        }else if(type==null){//主页盘点
            return StockUtil.getStockList();
        }else if(type.equals("storage")){//入库
            return StockUtil.getDisplayList("storage");
        }else if(type.equals("outStorage")){//出库
            return StockUtil.getDisplayList("outStorage");
        }else if(type.equals("display")){//陈列
            return StockUtil.getDisplayList("display");
        }else if(type.equals("check")){//盘点
            // For a stock check, the first item's id is also sent to GoodsDetailTask. Its reply
            // fills the type label and typeCode from that goods' item type, so a check list
            // starting with item "A" is preset to A's type. An empty list skips this.
            displayList = StockUtil.getDisplayList("check");
            if(CollectionUtil.isNotEmpty(displayList)){
                new GoodsDetailTask(displayList.get(0).getItemId()).send();
            }
            return displayList;
        }else if(type.equalsIgnoreCase("need")){//陈列下架多个盘点
            return StockUtil.getDisplayList("need");
        }else if(type.equals("allotTemp")){//调拨、进货
            return StockUtil.getDisplayList("allotTemp");
        }
        return StockUtil.getStockList();
    }

    @OnClick(R.id.ll_selectType)
    public void OnClick_SelectType(){
        selectType();
    }

    @OnClick(R.id.ll_stockList)
    public void OnClick_StockList() {
        // Request code 1001 is the warehouse pick; its reply is handled in the 1001 case of
        // onActivityResult.
        startActivityForResult(StockListActivity.createIntent(activity), 1001);
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit(){
        // Every type except allotTemp needs a chosen type code and warehouse; a missing one shows
        // a toast and stops the submit before any request is built.
        if(!type.equals("allotTemp")){
            if(!StringUtil.isNotEmpty(typeCode)){
                ToastUtil.showMessage("请选择类型");
                return;
            }
            if(!StringUtil.isNotEmpty(whsId)){
                ToastUtil.showMessage("请选择仓库");
                return;
            }
        }

        if(type.equals("display")){
            new AddDisplayTask(typeCode,whsId,remark.getText().toString(), getUp(type)).send();
        }else if(type.equals("storage")){
            new AddStorageTask(typeCode,whsId,remark.getText().toString(), getUp(type)).send();
        }else if(type.equals("outStorage")){
            new AddOUT_STORAGETask(typeCode,whsId,remark.getText().toString(), getUp(type)).send();
        }else if(type.equals("check")){
            // The check request also carries the warehouse name and the label currently shown in
            // upDown, as the item type name.
            new AddCheckTask(whsId,whsName,typeCode,upDown.getText().toString(), getUp(type)).send();
        }else if(type.equals("order")){
            // "order" only shows a toast; no request is sent and the screen stays open.
            ToastUtil.showMessage("确认录入");
        }else if(type.equals("allotTemp")){
            if(allotType.equals("调拨入库")){
                new AllotWhsInTask(getUp(type)).send();
            }else if(allotType.equals("进货入库")){
                new GoodsInWhsinTask(getUp(type)).send();
            }else {
                new AllotWhsOutTask(getUp(type)).send();
            }
        }
    }

    /**
     * Reassigned to a fresh empty list on every getUp call and passed to StockUtil with the store
     * key.
     */
    private List<StockUpBean> itemList;

    /**
     * Builds the upload list for the store that matches type, using the same precedence as
     * getInfoList. For allotTemp, only the transfer-in label uses getAllotUpBean; purchase-in and
     * transfer-out both use getAllotGoodinUpBean.
     */
    public List<StockUpBean> getUp(String type){
        if(StringUtil.isNotEmpty(subType)){
            return StockUtil.getUpBean("stock_key",itemList=new ArrayList<>() );
        }else if(type==null){
            return StockUtil.getUpBean("stock_key",itemList=new ArrayList<>() );
        }else if(type.equals("storage")){
            return StockUtil.getUpBean("storage",itemList=new ArrayList<>());
        }else if(type.equals("outStorage")){
            return StockUtil.getUpBean("outStorage",itemList=new ArrayList<>());
        }else if(type.equals("display")){
            return StockUtil.getUpBean("display",itemList=new ArrayList<>());
        }else if(type.equals("check")){
            return StockUtil.getUpBean("check",itemList=new ArrayList<>());
        }else if(type.equalsIgnoreCase("need")){
            return StockUtil.getUpBean("need",itemList=new ArrayList<>());
        }else if(type.equals("allotTemp")){
            return allotType.equals("调拨入库")?StockUtil.getAllotUpBean("allotTemp",itemList=new ArrayList<>()):
                                                                            StockUtil.getAllotGoodinUpBean("allotTemp",itemList=new ArrayList<>());
        }
        return StockUtil.getUpBean("stock_key",itemList=new ArrayList<>() );
    }
    private String whsName;
    private String whsId;
    private String typeCode;
    /**
     * Request codes kept distinct from each other and from the literal 1001 used for the warehouse
     * pick, so each reply reaches its own case.
     */
    private final int STORAGE=1000;
    private final int OUT_STORAGE=1002;
    private final int SELECT_SUBTYPE=1003;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, which leaves the previous typeCode, whsId and
        // labels in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both type pickers reply with a CommonTypeBean under "item"; its code becomes
                // typeCode and its content becomes the shown label.
                case STORAGE:
                case OUT_STORAGE:
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode=dcb.getCode();
                    upDown.setText(dcb.getContent());
                    break;
                case 1001://选择仓库
                    PurchaseStockBean stockBean = (PurchaseStockBean) data.getSerializableExtra("item");
                    // A reply without an item leaves the previous warehouse choice unchanged.
                    if (stockBean != null) {
                        whsId = stockBean.getId();
                        whsName=stockBean.getWhsName();
                        wareHouse.setText(stockBean.getWhsName());

                    }
                    break;
                case SELECT_SUBTYPE:
                    // The reply carries the chosen types as a JSON string; Gson needs the
                    // TypeToken to rebuild a List<ManageTypeBean> rather than a raw list.
                    Gson gson = new Gson();
                    List<ManageTypeBean> list = gson.fromJson(data.getStringExtra("list"),
                            new TypeToken<List<ManageTypeBean>>(){}.getType());
                    // Only the first chosen type is used; an empty or absent list keeps the
                    // earlier choice.
                    if(CollectionUtil.isNotEmpty(list)){
                        typeCode=list.get(0).getTypeCode();
                        upDown.setText(list.get(0).getTypeName());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens the type picker for the current type. "display" uses the in-screen popup of shelf
     * choices. "storage" and "outStorage" open CommonTypeActivity with their category, and "check"
     * opens CommonManageTypeActivity. "order" and other types do nothing.
     */
    private void selectType(){
        String[] ss=null;
        if(type.equals("display")){
            // The guard checks the warehouse list from StockTask, not popList, so the popup stays
            // closed until that fetch has returned at least one entry.
            if(!CollectionUtil.isNotEmpty(stockLists)){
                ToastUtil.showMessage("目前没有仓库可选");
                return;
            }

            View view = LayoutInflater.from(activity).inflate(R.layout.pop_accredit, null);
            listView = (ListView) view.findViewById(R.id.listView);
            listView.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return popList.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return popList.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    // Rows are reused through convertView. The check mark is hidden first and
                    // shown again only for the row whose key equals currentSelect, so a recycled
                    // row never keeps a stale mark.
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        SelectType ctb = (SelectType) getItem(position);
                        if (convertView == null) {
                            convertView = getLayoutInflater().inflate(R.layout.pop_register_item, null);
                        }
                        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
                        textView.setText(ctb.getValue());
                        ImageView isOk = (ImageView) convertView.findViewById(R.id.iv_ok);
                        isOk.setVisibility(View.GONE);
                        //设置显示选中样式
                        if (StringUtil.isNotEmpty(currentSelect) && currentSelect.equals(ctb.getKey())) {
                            isOk.setVisibility(View.VISIBLE);
                        }
                        return convertView;
                    }
                });
            // A pick stores the key both as currentSelect, for the check mark, and as typeCode,
            // for the submit. It shows the label and closes the popup.
            listView.setOnItemClickListener((parent,itemView,position,id)->{
                        SelectType selectType = popList.get(position);
                        currentSelect = selectType.getKey();
                        upDown.setText(selectType.getValue());
                        typeCode=selectType.getKey();
                        pop.dismiss();
                });
            listView.setDividerHeight(0);
            // The popup fills the screen; it is built non-focusable and made focusable just before
            // it is shown.
            pop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);

            // A touch on the popup's own background closes it; returning false leaves the event
            // unconsumed.
            view.setOnTouchListener((v,event)->{
                pop.dismiss();
                return false;
            });
            pop.setOnDismissListener(() -> {
            });
            // A background drawable is set so that, together with outside-touchable, touches
            // outside the popup can close it on older Android versions.
            pop.setBackgroundDrawable(new BitmapDrawable());
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);

            // Anchored directly below the type label.
            pop.showAsDropDown(upDown, 0, 0);

        }else if(type.equals("storage")){
            startActivityForResult(CommonTypeActivity.createIntent(activity,"WhsInType"), STORAGE);
        }else if(type.equals("outStorage")){
            startActivityForResult(CommonTypeActivity.createIntent(activity,"WhsOutType"), OUT_STORAGE);
        }else if(type.equals("check")){
            // The current typeCode is passed as the preselected entry; with none chosen, ss stays
            // null and no preselection is sent.
            startActivityForResult(CommonManageTypeActivity.createIntent(activity,true,StringUtil.isNotEmpty(typeCode)?new String[]{typeCode}:ss), SELECT_SUBTYPE);
        }else if(type.equals("order")){
        }
    }

    /**
     * Set only by StockTask and used only as the non-empty check in selectType.
     */
    private List<StockList> stockLists;
    /**
     * Runs without a loading indicator; on success it stores the response's data lines in
     * stockLists.
     */
    private class StockTask extends AsyncHttpTask<StockListResponse> {

        @Override
        public void onNormal(StockListResponse res) {
            super.onNormal(res);
            stockLists = res.getDataLine();
        }

        @Override
        protected BaseRequest getRequest() {
            return new StockListRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the display confirmation; shelfType receives typeCode, which for this screen comes
     * from the "U"/"D" popup.
     */
    private class AddDisplayTask extends AsyncHttpTask<AddDisplayResponse>{

        private String shelfType;
        private String whsId;
        private String remark;
        private List<StockUpBean> itemList;

        /**
         * All values are captured when the task is built in OnClick_Submit, so later edits to the
         * remark do not change this request.
         */
        public AddDisplayTask(String shelfType,String whsId,String remark,List<StockUpBean> itemList){
            this.shelfType=shelfType;
            this.whsId=whsId;
            this.remark=remark;
            this.itemList=itemList;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AddDisplayResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddDisplayRequest(shelfType,whsId,remark,itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the stock-in request with the values captured at submit time.
     */
    private class AddStorageTask extends AsyncHttpTask<AddStorageResponse>{

        private String typeCode;
        private String whsId;
        private String remark;
        private List<StockUpBean> itemList;

        public AddStorageTask(String typeCode,String whsId,String remark,List<StockUpBean> itemList){
            this.typeCode=typeCode;
            this.whsId=whsId;
            this.remark=remark;
            this.itemList=itemList;
        }

        @Override
        public void onNormal(AddStorageResponse res) {
            super.onNormal(res);
            // The task is only built from the storage branch of OnClick_Submit, so this check
            // holds and the "uiqcode" store is cleared on every success.
            if ("storage".equals(type)) {
                StockUtil.clearDisplay("uiqcode");
            }
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddStorageRequest(typeCode,whsId,remark,itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

    }

    /**
     * Sends the stock-out request; it reads its reply with the same AddStorageResponse type as
     * stock-in.
     */
    private class AddOUT_STORAGETask extends AsyncHttpTask<AddStorageResponse>{

        private String typeCode;
        private String whsId;
        private String remark;
        private List<StockUpBean> itemList;

        public AddOUT_STORAGETask(String typeCode,String whsId,String remark,List<StockUpBean> itemList){
            this.typeCode=typeCode;
            this.whsId=whsId;
            this.remark=remark;
            this.itemList=itemList;
        }

        @Override
        public void onNormal(AddStorageResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddOutStorageRequest(typeCode,whsId,remark,itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Sends the stock-check request. itemTypeName is the text of the type label at submit time.
     */
    private class AddCheckTask extends AsyncHttpTask<AddCheckResponse>{

        private String whsId;
        private String whsName;
        private String itemTypeCode;
        private String itemTypeName;
        private List<StockUpBean> itemList;

        public AddCheckTask(String whsId,String whsName,String itemTypeCode,String itemTypeName,List<StockUpBean> itemList){
            this.whsId=whsId;
            this.whsName=whsName;
            this.itemTypeCode=itemTypeCode;
            this.itemTypeName=itemTypeName;
            this.itemList=itemList;
        }

        @Override
        public void onNormal(AddCheckResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The first request argument is always passed as null from this screen.
            return new AddCheckRequest(null,whsId,whsName,itemTypeCode,itemTypeName,itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Looks up one goods item to preset the check type.
     */
    public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {

        private String id;
        public GoodsDetailTask(String id) {
            this.id = id;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GoodsDetailResponse res) {
            // Skips the update if the activity is already finishing. Otherwise it overwrites
            // typeCode and the label, replacing any type the user picked before this reply
            // arrived.
            if (!isFinishing()) {
                upDown.setText(res.getItemType());
                typeCode=res.getItemTypeCode();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new GoodsDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Plain entry: only the type extra, so the type and warehouse must be picked on this screen.
     */
    public static Intent createIntent(Context context,String type){
        return new Intent(context, DisplayActivity.class)
                .putExtra("type",type);
    }

    /**
     * Transfer or purchase entry that also passes goodsInStatus to the fragment; both allotType
     * and allotWhsName must be non-empty for the pickers to be locked.
     */
    public static Intent createIntent(Context context,String type,String allotType,String allotWhsName,String orderId,String goodsInStatus){
        return new Intent(context, DisplayActivity.class)
                .putExtra("type",type)
                .putExtra("allotType",allotType)
                .putExtra("allotWhsName",allotWhsName)
                .putExtra("orderId",orderId)
                .putExtra("goodsInStatus",goodsInStatus);
    }

    /**
     * Like the entry above, but it passes notclearAllot instead of goodsInStatus; "Y" keeps the
     * allotTemp store when the screen closes.
     */
    public static Intent createAllotIntent(Context context,String type,String allotType,String allotWhsName,String orderId,String notclearAllot){
        return new Intent(context, DisplayActivity.class)
                .putExtra("type",type)
                .putExtra("allotType",allotType)
                .putExtra("allotWhsName",allotWhsName)
                .putExtra("orderId",orderId)
                .putExtra("notclearAllot", notclearAllot);
    }

    /**
     * Adds subType, which switches the lists and totals to the general stock store.
     */
    public static Intent createIntent(Context context,String type,String subType){
        return new Intent(context, DisplayActivity.class)
                .putExtra("type",type)
                .putExtra("subType",subType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers to the layout through
        // DisplayActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the null check keeps the receiver
        // from being registered twice; onDestroy unregisters it.
        if (displayReceiver != null) {
            return;
        }
        displayReceiver = new DisplayReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReceiverConstant.DISPLAY_RECEIVER);
        AppBridge.registerLocalReceiver(displayReceiver, filter);
    }

    private DisplayReceiver displayReceiver;

    /**
     * Refreshes the labels from the allotTemp store on each DISPLAY_RECEIVER broadcast, whatever
     * the screen type. Any exception is printed and swallowed so a broadcast cannot crash the
     * screen.
     */
    public class DisplayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                setIniDate(StockUtil.getDisplayTotal("allotTemp"),StockUtil.getDisplayPrice("allotTemp"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //调拨，入库
    public class AllotWhsInTask extends AsyncHttpTask<AllotOrderWhsInResponse> {
        /**
         * Captured from getUp at submit time. The order id and remark are read later, when
         * getRequest runs.
         */
        private List<StockUpBean> itemList;

        public AllotWhsInTask(List<StockUpBean> itemList){
            this.itemList = itemList;
        }

        @Override
        public void onNormal(AllotOrderWhsInResponse res) {
            // super.onNormal is not called; the screen closes through OkFinish only if it is not
            // already finishing.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            // orderId is set only when initView received the transfer extras. The remark is read
            // from the field at the moment the request is built.
            return new AllotOrderWhsInRequest(orderId,remark.getText().toString(),itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //调拨，出库
    public class AllotWhsOutTask extends AsyncHttpTask<AllotOrderWhsOutResponse> {

        /**
         * The list built by getUp through getAllotGoodinUpBean, because every outbound label takes
         * that branch.
         */
        private List<StockUpBean> itemList;

        public AllotWhsOutTask(List<StockUpBean> itemList){
            this.itemList = itemList;
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(AllotOrderWhsOutResponse res) {
            // Same success handling as the transfer-in task: no super call, and OkFinish only
            // while the activity is alive.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Same inputs as the transfer-in request, sent as a transfer-out for the same order
            // id.
            return new AllotOrderWhsOutRequest(orderId,remark.getText().toString(),itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //进货入库
    public class GoodsInWhsinTask extends AsyncHttpTask<GoodsInOrderWhsInResponse> {

        /**
         * Built by getUp through getAllotGoodinUpBean, the same builder used for transfer-out.
         */
        private List<StockUpBean> itemList;
        public GoodsInWhsinTask(List<StockUpBean> itemList){
            this.itemList=itemList;
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(GoodsInOrderWhsInResponse res) {
            // Closes the screen on success only if it is not already finishing.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Purchase stock-in request for the order id from the intent, with the remark read
            // when the request is built.
            return new GoodsInOrderWhsInRequest(orderId,remark.getText().toString(),itemList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
