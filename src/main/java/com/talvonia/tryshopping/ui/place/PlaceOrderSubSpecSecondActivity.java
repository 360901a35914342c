/*
 * Loads one product's detail and lets the user pick a colour, plus a size when the spec type is 2,
 * and set a quantity for the chosen spec. On submit it does one of three things. In picker mode it
 * returns the spec id. With a placeType it merges the staged quantities into that StockUtil list.
 * Otherwise it sends a batch cart update. Quantities are staged in a StockUtil list keyed
 * placeType + "Temp", which is cleared on entry and on destroy. GoodsDetailTask must answer before
 * add, delete or count edits work, because it creates cFragment and currentGoods. The colour and
 * size fragment callbacks then keep currentGoods pointing at the current selection, and each
 * quantity change rebuilds the line-item fragment and the cart badge.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsColor;
import com.talvonia.tryshopping.entity.model.goods.GoodsSize;
import com.talvonia.tryshopping.entity.model.place.ShopCartAddBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.AddShopCartRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartBatchAddRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.place.AddShopCartResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartBatchAddResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述 商品颜色尺码规格选择详情
 */
public class PlaceOrderSubSpecSecondActivity extends BaseActivity implements GoodsColorFragment.SelectColorInterface, GoodsSizeFragment.SelectSizeInterface, GoodsDetailLineItemFragment.GoodsDetailUpdateInterface {

    @Bind(R.id.iv_headImg)
    ImageView headImg;
    @Bind(R.id.tv_gName)
    TextView gName;
    @Bind(R.id.tv_price_s)
    TextView gPrice;
    @Bind(R.id.tv_price_c)
    TextView costPrice;
    @Bind(R.id.ll_costPrice)
    LinearLayout llCostPrice;
    @Bind(R.id.tv_saleQ)
    TextView saleCount;

    @Bind(R.id.tv_count)
    TextView currentCount;

    @Bind(R.id.ll_size)
    LinearLayout lSize;
    @Bind(R.id.ll_cs) //颜色尺码
            LinearLayout csLinear;

    @Bind(R.id.ll_list)
    LinearLayout checkGoodsList;

    @Bind(R.id.tv_lineItems)
    TextView lineItems;   //行项目


    @Bind(R.id.rl_tran)
    RelativeLayout gCountBg;
    @Bind(R.id.tv_tcount)
    TextView gCount;

    @Bind(R.id.tv_submit)
    TextView tv_submit;        //订货模块提交

    @Bind(R.id.ll_count)
    LinearLayout llCount;

    @Bind(R.id.ll_specdetail)
    LinearLayout llSpecdetail;

    /**
     * Colours from the detail response; the first entry seeds the initial price, stock and, for
     * two-level specs, the first size list.
     */
    private List<GoodsColor> gColorList;

    /**
     * Null until GoodsDetailTask answers; this one object is mutated by every colour or size
     * selection and handed to StockUtil, so add and delete always act on the latest selection.
     */
    private GoodsBean currentGoods;  //当前选择的商品规格
    /**
     * After loading, holds the last spec the response reported with a nonzero cart quantity, or
     * stays null if there is none; it seeds the line-item fragment.
     */
    private GoodsBean currentShopGoods;  //购物车中已有规格的信息


    /**
     * Null until the detail response arrives, and add, delete and the count editor rely on that
     * null check to show the loading toast; selectSize reads its currentItems to know the colour.
     */
    private GoodsColorFragment cFragment;  //颜色fragment
    private GoodsSizeFragment sFragment;  //尺寸fragment

    private int shopCartQty;
    private String specId;   //当前选择的规格id
    /**
     * Item id from the launching intent, used for the detail request.
     */
    private String id;

    /**
     * Null means cart ordering; otherwise it names a StockUtil list, with "outStorage", "storage"
     * and "check" getting extra rules. The staging key placeType + "Temp" becomes "nullTemp" when
     * this is null, by Java string concatenation.
     */
    private String placeType;
    private String scanType;
    /**
     * Non-null only when started through the picker createIntent; then the screen just picks a
     * spec and returns its id.
     */
    private String entype;
    private int isUiqCode;  //是否唯一码 1 是 0 不是

    /**
     * True when the product's spec type is 2 (colour plus size). It decides which selections add
     * and delete demand and whether the spec name is "colour" or "colour/size".
     */
    private boolean isTwo = false;
    private boolean isHiden = false;

    private List<GoodsBean> goodsBeen = new ArrayList<>();
    private List<GoodsBean> shopGoodsBeen = new ArrayList<>();
    /**
     * Quantity of the current spec shown in tv_count. It is reloaded from staging on each
     * selection, and add and delete move it by one.
     */
    private int count = 0;
    /**
     * Staged total for the whole item, shown in the badge.
     */
    private int tCount = 0;

