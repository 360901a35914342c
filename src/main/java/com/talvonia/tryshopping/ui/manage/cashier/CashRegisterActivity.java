/*
 * Runs a scanning screen that turns barcodes or typed keywords into goods and adds them either to
 * a server-side shopping cart (placeType null) or to a per-mode list kept by StockUtil (storage,
 * outStorage, check, need, allotOrder, allotTemp, exchange). Camera results arrive through
 * decodeCallback and keyword searches through NewGoodsDetailTask, whose failure falls back to
 * ProductSearchTask; that task either looks up a single spec or opens a result list that answers
 * with PRODUCT. A found item is stored through setGoodsBean and responseData and shown by
 * scanUtil. The add and delete buttons then change its count through ShopCartMergeTask in cart
 * mode or through StockUtil otherwise, with unique-code items in storage mode routed through
 * AddUniqueCodeActivity. Submit opens the confirm screen for the current mode under a
 * mode-specific request code, and onActivityResult clears that mode's data and closes the screen.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.CaptureFragment;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.goods.MemberPriceBean;
import com.talvonia.tryshopping.entity.model.stock.CheckLocation;
import com.talvonia.tryshopping.entity.model.stock.CurrentSpec;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.AddShopCartRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartCountRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.request.stock.ProductSearchRequest;
import com.talvonia.tryshopping.entity.request.stock.StockGoodDetailRequest;
import com.talvonia.tryshopping.entity.response.place.AddShopCartResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartCountResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.entity.response.stock.ProductSearchResponse;
import com.talvonia.tryshopping.entity.response.stock.StockGoodDetailResponse;
import com.talvonia.tryshopping.ui.allot.AddAllotConfirmActivity;
import com.talvonia.tryshopping.ui.allot.AllotOrderIndexActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeConfrimVer2Activity;
import com.talvonia.tryshopping.ui.exchange.ExchangeIndexActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.need.NeedActivity;
import com.talvonia.tryshopping.ui.need.NeedConfirmActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;
import com.talvonia.tryshopping.ui.order.PendOrderIndexActivity;
import com.talvonia.tryshopping.ui.order.ServiceOrderIndexActivity;
import com.talvonia.tryshopping.ui.place.AddUniqueCodeActivity;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.ui.place.PlaceAnOrderActivity;
import com.talvonia.tryshopping.ui.place.RecordActivity;
import com.talvonia.tryshopping.ui.shopcart.ShopCartActivity;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.DisplayCheckActivity;
import com.talvonia.tryshopping.ui.stock.OutStorageActivity;
import com.talvonia.tryshopping.ui.stock.StockSearchResultActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.ui.stock.StorageActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.KeyBoardUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CaptureFragment.DecodeCallback so the embedded camera fragment hands each decoded
 * barcode to decodeCallback; the link is made in onPostCreate.
 */