    /**
     * Cart lines the batch request sends; filled only when submit is pressed in cart mode.
     */
    private List<ShopCartAddBean> AddUpbeanList = new ArrayList<>();
    /**
     * Cart quantities that existed when the page loaded (cart mode only). onclick_del sets an
     * entry to 0 once its spec's count reaches zero, and submit forwards only those zero entries.
     */
    private List<ShopCartAddBean> OldUpbeanList = new ArrayList<>();
    /**
     * Scratch bean, replaced with a new instance before each use so list entries are not shared.
     */
    private ShopCartAddBean AddUpbean = new ShopCartAddBean();

    /**
     * Picker mode: no placeType is passed, the quantity controls are hidden, and submit returns
     * the selected spec id as the result.
     */
    public static Intent createIntent(Context context, String id, String entype) {
        return new Intent(context, PlaceOrderSubSpecSecondActivity.class)
                .putExtra("id", id).putExtra("entype", entype);
    }

    /**
     * Stock or ordering mode; with placeType "storage" and isUiqCode 1, every quantity change goes
     * through the unique-code screen instead of the counter.
     */
    public static Intent createIntent(Context context, String id, String placeType, String scanType, int isUiqCode) {
        return new Intent(context, PlaceOrderSubSpecSecondActivity.class)
                .putExtra("id", id).putExtra("placeType", placeType)
                .putExtra("scanType", scanType).putExtra("isUiqCode", isUiqCode);
    }


    @Override
    protected void initView() {
        // Clearing has to come before the copy below; otherwise staged entries left by an earlier
        // visit would be counted again.
        StockUtil.clearAllTemp();   //首次进入时候 销毁所有的临时库存
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        placeType = intent.getStringExtra("placeType");
        scanType = intent.getStringExtra("scanType");
        entype = intent.getStringExtra("entype");
        isUiqCode = intent.getIntExtra("isUiqCode", 0);

        // In picker mode only the selection matters, so the counter, spec detail and cart badge
        // are hidden.
        if (entype != null) {
            llCount.setVisibility(View.GONE);
            llSpecdetail.setVisibility(View.GONE);
            gCountBg.setVisibility(View.GONE);
        }

        // Copies each entry of the placeType list into staging, resetting isDel so entries flagged
        // by an earlier delete count as present again; submit later merges staging back into that
        // list.
        if (placeType != null) {
            for (int i = 0; i < StockUtil.getDisplayList(placeType).size(); i++) {
                StockUtil.getDisplayList(placeType).get(i).setIsDel(false);
                StockUtil.addTemp(placeType + "Temp", StockUtil.getDisplayList(placeType).get(i));
            }
        }
        // The request is asynchronous; until its onNormal runs, cFragment and currentGoods stay
        // null.
        new GoodsDetailTask(id).send();  //做请求报文
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Staged quantities are thrown away whenever the screen closes, including through the
        // finish and close dialogs without submitting.
        StockUtil.clearAllTemp();  //销毁临时库存
    }

    @Override
    protected int getContentView() {
        return R.layout.place_order_detail_spec_second;
    }


    @Override
    protected void initListener() {
        tv_submit.setOnClickListener(v -> {
            if (entype != null) {
                // Returns the spec id of the last colour or size picked, or null if nothing was
                // picked.
                setResult(RESULT_OK, new Intent().putExtra("specId", specId));
                finish();
            } else {
                // Only staged entries belonging to the current item, matched against currentGoods,
                // are processed.
                List<GoodsBean> goodsBeanListTemp = StockUtil.getDisplayListBygb(placeType + "Temp", currentGoods);

                for (int i = 0; i < goodsBeanListTemp.size(); i++) {
                    // Cart mode: each staged line becomes a bean with its currentTotal as
                    // quantity, so a spec staged at 3 is sent with quantity 3.
                    if (placeType == null) {
                        AddUpbean = new ShopCartAddBean();
                        AddUpbean.setQuantity(goodsBeanListTemp.get(i).getCurrentTotal());
                        AddUpbean.setSpecId(goodsBeanListTemp.get(i).getSpecId());
                        AddUpbeanList.add(AddUpbean);
                    } else {
                        // In "check" mode with 50 or more entries, only specs already in the list
                        // may be updated. For example, with 50 entries and a staged spec not among
                        // them, nothing is added and the limit toast appears.
                        if ("check".equals(placeType) && StockUtil.getDisplayList(placeType).size() >= 50) {
                            boolean isExist = false;
                            for (GoodsBean goodsbean : StockUtil.getDisplayList(placeType)) {
                                if (goodsbean.getSpecId().equals(goodsBeanListTemp.get(i).getSpecId())) {     //如果相等
                                    finish();
                                    isExist = true;
                                    StockUtil.addTempGoods(placeType, goodsBeanListTemp.get(i));
                                }
                            }
                            if (!isExist) {
                                ToastUtil.showMessage("盘点条目数已达到50，请先提交已盘点商品再继续盘点");
                            }
                        } else {
                            StockUtil.addTempGoods(placeType, goodsBeanListTemp.get(i)); //向列表添加元素
                        }
                        // After each merge, entries flagged deleted (set when onclick_del brings a
                        // spec to zero) are dropped from the placeType list and receivers are told
                        // to refresh.
                        List<GoodsBean> goodsBeanList = StockUtil.getDisplayList(placeType);
                        List<GoodsBean> remainingGoodsBeanList = Stream.of(goodsBeanList).filter(upBean -> !upBean.isDel()).collect(Collectors.toList());  //过滤已删除的数据
                        StockUtil.setList(placeType, remainingGoodsBeanList);
                        StockUtil.sendReceiverUpdateData();   //数据刷新
                    }
                }
            }
            // When nothing is staged for this item any more, the item is also removed from the
            // placeType list.
            if (placeType != null) {
                //判断当前信息列表是否为0
                List<GoodsBean> data = StockUtil.getDisplayListBygb(placeType + "Temp", currentGoods);
                if (data.size() == 0) {
                    StockUtil.delMultiDisplay(placeType, currentGoods, false, 0);
                }
            }
            if (placeType == null) {
                // Keeps only the original cart lines that were brought to zero on this page and
                // appends them, so the batch request also carries those specs with quantity 0.
                OldUpbeanList = Stream.of(OldUpbeanList).filter(upBean -> (upBean.getQuantity() == 0)).collect(Collectors.toList());
                for (int i = 0; i < OldUpbeanList.size(); i++) {
                    AddUpbeanList.add(OldUpbeanList.get(i));
                }
                // The request runs asynchronously while finish below closes the screen;
                // ShopCartBatchAddTask broadcasts before its isFinishing check, so the refresh
                // notice is still sent.
                new ShopCartBatchAddTask().send();     //做请求

            }
            StockUtil.sendReceiverUpdateData();
            finish();
        });

    }

    /**
     * 颜色接口的回调
     */
    @Override
    public void selectColor(GoodsColor gc) {
        // Colour-only spec: the colour alone is a complete spec, so its id, stock, barcode and
        // prices are copied and the size fields are cleared.
        if (!isTwo) {
            specId = gc.getSpecId();
            currentGoods.setCurrentCName(gc.getColourName());  //设置颜色名称
            currentGoods.setCurrentSName("");
            currentGoods.setCurrentColorId(gc.getColourId());
            currentGoods.setCurrentSizeId("");
            currentGoods.setCurrentIvn(gc.getSpecInv());
            currentGoods.setSpecId(gc.getSpecId());
            currentGoods.setSkuBarcode(gc.getSkuBarcode());
            // In cart mode with the isDisplayStock preference "1", the VisualStock preference text
            // replaces the real inventory; selectSize and GoodsDetailTask apply the same rule.
            if ("1".equals(PreferenceUtil.getString("isDisplayStock")) && placeType == null) {
                saleCount.setText(PreferenceUtil.getString("VisualStock"));
            } else {
                saleCount.setText(gc.getSpecInv() + "");
            }
            if(StockUtil.isZyxcAndNeed(activity, placeType)){
                llCostPrice.setVisibility(View.VISIBLE);
                costPrice.setText(Utils.MoneyFormat(gc.getCostPrice()));
            }
            gPrice.setText(Utils.MoneyFormat(gc.getDealPrice()));
            // The stored price is parsed back from the formatted text, so it matches what the user
            // sees.
            currentGoods.setCurrentPrice(Utils.Format2Money(gPrice.getText().toString()));
            // Reloads the staged quantity for the newly chosen spec, so switching back to a spec
            // shows its earlier count.
            count = StockUtil.getGoodsCount(currentGoods, placeType + "Temp");   //获取当前规格的数量
            currentCount.setText("" + count);
            goodsBeen = new ArrayList<>();

        } else {    //改变尺寸当前商品
            // Two-level spec: picking a colour only swaps in that colour's sizes; the spec fields
            // update once selectSize runs.
            sFragment = GoodsSizeFragment.newInstance(gc.getItemSize());   //尺寸fragment
            fragmentManager.beginTransaction().replace(R.id.fl_gSize, sFragment).commitAllowingStateLoss();
        }

    }