public class CashRegisterActivity extends BaseActivity implements CaptureFragment.DecodeCallback {
    @Bind(R.id.tv_rednum)
    TextView tvRednum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_specName)
    TextView tv_specName;

    @Bind(R.id.ll_itemDetail)
    LinearLayout tvItemDetail;
    @Bind(R.id.ll_num)
    LinearLayout llNum;
    /**
     * Only reset to 0 in initView and written to tvNum; item counts shown later come from
     * StockUtil or from cart responses instead.
     */
    private int num;
    /**
     * Barcode passed in by the code/scanType intent; initView reads it and onCreate looks it up at
     * once when present.
     */
    private String code;
    private String scanType;
    @Bind(R.id.iv_popAdd)
    ImageView ivPopAdd;
    private PopupWindow pop;
    private PopupWindow popKeyboard;
    @Bind(R.id.et_query)
    EditText etQuery;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    private String itemId;
    /**
     * Cart-mode identity and stock of the last looked-up spec; iv_add and iv_del send these to
     * ShopCartMergeTask, so they must be set by a detail lookup before those buttons act.
     */
    private String mItemId;
    private String mSpecId;
    private int mIvnQty;
    private String sourceId;
    private String sourceType;
    private String inWhsName;
    /**
     * Copy of the response's unique-code flag (1 means enabled); combined with placeType
     * "storage", it makes add and delete open AddUniqueCodeActivity instead of changing the count
     * directly.
     */
    private int isUiqCode;
    @Bind(R.id.iv_order_custom)
    ImageView ivOrderCustom;
    @Bind(R.id.ll_spec)
    LinearLayout ll_spec;
    private String memberId;
    private String keyWord;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.ll_submit)
    LinearLayout llSubmit;
    @Bind(R.id.tv_null)
    TextView tvNull;
    /**
     * Built by setGoodsBean in non-cart modes and null until the first successful lookup; initData
     * skips the item rows while it is null.
     */
    private GoodsBean currentGoods;
    private double specInv;
    /**
     * Cart quantity of the current item as last reported by the server; iv_del only sends a
     * request while it is above 0, so a delete never asks for a negative quantity.
     */
    private int cItemQty;
    private int shopCartCount;
    private int redNum;
    /**
     * Last detail response, kept so the UIQCODE result can redraw the item through scanUtil
     * without a new request.
     */
    private StockGoodDetailResponse responseData;

    /**
     * Opens the screen in the given mode; a null placeType selects cart mode.
     */
    public static Intent createIntent(Context context, String placeType) {
        return new Intent(context, CashRegisterActivity.class)
                .putExtra("placeType", placeType);
    }

    /**
     * Adds the source id and type that GoodsDetailTask and NewGoodsDetailTask send along in check
     * mode (and GoodsDetailTask also in allotTemp mode).
     */
    public static Intent createIntent(Context context, String placeType, String sourceId, String sourceType) {
        return new Intent(context, CashRegisterActivity.class)
                .putExtra("placeType", placeType)
                .putExtra("sourceId", sourceId)
                .putExtra("sourceType", sourceType);
    }

    /**
     * Also carries the receiving warehouse name, which submit passes to DisplayActivity in
     * allotTemp mode.
     */
    public static Intent createAllotIntent(Context context, String placeType, String sourceId, String sourceType, String inWhsName) {
        return new Intent(context, CashRegisterActivity.class)
                .putExtra("placeType", placeType)
                .putExtra("sourceId", sourceId)
                .putExtra("sourceType", sourceType)
                .putExtra("inWhsName", inWhsName);
    }

    /**
     * Puts member and memberId into a bundle; initView reads memberId back with getStringExtra and
     * member as a serializable extra.
     */
    public static Intent createIntent(Context context, MemberItemBean member, String memberId, String membername) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        bundle.putSerializable("memberId", memberId);
        return new Intent(context, CashRegisterActivity.class)
                .putExtras(bundle);
    }

    /**
     * Starts with a barcode so onCreate looks it up immediately; no placeType is set, so this
     * opens cart mode.
     */
    public static Intent createIntent(Context context, String code, String scanType) {
        return new Intent(context, CashRegisterActivity.class)
                .putExtra("code", code)
                .putExtra("scanType", scanType);
    }

    /**
     * Request codes for screens started from here; they share values with the numeric cases in
     * onActivityResult, e.g. MEMBER equals the check-mode code 1004 and ORDER equals the cart code
     * 1006.
     */
    private final int MEMBER = 1004;
    private final int ORDER = 1006;
    private final int PRODUCT = 1005;
    private final int CARD = 1009;
    private final int UIQCODE = 1010;

    private double totalPrice = 0;
    private double singlePrice = 0;
    private String placeType = null;
    private CurrentSpec currentSpecBean = new CurrentSpec();
    private MemberItemBean member = new MemberItemBean();
    private List<MemberPriceBean> memberPriceList = new ArrayList<>();
    /**
     * Set once the camera permission has been asked for, so a resume in cart mode asks only once.
     */
    private boolean cameraPermissionRequested;

    @Override
    protected int getContentView() {
        return R.layout.activity_cash_register;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (placeType == null) {
            initView();
        } else {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PreferenceUtil.setObject("member", null);
        PreferenceUtil.setObject("orderType", null);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (code != null) {
            if (placeType == null) {
                new shopCartCountTask().send();
            } else {
                tvPrice.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice(placeType)));
                tvRednum.setVisibility(StockUtil.getDisplayTotal(placeType) == 0 ? View.GONE : View.VISIBLE);
                tvRednum.setText(StockUtil.getDisplayTotal(placeType) + "");
                redNum = StockUtil.getDisplayTotal(placeType);
            }
            if (!"".equals(code)) {
                new GoodsDetailTask(code).send();
                Log.e("code", code);
            } else {
                ToastUtil.showMessage("无效条形码");
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        code = getIntent().getStringExtra("code");
        scanType = getIntent().getStringExtra("scanType");
        placeType = getIntent().getStringExtra("placeType");
        sourceId = getIntent().getStringExtra("sourceId");
        sourceType = getIntent().getStringExtra("sourceType");
        inWhsName = getIntent().getStringExtra("inWhsName");

//============================自定义键盘效果==============================
        KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
        Utils.hideSoftInputMethod(etQuery, activity);
        // Returns false so the EditText still handles the touch itself; the custom keyboard is
        // shown, anchored on tvSubmit, only while the system keyboard is not showing.
        etQuery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isMyKeyboard) {
                    if (!Utils.isSoftShowing(activity)) {
                        Utils.hideSoftInputMethod(etQuery, activity);
                        KeyBoardUtils.showKeyboard(tvSubmit);
                    }
                }
                return false;
            }
        });
        // With a barcode, only cart mode refreshes the count here; the mode titles and the badge
        // setup below are skipped.
        if (code != null) {
            if (placeType == null) {
                new shopCartCountTask().send();
            }
        } else {
            if (placeType != null) {
                // Each known mode gets its own title, and allotTemp also hides the search bar; an
                // unknown non-null mode keeps the layout title but still gets the submit text and
                // order icon.
                switch (placeType) {
                    case "storage":
                        tvTitle.setText("扫入库");
                        break;
                    case "outStorage":
                        tvTitle.setText("扫出库");
                        break;
                    case "check":
                        tvTitle.setText("扫盘点");
                        break;
                    case "need":
                        tvTitle.setText("扫要货");
                        break;
                    case "allotOrder":
                        tvTitle.setText("扫调拨");
                        break;
                    case "exchange":
                        tvTitle.setText("扫退货");
                        break;
                    case "allotTemp":
                        tvTitle.setText("调拨入库扫码");
                        llSearch.setVisibility(View.GONE);
                        break;
                }
                tvSubmit.setText("提交");
                ivPopAdd.setVisibility(View.GONE);
                ivOrderCustom.setVisibility(View.VISIBLE);
            } else {
                new shopCartCountTask().send();
            }

            // Badge and price come from StockUtil's totals for the mode; in cart mode the count
            // response, when it arrives, overwrites them with the server's totals.
            tvPrice.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice(placeType)));
            tvRednum.setVisibility(StockUtil.getDisplayTotal(placeType) == 0 ? View.GONE : View.VISIBLE);
            tvRednum.setText(StockUtil.getDisplayTotal(placeType) + "");
            redNum = StockUtil.getDisplayTotal(placeType);
        }

        // A member stored in preferences takes priority over the one passed in the intent.
        if (PreferenceUtil.getObject("member") != null) {
            member = (MemberItemBean) PreferenceUtil.getObject("member");
        } else {
            member = (MemberItemBean) getIntent().getSerializableExtra("member");
        }
        memberId = getIntent().getStringExtra("memberId");

        //输入关键字搜索
        etQuery.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A key event other than ACTION_DOWN is consumed without searching, so a hardware
                // Enter searches once instead of on both press and release; a null event (an IME
                // action) goes on to the search.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                keyWord = etQuery.getText().toString();
                // A non-empty keyword starts the lookup and clears the field so the next scan or
                // entry starts empty; an empty one only shows a toast.
                if (!keyWord.equals("") && !keyWord.equals(null)) {
                    new NewGoodsDetailTask(keyWord).send();
                    etQuery.setText("");
                } else {
                    ToastUtil.showMessage("请输入要搜索的内容");
                }
                return true;
            }
        });

        //权限
        if (!cameraPermissionRequested && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }

        // Hides the item rows and zeroes the count each time initView runs, so a re-run on resume
        // starts without a shown item.
        tvItemDetail.setVisibility(View.GONE);
        llNum.setVisibility(View.GONE);
        num = 0;
        tvNum.setText(num + "");

        // image and txt are parallel arrays of five entries; the adapter takes its count from
        // image and uses each position to index both.
        final int image[] = {R.mipmap.fuwushouyin, R.mipmap.chuzhikachongzhi, R.mipmap.kuaisushouyin, R.mipmap.weifudingdan, R.mipmap.lishizhangdan_order};
        final String txt[] = {"服务收银", "储值卡充值", "记账收银", "未付订单", "历史账单"};
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.pop_common, null);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return image.length;
            }

            @Override
            public Object getItem(int position) {
                return image[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.pop_common_item, null);
                }
                ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_img);
                imageView.setImageResource(image[position]);
                TextView textView = (TextView) convertView.findViewById(R.id.tv_txt);
                textView.setText(txt[position]);
                return convertView;
            }
        });

        // Positions 0 and 2 open order screens under ORDER and position 1 opens the card list
        // under CARD, so their results go through onActivityResult; 3 and 4 expect no result. The
        // popup closes after any choice.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                switch (position) {
                    case 0:
                        startActivityForResult(ServiceOrderIndexActivity.createIntent(activity, member, memberId), ORDER);
                        break;
                    case 1:
                        startActivityForResult(CommonMemberListActivity.createIntent(activity, "card"), CARD);
                        break;
                    case 2:
                        startActivityForResult(QuickCashActivity.createIntent(activity, member), ORDER);
                        break;
                    case 3:
                        startActivity(OrderIndexActivity.createIntent(activity, "customPay"));
                        break;
                    case 4:
                        startActivity(SerialNumberActivity.createIntent(activity));
                        break;
                }
                pop.dismiss();
            }
        });
        // Width 155dp, height one 50dp row per entry: five entries give 250dp. A background
        // drawable is set along with outside-touchable and focusable so a touch outside can close
        // the window.
        pop = new PopupWindow(view, DisplayUtil.dip2px(155), image.length * DisplayUtil.dip2px(50), false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Fragment mFragment = getFragmentManager().findFragmentById(R.id.capture);
        if (mFragment instanceof CaptureFragment) ((CaptureFragment) mFragment).setDecodeCallback(this);
    }

    // 此为二维码 扫描完成后的回调结果
    @Override
    public void decodeCallback(com.google.zxing.Result rawResult, Bitmap barcode, float scaleFactor) {
        String code = rawResult.getText();
        if (!"".equals(code)) {
            new GoodsDetailTask(code).send();
        } else {
            ToastUtil.showMessage("无效条形码");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Refreshes price and badge from StockUtil for the mode; when the current item's count has
     * dropped to 0, its detail, count and spec rows are hidden. redNum is not updated here.
     */
    private void initData() {
        tvPrice.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice(placeType)));
        tvRednum.setVisibility(StockUtil.getDisplayTotal(placeType) == 0 ? View.GONE : View.VISIBLE);
        tvRednum.setText(StockUtil.getDisplayTotal(placeType) + "");
        if (null != currentGoods) {
            if (StockUtil.getCurrentGoodsCount(placeType, currentGoods) == 0) {
                tvItemDetail.setVisibility(View.GONE);
                llNum.setVisibility(View.GONE);
                ll_spec.setVisibility(View.GONE);
            }
            tvNum.setText(StockUtil.getCurrentGoodsCount(placeType, currentGoods) + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled screen leaves all state as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each mode's confirm result clears that mode's StockUtil data and finishes via
                // OkFinish; storage, outStorage, need, allotOrder and exchange then open their
                // index screen, while check and allotTemp just close.
                case 1001:
                    StockUtil.clearDisplay("storage");
                    OkFinish();
                    startActivity(StorageActivity.createIntent(activity));
                    break;
                case 1002:
                    StockUtil.clearDisplay("outStorage");
                    OkFinish();
                    startActivity(OutStorageActivity.createIntent(activity));
                    break;
                case 1003:
                    StockUtil.clearDisplay("need");
                    OkFinish();
                    startActivity(NeedActivity.createIntent(activity));
                    break;
                case 1004:
                    StockUtil.clearDisplay("check");
                    OkFinish();
                    break;
                // The search result list returns the chosen spec id, which is looked up like a
                // scan.
                case PRODUCT:
                    String specId = data.getStringExtra("specId");
                    new GoodsDetailTask(specId).send();
                    break;
                // After a cart order, the pending-order list is opened only if the ISPEND flag was
                // set, and the flag is cleared either way so it does not carry over.
                case 1006:
                    StockUtil.clearOrder();
                    OkFinish();
                    if (StringUtil.isNotEmpty(PreferenceUtil.getString("ISPEND"))) {
                        startActivity(PendOrderIndexActivity.createIntent(activity));
                    }
                    PreferenceUtil.setString("ISPEND", null);
                    break;
                case 1007:
                    StockUtil.clearDisplay("allotOrder");
                    OkFinish();
                    startActivity(AllotOrderIndexActivity.createIntent(activity));
                    break;
                case 1008:
                    StockUtil.clearDisplay("exchange");
                    OkFinish();
                    startActivity(ExchangeIndexActivity.createIntent(activity));
                    break;
                // Syncs the mode count with the returned code list: with a count of 1 and 3 codes
                // returned, 2 are added; with 3 and 1 returned, 2 are removed. The item is then
                // redrawn from responseData.
                case UIQCODE:
                    if (StockUtil.doIt(currentGoods, placeType, "notadapter")) {
                        List<String> list = (List<String>) data.getSerializableExtra("list");
                        currentGoods.setUiqCodeList(list);
                        int nowNum = list.size();
                        int oldnum = StockUtil.getCurrentGoodsCount(placeType, currentGoods);
                        if (nowNum > oldnum)
                            StockUtil.addMultiDisplay(placeType, currentGoods, nowNum - oldnum);
                        else if (nowNum < oldnum) {
                            StockUtil.delMultiDisplay(placeType, currentGoods, true, oldnum - nowNum);
                        } else if (nowNum == 0) {
                            StockUtil.delMultiDisplay(placeType, currentGoods, false, oldnum - nowNum);
                        }
                        StockUtil.sendReceiverUpdateData();
                        scanUtil(responseData);
                    }
                    break;
                case 1011:
                    StockUtil.clearDisplay("allotTemp");
                    OkFinish();
                    break;
            }
        }
    }

    /**
     * One handler for every bound button; iv_return only shows a toast.
     */
    @OnClick({R.id.iv_return, R.id.iv_open, R.id.tv_submit, R.id.iv_del, R.id.iv_add, R.id.rl_toShop, R.id.iv_popAdd})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_return:
                ToastUtil.showMessage("退出");
                break;
            case R.id.iv_open:
                // Uses the mode's request code, so a result from the order screen lands in the
                // same onActivityResult case as a submit.
                startActivityForResult(PlaceAnOrderActivity.createIntent(activity, scanType, member, placeType, memberId), getRequestCode());
                break;
            case R.id.tv_submit:
                // Relies on the badge text: while it reads "0" nothing is submitted.
                if (tvRednum.getText().toString().equals("0")) {
                    ToastUtil.showMessage("请先选择商品");
                    break;
                }
                if (placeType == null) {
                    startActivityForResult(NewConfirmOrderActivity.createIntent_shopcart(activity, memberId, member), 1006);
                } else if (placeType.equals("storage")) {
                    startActivityForResult(DisplayActivity.createIntent(activity, "storage"), 1001);
                } else if (placeType.equals("outStorage")) {
                    startActivityForResult(DisplayActivity.createIntent(activity, "outStorage"), 1002);
                } else if (placeType.equals("check")) {
                    // Check mode reads the saved location as JSON under check_key; a missing value
                    // gives a null bean, and a bean without an id falls back to the generic
                    // display screen.
                    Gson gson = new Gson();
                    CheckLocation bean = gson.fromJson(PreferenceUtil.getString("check_key"), CheckLocation.class);
                    if (bean != null) {
                        if (StringUtil.isNotEmpty(bean.getId())) {
                            startActivityForResult(DisplayCheckActivity.createIntent(activity, bean.getId(), bean.getWhsId(), bean.getWhsName(), bean.getItemTypeCode(), bean.getItemTypeName(), bean.getCkvNo()), 1004);
                        } else {
                            startActivityForResult(DisplayActivity.createIntent(activity, "check"), 1004);
                        }
                    } else {
                        startActivityForResult(DisplayActivity.createIntent(activity, "check"), 1004);
                    }
                } else if (placeType.equals("need")) {
                    startActivityForResult(NeedConfirmActivity.createIntent(activity), 1003);
                } else if (placeType.equals("allotOrder")) {
                    startActivityForResult(AddAllotConfirmActivity.createIntent(activity), 1007);
                } else if (placeType.equals("allotTemp")) {
                    startActivityForResult(DisplayActivity.createAllotIntent(activity, "allotTemp", "调拨入库", inWhsName, sourceId, "Y"), 1011);
                } else if (placeType.equals("exchange")) {
                    startActivityForResult(ExchangeConfrimVer2Activity.createIntent(activity, member), 1008);
                }
                break;
            case R.id.iv_popAdd:
                pop.showAsDropDown(ivPopAdd, -10, 5);
                break;
            case R.id.rl_toShop:
                // In allotTemp mode this button does nothing; cart mode opens the cart and other
                // modes open the record list.
                if (!"allotTemp".equals(placeType)) {
                    if (placeType == null) {
                        startActivityForResult(ShopCartActivity.createIntent(activity, member, memberId), getRequestCode());
                    } else {
                        startActivityForResult(RecordActivity.createIntent(activity, placeType, null, member, null, memberId), getRequestCode());
                    }
                }

                break;
            case R.id.iv_del:
                // Cart mode asks the server for one less: with cItemQty 2 it sends 1, and at 0
                // nothing is sent.
                if (placeType == null) {
                    if (cItemQty > 0) {
                        new ShopCartMergeTask(mItemId, mSpecId, cItemQty - 1, mIvnQty).send();
                    }

                } else {
                    // Other modes act only while the mode holds at least one item; unique-code
                    // items in storage open the code editor instead of dropping one.
                    if (StockUtil.getDisplayTotal(placeType) > 0) {
                        if (isUiqCode == 1 && "storage".equals(placeType)) {
                            startActivityForResult(AddUniqueCodeActivity.createIntent(activity, currentGoods.getItemName(), currentGoods.getCurrentCName() + currentGoods.getCurrentSName(), StockUtil.getUiqList(placeType, currentGoods)), UIQCODE);
                        } else {
                            StockUtil.delDisplay(placeType, currentGoods, true);
                            initData();
                        }
                    }
                }
                break;
            case R.id.iv_add:
                // Cart mode asks for one more with the known stock, so the response can warn when
                // the new quantity exceeds it.
                if (placeType == null) {
                    new ShopCartMergeTask(mItemId, mSpecId, cItemQty + 1, mIvnQty).send();
                } else {
                    // StockUtil.doIt decides whether the item may be added in this mode; when it
                    // refuses, nothing changes.
                    if (StockUtil.doIt(currentGoods, placeType, "notadapter")) {
                        if (isUiqCode == 1 && "storage".equals(placeType)) {
                            startActivityForResult(AddUniqueCodeActivity.createIntent(activity, currentGoods.getItemName(), currentGoods.getCurrentCName() + currentGoods.getCurrentSName(), StockUtil.getUiqList(placeType, currentGoods)), UIQCODE);
                        } else {
                            StockUtil.addDisplay(placeType, currentGoods);
                            StockUtil.sendReceiverUpdateData();
                            initData();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Maps the mode to the request code used for order, cart and record screens: null gives 1006,
     * allotOrder and any unlisted mode give 1007. Every branch overwrites the initial 1005.
     */
    private int getRequestCode() {
        int requestCode = 1005;
        if (placeType == null) {
            requestCode = 1006;
        } else {
            if (placeType.equals("storage")) {
                requestCode = 1001;
            } else if (placeType.equals("outStorage")) {
                requestCode = 1002;
            } else if (placeType.equals("need")) {
                requestCode = 1003;
            } else if (placeType.equals("check")) {
                requestCode = 1004;
            } else if (placeType.equals("exchange")) {
                requestCode = 1008;
            } else if (placeType.equals("allotTemp")) {
                requestCode = 1011;
            } else {
                requestCode = 1007;
            }
        }
        return requestCode;
    }

    @OnClick({R.id.iv_query})
    public void OnClick_Query() {
        keyWord = etQuery.getText().toString();
        if (!keyWord.equals("") && !keyWord.equals(null)) {
            new NewGoodsDetailTask(keyWord).send();
        } else {
            ToastUtil.showMessage("请输入要搜索的内容");
        }
    }

    /**
     * Shows the item rows and builds the name line as the item name plus the barcode in brackets,
     * in white at 14dp.
     */
    private void scanUtil(StockGoodDetailResponse res) {
        llNum.setVisibility(View.VISIBLE);
        tvItemDetail.setVisibility(View.VISIBLE);
        tvRednum.setVisibility(View.VISIBLE);
        itemId = res.getCurrentSpec().getItemId();
        String itemNameStr;
        if (itemId.equals(res.getCurrentSpec().getItemId())) {
            itemNameStr = res.getItemName() + String.format(" [%s]", res.getCurrentSpec().getSkuBarcode());
        } else {
            itemNameStr = res.getItemName() + String.format(" [%s]", res.getCurrentSpec().getSkuBarcode());
        }
        // The spec row is shown only when the spec has a name.
        if (StringUtil.isNotEmpty(res.getCurrentSpec().getSpecName())) {
            tv_specName.setText(res.getCurrentSpec().getSpecName());
            ll_spec.setVisibility(View.VISIBLE);
        } else {
            ll_spec.setVisibility(View.GONE);
        }

        SpannableStringBuilder mySpannable = new SpannableStringBuilder(itemNameStr);
        //字体颜色
        mySpannable.setSpan(
                new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                0, itemNameStr.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        mySpannable.setSpan(
                new AbsoluteSizeSpan(14, true),
                0, itemNameStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Cart mode appends member prices: for two entries the loop yields "[A:￥x/B:￥y/", and the
        // substring drops the last slash to give "[A:￥x/B:￥y]". An empty or null list appends a
        // single space.
        if (placeType == null) {
            memberPriceList = res.getCurrentSpec().getMemberPriceList();
            String price = " ";
            if (CollectionUtil.isNotEmpty(memberPriceList)) {
                price = "[";
                for (int k = 0; k < memberPriceList.size(); k++) {
                    price = price + String.format("%s:￥%s/", memberPriceList.get(k).getMemberTypeName(), memberPriceList.get(k).getUnitPrice() + "");
                }
                price = price.substring(0, price.length() - 1) + "]";
            }
            mySpannable.append(price);

            // These spans start at the name's length, so only the appended price text is yellow
            // and 12dp.
            mySpannable.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#FFCC00")),
                    itemNameStr.length(), mySpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mySpannable.setSpan(
                    new AbsoluteSizeSpan(12, true),
                    itemNameStr.length(), mySpannable.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        } else {
            // Other modes show no member prices and refresh the counts through initData instead.
            initData();
        }
        tvItemName.setText(mySpannable);
    }

    /**
     * Copies the response into a new GoodsBean for each lookup, so currentGoods never keeps fields
     * of an earlier item; currentSpecBean keeps the raw spec.
     */
    private void setGoodsBean(StockGoodDetailResponse res) {
        currentGoods = new GoodsBean();
        currentSpecBean = res.getCurrentSpec();
        currentGoods.setItemId(res.getCurrentSpec().getItemId());
        currentGoods.setItemCode(res.getItemCode());
        currentGoods.setItemName(res.getItemName());
        currentGoods.setSpecId(res.getCurrentSpec().getSpecId());
        currentGoods.setCurrentGName(res.getItemName());
        currentGoods.setSkuBarcode(res.getSkuBarcode());
        currentGoods.setImageUrlFull(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "");
        currentGoods.setCurrentColorId(StringUtil.isNotEmpty(res.getCurrentSpec().getColourId()) ? res.getCurrentSpec().getColourId() : "");
        currentGoods.setCurrentSName(res.getCurrentSpec().getSizeName());
        currentGoods.setCurrentCName(res.getCurrentSpec().getColourName());
        currentGoods.setSpecType(res.getSpecType());
        currentGoods.setCurrentIvn(res.getCurrentSpec().getSpecInv());
        currentGoods.setCurrentPrice(res.getCurrentSpec().getDealPrice());
        currentGoods.setCurrentSizeId(StringUtil.isNotEmpty(res.getCurrentSpec().getSizeId()) ? res.getCurrentSpec().getSizeId() : "");
        currentGoods.setInvQty(res.getInvQty());
        currentGoods.setMaxPrice(res.getMaxPrice());
        currentGoods.setMinPrice(res.getMinPrice());
        currentGoods.setIsUniqueCode(res.getIsUniqueCode()); //是否启用唯一码 0:不启用 1：启用
        currentGoods.setOutQuantity(res.getOutQuantity());
        currentGoods.setQuantity(res.getQuantity());
        //调拨入库扫码custom
        if ("allotTemp".equals(placeType) && currentGoods.getCurrentTotal() == 0) {
            currentGoods.setCurrentTotal(1);
            currentGoods.setCurrentOutQuantity(1);
        }
        currentGoods.setOrderItemId(res.getOrderItemId());
    }


    /**
     * Sent with quantity 1 after a cart-mode lookup; the response's totals update the price, badge
     * and item count, and a toast warns when the cart quantity exceeds ivnQty, e.g. 3 in the cart
     * with 2 in stock.
     */
    private class shopCartAddTask extends AsyncHttpTask<AddShopCartResponse> {
        private String itemId;
        private String specId;
        private int quantity;
        private int ivnQty;

        public shopCartAddTask(String itemId, String specId, int quantity, int ivnQty) {
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
            this.ivnQty = ivnQty;
        }

        @Override
        public void onNormal(AddShopCartResponse res) {
            // Responses that arrive after the screen started finishing are dropped so no views of
            // a closing screen are touched.
            if (CashRegisterActivity.this.isFinishing()) {
                return;
            }
            tvPrice.setText(Utils.MoneyFormat(res.getTotalMoney()));
            tvRednum.setVisibility(res.getTotalQty() == 0 ? View.GONE : View.VISIBLE);
            tvRednum.setText(res.getTotalQty() + "");
            tvNum.setText(res.getcItemQty() + "");
            cItemQty = res.getcItemQty();
            if (cItemQty > ivnQty){
                ToastUtil.showMessage("当前商品库存不足");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddShopCartRequest(itemId, specId, quantity);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the target quantity computed by iv_add or iv_del together with memberId; the response
     * is applied exactly as for an add, including the stock warning.
     */
    private class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {
        private String itemId;
        private String specId;
        private int quantity;
        private int ivnQty;

        public ShopCartMergeTask(String itemId, String specId, int quantity, int ivnQty) {
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
            this.ivnQty = ivnQty;
        }

        @Override
        public void onNormal(ShopCartMergeResponse res) {
            if (CashRegisterActivity.this.isFinishing()) {
                return;
            }
            tvPrice.setText(Utils.MoneyFormat(res.getTotalMoney()));
            tvRednum.setVisibility(res.getTotalQty() == 0 ? View.GONE : View.VISIBLE);
            tvRednum.setText(res.getTotalQty() + "");
            tvNum.setText(res.getcItemQty() + "");
            cItemQty = res.getcItemQty();
            if (cItemQty > ivnQty){
                ToastUtil.showMessage("当前商品库存不足");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartMergeRequest(itemId, specId, quantity, memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Fetches only the cart totals for the badge and price; it does not change the shown item.
     */
    private class shopCartCountTask extends AsyncHttpTask<ShopCartCountResponse> {
        @Override
        public void onNormal(ShopCartCountResponse res) {
            if (CashRegisterActivity.this.isFinishing()) {
                return;
            }
            // The count is kept in shopCartCount and redNum as well as shown.
            shopCartCount = res.getTotalQty();
            tvPrice.setText(Utils.MoneyFormat(res.getTotalMoney()));
            tvRednum.setVisibility(shopCartCount == 0 ? View.GONE : View.VISIBLE);
            tvRednum.setText(shopCartCount + "");
            redNum = shopCartCount;
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartCountRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Lookup for typed keywords; unlike GoodsDetailTask it falls back to a product search on
     * error, and only check mode sends the source id and type.
     */
    public class NewGoodsDetailTask extends AsyncHttpTask<StockGoodDetailResponse> {
        private String id;

        public NewGoodsDetailTask(String id) {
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
        public void onNormal(StockGoodDetailResponse res) {
            if (CashRegisterActivity.this.isFinishing()) {
                return;
            }
            // When StockUtil.isZyxcAndNeed holds for the mode, the deal, max and min prices are
            // replaced by cost prices before anything stores or shows them.
            if(StockUtil.isZyxcAndNeed(activity, placeType)){
                res.getCurrentSpec().setDealPrice(res.getCurrentSpec().getCostPrice());
                res.setMaxPrice(res.getMaxCostPrice());
                res.setMinPrice(res.getMinCostPrice());
            }
            // Stored before branching so the UIQCODE result can redraw this item later.
            responseData = res;
            if (placeType == null) {
                scanUtil(res);
                mItemId = res.getCurrentSpec().getItemId();
                mSpecId = res.getCurrentSpec().getSpecId();
                mIvnQty = res.getCurrentSpec().getSpecInv();
                // Cart mode adds one of the found spec to the cart straight away.
                new shopCartAddTask(res.getCurrentSpec().getItemId(), res.getCurrentSpec().getSpecId(), 1, res.getCurrentSpec().getSpecInv()).send();
            } else {
                setGoodsBean(res);
                specInv = res.getCurrentSpec().getSpecInv();
                isUiqCode = res.getIsUniqueCode();
                // Unique-code items in storage mode open the code editor instead of being counted;
                // the count changes when the UIQCODE result returns.
                if (isUiqCode == 1 && "storage".equals(placeType)) {
                    startActivityForResult(AddUniqueCodeActivity.createIntent(activity, currentGoods.getItemName(), currentGoods.getCurrentCName() + currentGoods.getCurrentSName(), StockUtil.getUiqList(placeType, currentGoods)), UIQCODE);
                } else {
                    // Other modes add one of the item only when StockUtil.doIt allows it, and then
                    // tell listeners that the data changed.
                    if (StockUtil.doIt(currentGoods, placeType, "notadapter")) {
                        StockUtil.addDisplay(placeType, currentGoods);
                        StockUtil.sendReceiverUpdateData();
                        scanUtil(res);
                    }
                }
            }
        }

        /**
         * Any error, whatever the code, retries the same keyword as a product search.
         */
        @Override
        public void onError(int retCode, String errorInfo) {
            new ProductSearchTask(id).send();
        }

        @Override
        protected BaseRequest getRequest() {
            if ("check".equals(placeType)) {
                return new StockGoodDetailRequest(id, sourceId, sourceType);
            } else {
                return new StockGoodDetailRequest(id);
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Lookup for scanned codes and chosen spec ids; it has no onError override, so a failed lookup
     * is not retried as a search.
     */
    public class GoodsDetailTask extends AsyncHttpTask<StockGoodDetailResponse> {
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
        public void onNormal(StockGoodDetailResponse res) {
            if (CashRegisterActivity.this.isFinishing()) {
                return;
            }
            if(StockUtil.isZyxcAndNeed(activity, placeType)){
                res.getCurrentSpec().setDealPrice(res.getCurrentSpec().getCostPrice());
                res.setMaxPrice(res.getMaxCostPrice());
                res.setMinPrice(res.getMinCostPrice());
            }
            responseData = res;
            if (placeType == null) {
                scanUtil(res);
                mItemId = res.getCurrentSpec().getItemId();
                mSpecId = res.getCurrentSpec().getSpecId();
                mIvnQty = res.getCurrentSpec().getSpecInv();
                new shopCartAddTask(res.getCurrentSpec().getItemId(), res.getCurrentSpec().getSpecId(), 1, res.getCurrentSpec().getSpecInv()).send();
            } else {
                setGoodsBean(res);
                specInv = res.getCurrentSpec().getSpecInv();
                isUiqCode = res.getIsUniqueCode();
                if (isUiqCode == 1 && "storage".equals(placeType)) {
                    startActivityForResult(AddUniqueCodeActivity.createIntent(activity, currentGoods.getItemName(), currentGoods.getCurrentCName() + currentGoods.getCurrentSName(), StockUtil.getUiqList(placeType, currentGoods)), UIQCODE);
                } else {
                    if (StockUtil.doIt(currentGoods, placeType, "notadapter")) {
                        StockUtil.addDisplay(placeType, currentGoods);
                        StockUtil.sendReceiverUpdateData();
                        scanUtil(res);
                    }
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // check and allotTemp modes send the source id and type with the lookup; other modes
            // send the id alone.
            if ("check".equals(placeType) || "allotTemp".equals(placeType)) {
                return new StockGoodDetailRequest(id, sourceId, sourceType);
            } else {
                return new StockGoodDetailRequest(id);
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Resolves a keyword the detail lookup could not: exactly one match is looked up by its spec
     * id, while zero or several matches open the result list, whose choice returns through
     * PRODUCT.
     */
    private class ProductSearchTask extends AsyncHttpTask<ProductSearchResponse> {
        private String id;

        public ProductSearchTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(ProductSearchResponse res) {
            if (1 == res.getDataLine().size()) {
                new GoodsDetailTask(res.getDataLine().get(0).getSpecId().toString()).send();
            } else {
                startActivityForResult(StockSearchResultActivity.createIntent(activity, id, placeType), PRODUCT);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ProductSearchRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }



    /**
     * Read by the touch listener on etQuery; nothing here changes it, so touches keep taking the
     * custom keyboard path.
     */
    private boolean isMyKeyboard = true;

    /**
     * Callbacks from the custom keyboard; each edits etQuery directly, so the field always holds
     * what the keyboard typed.
     */
    private KeyBoardUtils.keyBoardOpt keyBoardOpt = new KeyBoardUtils.keyBoardOpt() {
        @Override
        public void addNum(String num) {
            // Appends the key and moves the cursor to the end so the next key lands after it.
            String oldText = etQuery.getText().toString() + num;
            etQuery.setText(oldText);
            etQuery.setSelection(oldText.length());
        }

        @Override
        @TargetApi(21)
        public void chageKeyboard() {
            // Switches to the system keyboard and closes the custom one.
            Utils.showSoftInputMethod(etQuery, activity);
            KeyBoardUtils.disMissKeyboard();
        }

        @Override
        public void deleteNum() {
            // Removes the last character and puts the cursor at the new end: "123" becomes "12"
            // with the cursor at 2. An empty field is left as it is.
            String oldText = etQuery.getText().toString();
            if (oldText.length() != 0) {
                etQuery.setText(oldText.substring(0, oldText.length() - 1));
                etQuery.setSelection(oldText.length() - 1);
            }
        }

        @Override
        public void submit() {
            // Closes the keyboard and then searches like the editor action, clearing the field
            // after a search has started.
            keyWord = etQuery.getText().toString();
            KeyBoardUtils.disMissKeyboard();
            if (!keyWord.equals("") && !keyWord.equals(null)) {
                new NewGoodsDetailTask(keyWord).send();
                etQuery.setText("");
            } else {
                ToastUtil.showMessage("请输入要搜索的内容");
            }
        }

        @Override
        public void disListener() {

        }

        @Override
        public void clear() {
            etQuery.setText("");
        }
    };

}