    @Override
    public void selectSize(GoodsSize gs) {
        specId = gs.getSpecId();
        // The size callback carries no colour, so the colour comes from the colour fragment's
        // current item; this needs cFragment to be set.
        GoodsColor currentItems = this.cFragment.currentItems;
        currentGoods.setCurrentGoodsSize(gs);
        currentGoods.setCurrentCName(currentItems.getColourName());
        currentGoods.setCurrentSName(gs.getSizeName());
        currentGoods.setCurrentColorId(currentItems.getColourId());
        currentGoods.setCurrentSizeId(gs.getSizeId());
        currentGoods.setCurrentIvn(gs.getSpecInv());
        currentGoods.setSpecId(gs.getSpecId());   //设置当前获得的规格id
        currentGoods.setSkuBarcode(gs.getSkuBarcode());   //获得当前的条码
        if(StockUtil.isZyxcAndNeed(activity, placeType)){
            llCostPrice.setVisibility(View.VISIBLE);
            costPrice.setText(Utils.MoneyFormat(gs.getCostPrice()));
        }
        gPrice.setText(Utils.MoneyFormat(gs.getDealPrice()));
        currentGoods.setCurrentPrice(Utils.Format2Money(gPrice.getText().toString()));
        if ("1".equals(PreferenceUtil.getString("isDisplayStock")) && placeType == null) {
            saleCount.setText(PreferenceUtil.getString("VisualStock"));
        } else {
            saleCount.setText(gs.getSpecInv() + "");
        }
        count = StockUtil.getGoodsCount(currentGoods, placeType + "Temp");   //获取当前规格的数量
        currentCount.setText("" + count);
        goodsBeen = new ArrayList<>();

    }


    /**
     * 初始化当前商品详情page
     */
    private void initCurrentPageData() {
        // The badge is hidden when nothing is staged for this item, or in picker mode.
        tCount = StockUtil.getAdapterCount(currentGoods, placeType + "Temp");   //购物车
        gCountBg.setVisibility(tCount == 0 || StringUtil.isNotEmpty(entype) ? View.GONE : View.VISIBLE);
        gCount.setText(String.valueOf(tCount));
    }

    @OnClick(R.id.iv_add)
    public void onclick_add() {
        // Both branches follow the same pattern and differ only in the selections they demand and
        // in how the spec name is built.
        if (!isTwo) {
            // Guards against taps before the detail response has created the colour fragment.
            if (cFragment == null) {
                ToastUtil.showMessage("商品规格信息加载中，请稍候...");  //提示加载中
                return;
            } else {
                if (placeType == null) {
                    if (cFragment.select.size() == 0) {
                        ToastUtil.showMessage("请选择要添加的颜色");
                        return;
                    }
                    count++;
                    currentCount.setText("" + count);//数量增加
                    goodsBeen.add(currentGoods);   //购物车新增一行  size只有颜色
                } else if (placeType.equals("outStorage")) {
                    // doIt decides whether more units may be added; when it returns false, nothing
                    // changes.
                    if (!StockUtil.doIt(currentGoods, placeType, "notadapter")) return;  //校验是否可以继续添加
                    if (cFragment.select.size() == 0) {
                        ToastUtil.showMessage("请选择要添加的颜色");
                        return;
                    }
                    if (currentGoods.getCurrentIvn() == 0) {
                        ToastUtil.showMessage("此商品库存为0件");
                        return;
                    }
                    // Out-of-storage quantity may not exceed the spec's inventory: with inventory
                    // 3 and count 3, 3 + 1 > 3, so the tip is shown and the count stays at 3.
                    if (count + 1 > currentGoods.getCurrentIvn()) {
                        ToastUtil.showMessage(getString(R.string.over_out_storage_tip));
                        return;
                    }
                    count++;
                    currentCount.setText("" + count);//数量增加
                    goodsBeen.add(currentGoods);   //购物车新增一行  size只有颜色
                } else {
                    // For unique-code storage, the quantity equals the number of codes entered on
                    // the code screen, so the count is not touched here.
                    if ("storage".equals(placeType) && isUiqCode == 1) {
                        currentGoods.setIsUniqueCode(1);
                        toUiqCodePage();
                        return;
                    } else {
                        count++;
                        currentCount.setText("" + count);//数量增加
                        goodsBeen.add(currentGoods);   //购物车新增一行  size只有颜色
                    }
                }
                // Colour-only spec name, for example "Red".
                currentGoods.setSpecName(currentGoods.getCurrentCName());
            }
        } else {    //尺码
            if (cFragment == null) {
                ToastUtil.showMessage("商品规格信息加载中，请稍候...");  //提示加载中
                return;
            } else {
                if (placeType == null) {
                    if (cFragment.select.size() == 0 || sFragment.select.size() == 0) {
                        ToastUtil.showMessage("请选择要添加的颜色与尺码");
                        return;
                    }
                    count++;
                    currentCount.setText("" + count);//数量增加
                    goodsBeen.add(currentGoods);   //购物车新增一行
                } else if (placeType.equals("outStorage")) {
                    if (!StockUtil.doIt(currentGoods, placeType, "notadapter")) return;  //校验是否可以继续添加
                    if (cFragment.select.size() == 0 || sFragment.select.size() == 0) {
                        ToastUtil.showMessage("请选择要添加的颜色与尺码");
                        return;
                    }
                    if (currentGoods.getCurrentIvn() == 0) {
                        ToastUtil.showMessage("此商品库存为0件");
                        return;
                    }
                    if (count + 1 > currentGoods.getCurrentIvn()) {
                        ToastUtil.showMessage(getString(R.string.over_out_storage_tip));
                        return;
                    }
                    count++;
                    currentCount.setText("" + count);//数量增加
                    goodsBeen.add(currentGoods);   //购物车新增一行
                } else {
                    if ("storage".equals(placeType) && isUiqCode == 1) {
                        currentGoods.setIsUniqueCode(1);
                        toUiqCodePage();
                        return;
                    } else {
                        count++;
                        currentCount.setText("" + count);//数量增加
                        goodsBeen.add(currentGoods);   //购物车新增一行
                    }
                }
                // Two-level spec name, for example colour "Red" and size "M" give "Red/M".
                currentGoods.setSpecName(currentGoods.getCurrentCName() + "/" + currentGoods.getCurrentSName());
            }
        }
        // Reached only after the count went up: one unit is staged, then the line items and badge
        // are rebuilt from staging.
        StockUtil.addDisplay(placeType + "Temp", currentGoods);
        fragmentManager.beginTransaction().replace(R.id.fl_lineItems, GoodsDetailLineItemFragment.newInstance(placeType + "Temp", isTwo ? 2 : 1, currentGoods, currentGoods))
                .commitAllowingStateLoss();
        initCurrentPageData();
    }

    @OnClick(R.id.iv_del)
    public void onclick_del() {

        // No early return is needed here because the rest of the method sits in the else branch.
        if (cFragment == null) {
            ToastUtil.showMessage("商品规格信息加载中，请稍候...");  //提示加载中
        } else {
            if (isTwo) {
                if (cFragment.select.size() == 0 || sFragment.select.size() == 0) {
                    ToastUtil.showMessage("请选择要删除的颜色与尺码");
                    return;
                }
            } else {
                if (cFragment.select.size() == 0) {
                    ToastUtil.showMessage("请选择要删除的颜色");
                    return;
                }
            }
            // Unique-code storage removes units by editing codes, not by the counter.
            if ("storage".equals(placeType) && isUiqCode == 1) {
                currentGoods.setIsUniqueCode(1);
                toUiqCodePage();
                return;
            } else {
                // The count never drops below zero, but delDisplay still runs even when the count
                // is already zero.
                if (count > 0) {
                    count--;
                    currentCount.setText("" + count);//数量减少
                    goodsBeen.remove(currentGoods);   //购物车减少一行
                }

                StockUtil.delDisplay(placeType + "Temp", currentGoods, true);  //删除相应的数据 不是删除所有
                // Flags the entry in the placeType list so the isDel filter in submit drops it.
                if (placeType != null && count == 0) {
                    StockUtil.setIsdel(placeType, currentGoods, true);   //首先设置标志位
                }
                // Cart mode: marks the original cart line as 0 so submit sends it with quantity 0.
                if (placeType == null && count == 0) {
                    for (int i = 0; i < OldUpbeanList.size(); i++) {
                        if (currentGoods.getSpecId().equals(OldUpbeanList.get(i).getSpecId())) {
                            OldUpbeanList.get(i).setQuantity(0);
                        }
                    }
                }

                fragmentManager.beginTransaction().replace(R.id.fl_lineItems, GoodsDetailLineItemFragment.newInstance(placeType + "Temp", isTwo ? 2 : 1, currentGoods, currentGoods))
                        .commitAllowingStateLoss();
                initCurrentPageData();
            }
        }
    }


    private class newGoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {

        private String id;

        /**
         * Fetches the same detail as GoodsDetailTask, but its onNormal only refreshes the cart
         * badge and rebuilds shopGoodsBeen from specs that are in the cart.
         */
        public newGoodsDetailTask(String id) {
            this.id = id;
        }

        @Override
        protected BaseRequest getRequest() {
            return new GoodsDetailRequest(id, "Y");
        }

        @Override
        public void onNormal(GoodsDetailResponse res) {
            if (isFinishing()) {
                return;   //判断此页面是否已经结束
            }
            //设置相关数据

            shopCartQty = res.getShopCartQty();  //设置下单数量
            gCountBg.setVisibility(shopCartQty == 0 || StringUtil.isNotEmpty(entype) ? View.GONE : View.VISIBLE);
            gCount.setText(String.valueOf(shopCartQty));
            shopGoodsBeen = new ArrayList<>();

            int len = res.getSpecList().size();

            for (int index = 0; index < len; index++) {
                List<Spec> specList = res.getSpecList();
                // Specs with zero cart quantity are skipped; each remaining spec becomes one
                // GoodsBean.
                if (specList.get(index).getShopCartQty() == 0) {
                } else {    //选中
                    currentShopGoods = new GoodsBean();
                    currentShopGoods.setItemId(res.getItemId());
                    currentShopGoods.setSpecId(specList.get(index).getSpecId());    //当前商品的规格id
                    currentShopGoods.setItemName(res.getItemName());
                    currentShopGoods.setSpecName(specList.get(index).getSpecName());
                    currentShopGoods.setCurrentTotal(specList.get(index).getShopCartQty());
                    currentShopGoods.setShopCartQty(specList.get(index).getShopCartQty());
                    currentShopGoods.setCurrentIvn(specList.get(index).getSpecInv());
                    currentShopGoods.setCurrentPrice(specList.get(index).getSpecPrice());
                    currentShopGoods.setCurrentGName(res.getItemName());
                    currentShopGoods.setCurrentCName(specList.get(index).getColourName());
                    currentShopGoods.setCurrentSName(specList.get(index).getSizeName());

                    shopGoodsBeen.add(currentShopGoods);
                }
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @OnClick(R.id.tv_count)
    public void onClick() {
        // Unique-code storage edits its quantity through codes, not the number dialog.
        if ("storage".equals(placeType) && isUiqCode == 1) {
            currentGoods.setIsUniqueCode(1);
            toUiqCodePage();
            return;
        } else {
            // The old quantity is read from the displayed text, which the code always sets to a
            // number.
            int oldnum = Integer.parseInt(currentCount.getText().toString());
            Dialog dialog = AlertDialogUtil.showEditGoodsNum(activity, oldnum);
            dialog.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView dialogNum = (TextView) dialog.findViewById(R.id.tv_count);
                    if (!StringUtil.isNotEmpty(dialogNum.getText().toString())) {
                        ToastUtil.showMessage("商品数量不能为空");
                        return;
                    }
                    int nowNum = Integer.parseInt(dialogNum.getText().toString());
                    // Staging changes by the difference: old 5, new 2 removes 3 units; old 2, new
                    // 5 adds 3.
                    if (nowNum > oldnum) {              //新的数字大
                        StockUtil.addMultiDisplay(placeType + "Temp", currentGoods, nowNum - oldnum);
                    } else if (nowNum < oldnum) {         //新的数字小
                        StockUtil.delMultiDisplay(placeType + "Temp", currentGoods, true, oldnum - nowNum);
                    } else if (nowNum == 0) {       //数字为0
                        StockUtil.delMultiDisplay(placeType + "Temp", currentGoods, false, oldnum - nowNum);
                    }
                    dialog.dismiss();
                    // Keeps the field in step with the dialog value, so later add or delete steps
                    // start from it.
                    count = nowNum;
                    currentCount.setText(nowNum + "");
                    fragmentManager.beginTransaction().replace(R.id.fl_lineItems, GoodsDetailLineItemFragment.newInstance(placeType + "Temp", isTwo ? 2 : 1, currentGoods, currentGoods))
                            .commitAllowingStateLoss();
                    initCurrentPageData();
                }
            });
            return;
        }


    }

    @OnClick(R.id.finish)
    public void OnClick_Finish() {
        // Confirming leaves without submitting; onDestroy then clears the staged quantities.
        Dialog dialog = AlertDialogUtil.showWithText(activity, "温馨提醒", "当前商品没保存，是否继续");
        dialog.findViewById(R.id.ll_submit).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    @OnClick(R.id.iv_closeG)
    public void OnClick_Hide() {
        Dialog dialog = AlertDialogUtil.showWithText(activity, "温馨提醒", "当前商品没保存，是否继续");
        dialog.findViewById(R.id.ll_submit).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    private void toUiqCodePage() {
        // Colour and size names are joined without a separator, and the spec's existing staged
        // codes are passed in to prefill the screen.
        startActivityForResult(AddUniqueCodeActivity.createIntent(activity, currentGoods.getItemName(),
                currentGoods.getCurrentCName() + currentGoods.getCurrentSName(), StockUtil.getUiqList(placeType + "Temp", currentGoods)), UIQCODE);
    }

    /**
     * Request code that onActivityResult matches to recognise the unique-code screen.
     */
    private final int UIQCODE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancel, leaves the quantity as it was.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case UIQCODE:
                    // The number of returned codes becomes the quantity: old 2 with 5 codes stages
                    // 3 more, and an empty list removes the staged spec.
                    List<String> list = (List<String>) data.getSerializableExtra("list");
                    currentGoods.setUiqCodeList(list);
                    int nowNum = list.size();
                    int oldnum = Integer.parseInt(currentCount.getText().toString());
                    if (nowNum == 0) {
                        StockUtil.delMultiDisplay(placeType + "Temp", currentGoods, false, oldnum - nowNum);
                    } else if (nowNum > oldnum) {              //新的数字大
                        StockUtil.addMultiDisplay(placeType + "Temp", currentGoods, nowNum - oldnum);
                    } else if (nowNum < oldnum) {         //新的数字小
                        StockUtil.delMultiDisplay(placeType + "Temp", currentGoods, true, oldnum - nowNum);
                    } else if (nowNum == oldnum) {                  //数字相等
                        // Equal counts still call addMultiDisplay with 0.
                        StockUtil.addMultiDisplay(placeType + "Temp", currentGoods, 0);
                    }
                    StockUtil.addUiqcode(list);
                    StockUtil.getDisplayList(placeType + "Temp");
                    currentCount.setText(nowNum + "");
                    fragmentManager.beginTransaction().replace(R.id.fl_lineItems, GoodsDetailLineItemFragment.newInstance(placeType + "Temp", isTwo ? 2 : 1, currentGoods, currentGoods))
                            .commitAllowingStateLoss();
                    initCurrentPageData();
                    break;
            }
        }
    }

    /**
     * 刷新行项目和库存
     */
    @Override
    public void updateLineItem() {
        // Called by the line-item fragment after it changes staging, so the badge total matches.
        initCurrentPageData();
    }


    public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {

        private String id;

        public GoodsDetailTask(String id) {
            this.id = id;
        }

        @Override
        protected BaseRequest getRequest() {
            return new GoodsDetailRequest(id, "Y");
        }

        @Override
        public void onNormal(GoodsDetailResponse res) {
            // The response can arrive after the user has left, and touching views then is skipped.
            if (isFinishing()) {
                return;   //判断此页面是否已经结束
            }
            //设置相关数据

            if (CollectionUtil.isNotEmpty(res.getImageList())) {
                // Only the first image is shown.
                ImageLoaderUtils.loaderAvatar(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "", headImg);
            }
            gName.setText(res.getItemName());
            if ("1".equals(PreferenceUtil.getString("isDisplayStock")) && placeType == null) {
                saleCount.setText(PreferenceUtil.getString("VisualStock"));
            } else {
                saleCount.setText(String.valueOf(Utils.getInteger(res.getInvQty())));
            }

            // Relies on at least one colour and, for two-level specs, at least one size in the
            // first colour; get(0) on an empty list throws IndexOutOfBoundsException.
            gColorList = res.getItemColours();
            cFragment = GoodsColorFragment.newInstance(gColorList);   //颜色fragment
            gPrice.setText(Utils.MoneyFormat(gColorList.get(0).getDealPrice()));
            fragmentManager.beginTransaction().replace(R.id.fl_gColor, cFragment).commitAllowingStateLoss();

            if ("1".equals(PreferenceUtil.getString("isDisplayStock")) && placeType == null) {
                saleCount.setText(PreferenceUtil.getString("VisualStock"));
            } else {
                saleCount.setText(gColorList.get(0).getSpecInv() + "");
            }

            // Spec type 2 means colour plus size; any other value is treated as colour only.
            isTwo = (res.getSpecType() == 2);  //颜色或尺码显示

            if (isTwo) {
                lSize.setVisibility(View.VISIBLE);
                sFragment = GoodsSizeFragment.newInstance(gColorList.get(0).getItemSize());   //尺寸fragment
                gPrice.setText(Utils.MoneyFormat(gColorList.get(0).getItemSize().get(0).getDealPrice()));
                fragmentManager.beginTransaction().replace(R.id.fl_gSize, sFragment).commitAllowingStateLoss();

                if ("1".equals(PreferenceUtil.getString("isDisplayStock")) && placeType == null) {
                    saleCount.setText(PreferenceUtil.getString("VisualStock"));
                } else {
                    saleCount.setText(gColorList.get(0).getItemSize().get(0).getSpecInv() + "");
                }
            }


            // A fresh bean with item-level data; colour and size ids stay empty until a selection
            // callback fills them.
            currentGoods = new GoodsBean();
            currentGoods.setItemId(res.getItemId());    //当前商品的id
            currentGoods.setItemCode(res.getItemCode());
            currentGoods.setItemName(res.getItemName());
            currentGoods.setCurrentGName(res.getItemName());
            currentGoods.setImageUrlFull(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "");

            // The stored price is the cost price when isZyxcAndNeed holds, and the sale price
            // otherwise.
            if (StockUtil.isZyxcAndNeed(activity, placeType)) {
                llCostPrice.setVisibility(View.VISIBLE);
                if (isTwo) {
                    costPrice.setText(Utils.MoneyFormat(gColorList.get(0).getItemSize().get(0).getCostPrice()));
                } else {
                    costPrice.setText(Utils.MoneyFormat(gColorList.get(0).getCostPrice()));
                }
                currentGoods.setCurrentPrice(Utils.Format2Money(costPrice.getText().toString()));
            } else {
                currentGoods.setCurrentPrice(Utils.Format2Money(gPrice.getText().toString()));
            }

            currentGoods.setCurrentColorId("");    //颜色规格id
            currentGoods.setCurrentSizeId("");    //尺寸规格id
            currentGoods.setCurrentIvn(res.getInvQty());
            currentGoods.setCurrentCName("");
            currentGoods.setSpecType(res.getSpecType());
            currentGoods.setMaxPrice(res.getMaxPrice());
            currentGoods.setMinPrice(res.getMinPrice());


            shopCartQty = res.getShopCartQty();  //设置下单数量
            int len = res.getSpecList().size();

            for (int index = 0; index < len; index++) {
                List<Spec> specList = res.getSpecList();
                if (specList.get(index).getShopCartQty() == 0) {
                } else {    //选中
                    currentShopGoods = new GoodsBean();
                    currentShopGoods.setItemId(res.getItemId());
                    currentShopGoods.setSpecId(specList.get(index).getSpecId());    //当前商品的规格id
                    currentShopGoods.setItemName(res.getItemName());
                    currentShopGoods.setCurrentTotal(specList.get(index).getShopCartQty());
                    currentShopGoods.setShopCartQty(specList.get(index).getShopCartQty());
                    currentShopGoods.setCurrentIvn(specList.get(index).getSpecInv());
                    currentShopGoods.setSpecName(specList.get(index).getSpecName());
                    currentShopGoods.setCurrentPrice(specList.get(index).getSpecPrice());
                    currentShopGoods.setCurrentGName(res.getItemName());
                    currentShopGoods.setSkuBarcode(specList.get(index).getSkuBarcode());
                    currentShopGoods.setCurrentCName(specList.get(index).getColourName());
                    currentShopGoods.setCurrentSName(specList.get(index).getSizeName());
                    currentShopGoods.setCurrentColorId(specList.get(index).getColourId());
                    currentShopGoods.setCurrentSizeId(specList.get(index).getSizeId());

                    // Cart mode remembers each spec's original quantity in OldUpbeanList and
                    // stages it under "nullTemp", so the page opens showing what is already in the
                    // cart.
                    if (placeType == null && specList.get(index).getShopCartQty() != 0) {
                        AddUpbean = new ShopCartAddBean();
                        AddUpbean.setSpecId(specList.get(index).getSpecId());
                        AddUpbean.setQuantity(specList.get(index).getShopCartQty());
                        OldUpbeanList.add(AddUpbean);
                        StockUtil.addTemp(placeType + "Temp", currentShopGoods);
                        initCurrentPageData();
                    }
                }
            }
            initCurrentPageData();
            // currentShopGoods is the last spec with a cart quantity, or null when the cart holds
            // none of this item.
            fragmentManager.beginTransaction().replace(R.id.fl_lineItems, GoodsDetailLineItemFragment.newInstance(placeType + "Temp", isTwo ? 2 : 1, currentGoods, currentShopGoods))
                    .commitAllowingStateLoss();

            checkGoodsList.setVisibility(isHiden ? View.GONE : View.VISIBLE);
            // The initial count is looked up in the list keyed by placeType itself, not in the
            // staging key.
            currentCount.setText("" + StockUtil.getGoodsCount(currentGoods, placeType));

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 请求
     */
    private class shopCartAddTask extends AsyncHttpTask<AddShopCartResponse> {
        private String itemId;
        private String specId;
        private int quantity;

        @Override
        public void onStart() {
            showLoading();
        }  //显示请求

        @Override
        public void onFinish() {
            dismissLoading();   //请求完毕
        }    //隐藏请求

        /**
         * Adds a single spec to the cart; on success it broadcasts ORDER_PLACE unless the screen
         * is already finishing.
         */
        public shopCartAddTask(String itemId, String specId, int quantity) {
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
        }

        @Override
        public void onNormal(AddShopCartResponse res) {
            if (isFinishing()) {
                return;
            }
            AppBridge.sendLocalBroadcastSync(new Intent(ReceiverConstant.ORDER_PLACE));   //通知订货首页数据更新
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
     * 请求
     */
    private class ShopCartBatchAddTask extends AsyncHttpTask<ShopCartBatchAddResponse> {
        @Override
        public void onStart() {
            showLoading();
        }  //显示请求

        @Override
        public void onFinish() {
            dismissLoading();   //请求完毕
        }    //隐藏请求

        public ShopCartBatchAddTask() {
        }

        @Override
        public void onNormal(ShopCartBatchAddResponse res) {
            // The broadcast comes before the isFinishing check because submit finishes the screen
            // right after sending.
            AppBridge.sendLocalBroadcastSync(new Intent(ReceiverConstant.ORDER_PLACE));   //通知订货首页数据更新
            if (isFinishing()) {
                return;
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // AddUpbeanList is read when the request is built, so submit fills it before calling
            // send.
            return new ShopCartBatchAddRequest("UA", AddUpbeanList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
