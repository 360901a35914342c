/*
 * Shows one product's details and lets the user put it into one of several carts kept by
 * StockUtil. initView reads the item id and an optional cart type from the intent, then
 * GoodsDetailTask fetches the product. The response fills the texts, the image pager and the QR
 * dialog, and picks one of two modes. Goods with specs get a GoodsSpecFragment that calls back
 * into add and del for each spec, while goods without specs use the on-screen stepper
 * (setAddControl, Add, Del) on noSpecGoodsBean. Each cart change ends in iniData, which reads the
 * cart's count and money back from StockUtil; placeType picks the cart, with null meaning the
 * order cart and five fixed strings selecting display lists of the same name.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.stock.CheckLocation;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.ui.place.RecordActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseConfirmActivity;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.DisplayCheckActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;

import java.util.List;

/**
 * Implements NotifyData so that the spec fragment can report add and remove taps for each spec.
 */
public class GoodsDetailActivity extends BaseActivity implements GoodsSpecFragment.NotifyData {
    /**
     * Request code for the edit screen; a RESULT_OK reply refetches the product.
     */
    private final int EDIT = 10000;
    /**
     * Request code for the record screen. Its result has no case in onActivityResult, but a
     * RESULT_OK still refreshes the bottom bar.
     */
    private final int TO_SHOPCAT = 10001;
    @Bind(R.id.addControl)
    LinearLayout addControl;//显示加减控件
    /**
     * Rebuilt by goodsErCode on each detail response, and null until the first response arrives.
     */
    private Dialog codeDialog;
    /**
     * Incremented by setAd on every reload so that pager item ids differ between reloads.
     */
    private int adVersion;
    private List<ImageAdvertBean> advertList;
    private List<Spec> specList;
    @Bind(R.id.ll_has_spec)
    LinearLayout hasSpec;//有规格时显示
    @Bind(R.id.tv_price_you)
    TextView hasSpecTxt;//规格有时显示的价格
    @Bind(R.id.tv_itemCode)
    TextView itemCode;//商品编号
    @Bind(R.id.tv_goodsName)
    TextView goodName;//商品名称
    @Bind(R.id.tv_saleCount)
    TextView saleCount;//商品库存
    @Bind(R.id.tv_remark)
    TextView remark;//商品详情
    @Bind(R.id.tv_price)
    TextView price;//商品价格
    @Bind(R.id.tv_shopCount)
    TextView shopCount;//加入购物车的数量
    @Bind(R.id.tv_moneyCount)
    TextView moneyCount;//加入购物车的金额
    @Bind(R.id.ll_specList)
    LinearLayout noSpecCount;//无规格商品的数量控件
    @Bind(R.id.tv_count)
    TextView noSpecTotal;//无规格商品的数量
    @Bind(R.id.vp_)
    ViewPager vp;//图片轮播
    @Bind(R.id.ll_no_spec)
    LinearLayout noSpec;//无规格时显示
    @Bind(R.id.ll_spec)
    LinearLayout specParent;//规格列表容器
    /**
     * Item-level bean rebuilt on every response. For goods without specs it is what the stepper
     * adds and removes. For goods with specs it holds no price and only serves as the template
     * that add(Spec) copies from.
     */
    private GoodsBean noSpecGoodsBean;
    /**
     * Product id from the intent, used by the detail, share and edit requests and by del(Spec).
     */
    private String id;
    /**
     * Cart selector from the intent: null for ordinary ordering, otherwise storage, outStorage,
     * display, check or purchase. Any other string matches none of the cart branches below.
     */
    private String placeType;

    /**
     * Opens the screen in plain ordering mode, with placeType left null.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, GoodsDetailActivity.class).putExtra("id", id);
    }

    public static Intent createIntent(Context context, String id, String placeType) {
        return new Intent(context, GoodsDetailActivity.class).putExtra("id", id).putExtra("placeType", placeType);
    }

    @Override
    protected int getContentView() {
        return R.layout.goods_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from KitKat (API 19); older devices keep the normal
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//实现沉浸式状态栏的代码
        }
    }

    /**
     * Each time the screen returns to the foreground after being stopped, both the product and the
     * cart totals are reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        new GoodsDetailTask().send();
        iniData();
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        placeType = intent.getStringExtra("placeType");
        // Makes the image pager square, with both sides equal to the screen width; a 1080 px wide
        // screen gives a 1080 by 1080 pager.
        vp.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(),
                DisplayUtil.getScreenWidth()));
        // The fetch is asynchronous, so iniData here only fills the cart totals; the product
        // fields are filled when the response arrives.
        new GoodsDetailTask().send();
        iniData();
    }

    /**
     * Writes the selected cart's total money and item count into the bottom bar, and hides the
     * count badge when the count is zero; a total of 3 shows "3", while 0 hides the badge. Null
     * placeType reads the order cart, a known key reads the display list of that name, and an
     * unknown key leaves the bar unchanged.
     */
    private void iniData() {

        if (placeType == null) {
            moneyCount.setText(Utils.MoneyFormat(StockUtil.getOrderPrice()));
            int orderTotal = StockUtil.getOrderTotal();
            shopCount.setText(orderTotal + "");
            shopCount.setVisibility(orderTotal == 0 ? View.GONE : View.VISIBLE);
        } else {
            if (placeType.equals("storage")) {
                moneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("storage")));
                shopCount.setVisibility(StockUtil.getDisplayTotal("storage") == 0 ? View.GONE : View.VISIBLE);
                shopCount.setText(StockUtil.getDisplayTotal("storage") + "");

            } else if (placeType.equals("outStorage")) {
                moneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("outStorage")));
                shopCount.setVisibility(StockUtil.getDisplayTotal("outStorage") == 0 ? View.GONE : View.VISIBLE);
                shopCount.setText(StockUtil.getDisplayTotal("outStorage") + "");

            } else if (placeType.equals("display")) {
                moneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("display")));
                shopCount.setVisibility(StockUtil.getDisplayTotal("display") == 0 ? View.GONE : View.VISIBLE);
                shopCount.setText(StockUtil.getDisplayTotal("display") + "");

            } else if (placeType.equals("check")) {
                moneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("check")));
                shopCount.setVisibility(StockUtil.getDisplayTotal("check") == 0 ? View.GONE : View.VISIBLE);
                shopCount.setText(StockUtil.getDisplayTotal("check") + "");

            } else if (placeType.equals("purchase")) {
                moneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice("purchase")));
                shopCount.setVisibility(StockUtil.getDisplayTotal("purchase") == 0 ? View.GONE : View.VISIBLE);
                shopCount.setText(StockUtil.getDisplayTotal("purchase") + "");

            }
        }
    }

    private void specList(GoodsDetailResponse res) {
        List<Spec> specLists = res.getSpecList();
        if (CollectionUtil.isNotEmpty(specLists)) {
            for (int i = 0; i < specLists.size(); i++) {
                final Spec spec = specLists.get(i);
                final GoodsBean goodsBean = new GoodsBean();
                goodsBean.setItemId(res.getItemId());
                goodsBean.setItemCode(res.getItemCode());
                goodsBean.setImageUrlFull(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "");
                goodsBean.setItemName(res.getItemName());
                goodsBean.setCurrentPrice(spec.getDealPrice());
                goodsBean.setIsSpec(CollectionUtil.isNotEmpty(specList));
                goodsBean.setSpecId(spec.getSpecId());
                Log.e("22222", spec.getSpecId());
                goodsBean.setSpecName(spec.getSpecName());
                goodsBean.setHasSpec(res.getHasSpec());
                View viewL = getLayoutInflater().inflate(R.layout.place_order_spec_item, null);
                final LinearLayout addControl = (LinearLayout) viewL.findViewById(R.id.addControl);
                final LinearLayout specEdit = (LinearLayout) viewL.findViewById(R.id.ll_spec);
                addControl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isOpr(2, addControl, specEdit);
                    }
                });
                final int specCount = StockUtil.getOrderSpecCount(goodsBean);
                isOpr(specCount, addControl, specEdit);
                final TextView count = (TextView) viewL.findViewById(R.id.tv_count);
                count.setText("" + specCount);
                TextView tvStore = (TextView) viewL.findViewById(R.id.tv_store);
                tvStore.setText(String.valueOf(Utils.getInteger(spec.getSpecInv())));

                ImageView del = (ImageView) viewL.findViewById(R.id.iv_del);
                del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StockUtil.delOrder(goodsBean, true);
                        count.setText("" + specCount);
                        isOpr(specCount, addControl, specEdit);
                    }
                });

                ImageView add = (ImageView) viewL.findViewById(R.id.iv_add);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StockUtil.addOrder(goodsBean);
                        Log.e("8888", String.valueOf(goodsBean));
                        count.setText("" + specCount);
                        isOpr(specCount, addControl, specEdit);
                    }
                });
                TextView tv_specName = (TextView) viewL.findViewById(R.id.tv_specName);
                tv_specName.setText(spec.getSpecName());
                TextView tv_price = (TextView) viewL.findViewById(R.id.tv_price);
                tv_price.setText(spec.getDealPrice() + "");//规格价格
                specParent.addView(viewL);
            }
            specParent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(48) * specList.size()));
        }
    }

    /**
     * Shows the add button when the count is zero and the stepper otherwise, then refreshes the
     * bar totals.
     */
    public void isOpr(int isOK, LinearLayout addControl, LinearLayout specEdit) {
        if (isOK == 0) {
            addControl.setVisibility(View.VISIBLE);
            specEdit.setVisibility(View.GONE);
        } else {
            addControl.setVisibility(View.GONE);
            specEdit.setVisibility(View.VISIBLE);
        }
        iniData();
    }

    /**
     * Removes the spec-less item from the selected cart through StockUtil, then redraws the bar
     * and the stepper from the stored counts. noSpecGoodsBean is only set by a detail response, so
     * this expects one to have arrived.
     */
    @OnClick(R.id.iv_del)
    public void Del() {
        if (placeType == null) {
            StockUtil.delOrder(noSpecGoodsBean, true);
        } else {
            if (placeType.equals("storage")) {
                StockUtil.delDisplay("storage", noSpecGoodsBean, true);
            } else if (placeType.equals("outStorage")) {
                StockUtil.delDisplay("outStorage", noSpecGoodsBean, true);
            } else if (placeType.equals("display")) {
                StockUtil.delDisplay("display", noSpecGoodsBean, true);
            } else if (placeType.equals("check")) {
                StockUtil.delDisplay("check", noSpecGoodsBean, true);
            } else if (placeType.equals("purchase")) {
                StockUtil.delDisplay("purchase", noSpecGoodsBean, true);
            }
        }
        iniData();
        initNoSpec();
    }

    /**
     * In ordering mode the add happens only when StockUtil.doIt accepts the bean, while the
     * display carts take it without that check. Each known key calls addDisplay with placeType
     * itself, so all five branches make the same call.
     */
    @OnClick(R.id.iv_add)
    public void Add() {

        if (placeType == null) {
            if (StockUtil.doIt(noSpecGoodsBean, null)) {
                StockUtil.addOrder(noSpecGoodsBean);
                Log.e("33333", String.valueOf(noSpecGoodsBean));
            }
        } else {
            if (placeType.equals("storage")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("outStorage")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("display")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("check")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("purchase")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            }
        }
        iniData();
        initNoSpec();
    }

    /**
     * Reads the spec-less item's count from the selected cart and shows either the add button or
     * the stepper with that count, so the screen follows what StockUtil holds.
     */
    private void initNoSpec() {
        // This first read is also the result when placeType matches none of the branches.
        int orderTotal = StockUtil.getOrderCount(noSpecGoodsBean);
        if (placeType == null) {
            orderTotal = StockUtil.getOrderCount(noSpecGoodsBean);
        } else {
            if (placeType.equals("storage")) {
                orderTotal = StockUtil.getDisplayCount("storage", noSpecGoodsBean);
            } else if (placeType.equals("outStorage")) {
                orderTotal = StockUtil.getDisplayCount("outStorage", noSpecGoodsBean);
            } else if (placeType.equals("display")) {
                orderTotal = StockUtil.getDisplayCount("display", noSpecGoodsBean);
            } else if (placeType.equals("check")) {
                orderTotal = StockUtil.getDisplayCount("check", noSpecGoodsBean);
            } else if (placeType.equals("purchase")) {
                orderTotal = StockUtil.getDisplayCount("purchase", noSpecGoodsBean);
            }
        }
        // A count of 2 hides the add button and shows the stepper reading "2"; a count of 0 does
        // the reverse.
        noSpecCount.setVisibility(orderTotal == 0 ? View.GONE : View.VISIBLE);
        addControl.setVisibility(orderTotal == 0 ? View.VISIBLE : View.GONE);
        noSpecTotal.setText(orderTotal + "");
    }

    /**
     * The add button adds the item through the same paths as Add. The stepper is shown at once,
     * but initNoSpec then recomputes from the stored count, so if doIt refused the add the count
     * stays 0 and the add button reappears.
     */
    @OnClick(R.id.addControl)
    public void setAddControl() {
        if (placeType == null) {
            if (StockUtil.doIt(noSpecGoodsBean, null)) {
                StockUtil.addOrder(noSpecGoodsBean);
                Log.e("77777", String.valueOf(noSpecGoodsBean));
            }
        } else {
            if (placeType.equals("storage")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("outStorage")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("display")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("check")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            } else if (placeType.equals("purchase")) {
                StockUtil.addDisplay(placeType, noSpecGoodsBean);
            }
        }
        addControl.setVisibility(View.GONE);
        noSpecCount.setVisibility(View.VISIBLE);
        iniData();
        initNoSpec();
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_AddShopCart() {
        // The badge text written by iniData is the cart total, so it is parsed back here; 0 means
        // the selected cart is empty.
        if (Integer.parseInt(shopCount.getText().toString()) == 0) {
            ToastUtil.showMessage("还没有选中商品");
        } else {
            // Each cart opens its own confirm screen under its own request code, 1000 to 1005, and
            // onActivityResult maps that code back to the cart to clear.
            if (placeType == null) {
                startActivityForResult(NewConfirmOrderActivity.createIntent(activity, null), 1000);
            } else {
                if (placeType.equals("storage")) {
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1001);
                } else if (placeType.equals("outStorage")) {
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1002);
                } else if (placeType.equals("display")) {
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1003);
                } else if (placeType.equals("check")) {
                    // Stock checks reuse a location saved as JSON under check_key. With a saved,
                    // non-empty id the check screen opens for that location; otherwise the generic
                    // display screen opens. Both use 1004.
                    CheckLocation bean = new Gson().fromJson(PreferenceUtil.getString("check_key"), CheckLocation.class);
                    if (bean != null) {
                        if (StringUtil.isNotEmpty(bean.getId())) {
                            startActivityForResult(DisplayCheckActivity.createIntent(activity, bean.getId(), bean.getWhsId(),
                                    bean.getWhsName(), bean.getItemTypeCode(), bean.getItemTypeName(),
                                    bean.getCkvNo()), 1004);
                        } else {
                            startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1004);
                        }
                    } else {
                        startActivityForResult(DisplayActivity.createIntent(activity, placeType), 1004);
                    }
                } else if (placeType.equals("purchase")) {
                    startActivityForResult(PurchaseConfirmActivity.createIntent(activity, placeType), 1005);
                }
            }
        }
    }

    @OnClick(R.id.rl_toShop)
    public void OnClick_ToShop() {
        // Opens the record screen for the selected cart; a RESULT_OK reply only refreshes the bar.
        startActivityForResult(RecordActivity.createIntent(activity, placeType, null, null), TO_SHOPCAT);
    }

    @OnClick(R.id.iv_edit)
    public void OnClick_Edit() {
        // Opens the edit screen for this id; a RESULT_OK reply to EDIT refetches the product.
        startActivityForResult(AddGoodsActivity.createIntent(activity, id), EDIT);
    }

    @OnClick(R.id.iv_code)
    public void OnClick_erCode() {
        // The dialog is rebuilt in goodsErCode on each response, so it shows the current item
        // code; before the first response there is none.
        if (codeDialog != null) {
            codeDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies act. A confirm screen's code clears the cart it was opened for,
        // and any OK reply then refreshes the bottom bar.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EDIT:// 编辑
                    new GoodsDetailTask().send();
                    break;
                case 1000:
                    StockUtil.clearOrder();
                    break;
                case 1001:
                    StockUtil.clearDisplay("storage");
                    break;
                case 1002:
                    StockUtil.clearDisplay("outStorage");
                    break;
                case 1003:
                    StockUtil.clearDisplay("display");
                    break;
                case 1004:
                    StockUtil.clearDisplay("check");
                    break;
                case 1005:
                    StockUtil.clearDisplay("purchase");
                    break;
            }

            iniData();
        }
    }

    /**
     * One pager page per image; a new adapter is set on every reload, with new item ids so that
     * the pager makes new pages for the reloaded images.
     */
    private void setAd(final List<ImageAdvertBean> advert) {
        // Shifting the version into the high 32 bits keeps ids from different reloads apart. The
        // first load gives 4294967296 plus the position and the second gives 8589934592 plus the
        // position, so position 0 never repeats an earlier id.
        final long base = ((long) ++adVersion) << 32;
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(fragmentManager) {
            @Override
            public long getItemId(int position) {
                return base + position;
            }

            @Override
            public Fragment getItem(int i) {
                return GoodsDetailFragment.newInstance(advert.get(i));
            }

            @Override
            public int getCount() {
                return advert.size();
            }
        };
        vp.setAdapter(adapter);
    }

    /**
     * The spec fragment calls this to add a spec. It builds a bean from noSpecGoodsBean's item
     * fields plus the spec's id, price and stock, so a detail response must have arrived first.
     * Cart choice and the doIt check work as in Add.
     */
    @Override
    public void add(Spec spec) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setItemId(noSpecGoodsBean.getItemId());
        goodsBean.setItemCode(noSpecGoodsBean.getItemCode());
        goodsBean.setItemName(noSpecGoodsBean.getItemName());
        goodsBean.setImageUrlFull(noSpecGoodsBean.getImageUrlFull());
        goodsBean.setSpecId(spec.getSpecId());
        Log.e("111111", spec.getSpecId());
        goodsBean.setCurrentPrice(spec.getDealPrice());
        goodsBean.setIsSpec(true);
        goodsBean.setHasSpec("Y");
        goodsBean.setInvQty(Utils.getInteger(spec.getSpecInv()));
        if (placeType == null) {
            if (StockUtil.doIt(goodsBean, null)) {
                StockUtil.addOrder(goodsBean);
                Log.e("666", String.valueOf(goodsBean));
            }
        } else {
            if (placeType.equals("storage")) {
                StockUtil.addDisplay(placeType, goodsBean);
            } else if (placeType.equals("outStorage")) {
                StockUtil.addDisplay(placeType, goodsBean);
            } else if (placeType.equals("display")) {
                StockUtil.addDisplay(placeType, goodsBean);
            } else if (placeType.equals("check")) {
                StockUtil.addDisplay(placeType, goodsBean);
            } else if (placeType.equals("purchase")) {
                StockUtil.addDisplay(placeType, goodsBean);
            }
        }
        iniData();
    }

    /**
     * Removal builds a bean with only the item id, the spec id, the price and the spec flags,
     * unlike add(Spec), and passes it to StockUtil for the selected cart.
     */
    @Override
    public void del(Spec spec) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setItemId(id);
        goodsBean.setSpecId(spec.getSpecId());
        goodsBean.setCurrentPrice(spec.getDealPrice());
        goodsBean.setIsSpec(true);
        goodsBean.setHasSpec("Y");

        if (placeType == null) {
            StockUtil.delOrder(goodsBean, true);
        } else {
            if (placeType.equals("storage")) {
                StockUtil.delDisplay("storage", goodsBean, true);
            } else if (placeType.equals("outStorage")) {
                StockUtil.delDisplay("outStorage", goodsBean, true);
            } else if (placeType.equals("display")) {
                StockUtil.delDisplay("display", goodsBean, true);
            } else if (placeType.equals("check")) {
                StockUtil.delDisplay("check", goodsBean, true);
            } else if (placeType.equals("purchase")) {
                StockUtil.delDisplay("purchase", goodsBean, true);
            }
        }
        iniData();
    }

    /**
     * The index chosen in the share dialog goes to ShareTask, which asks the server for a link
     * before sharing.
     */
    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareTask(which).send();
            }
        });
    }

    /**
     * Fetches a share link for this product and passes it to WXShare; which is the dialog index,
     * where 0 uses sendUrlToChat and 1 uses sendUrlToCircle.
     */
    private class ShareTask extends AsyncHttpTask<ShareResponse> {

        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);
            share(res.getShareUrl(), res.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShareRequest("product", switchKey(), id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Maps the dialog index to the request key; any index other than 0 or 1 sends an empty
         * key.
         */
        public String switchKey() {
            String key = "";
            switch (which) {
                case 0:
                    key = "wx_single";
                    break;
                case 1:
                    key = "wx_group";
                    break;
            }
            return key;
        }

        /**
         * Uses the server's description when it is not empty and the product's detail text
         * otherwise; an index other than 0 or 1 shares nothing.
         */
        public void share(String url, String description) {
            switch (which) {
                case 0:
                    WXShare.sendUrlToChat(activity, url, goodName.getText().toString(),
                            StringUtil.isNotEmpty(description) ? description : remark.getText().toString(), null);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url, goodName.getText().toString(),
                            StringUtil.isNotEmpty(description) ? description : remark.getText().toString(), null);
                    break;
            }
        }
    }

    /**
     * Loads the product and fills the screen. It is sent from initView, onRestart and after a
     * successful edit, and each response rebuilds the QR dialog, the pager, the bean and the
     * fragments.
     */
    public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {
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
            // The response can arrive after finish() was called; the view updates and fragment
            // commits are skipped in that case.
            if (isFinishing()) {
                return;
            }

            goodsErCode(res.getItemCode());
            setAd(res.getImageList());//图片轮播
            advertList = res.getImageList();
            specList = res.getSpecList();
            itemCode.setText(res.getItemCode() + "");
            goodName.setText(res.getItemName());
            saleCount.setText(Utils.getInteger(res.getInvQty()) + "");//商品库存
            remark.setText(res.getDetails());//商品详情
            price.setText(Utils.MoneyFormat(res.getDealPrice()));//商品价格

            // Only the exact string Y counts as having specs; null, empty or any other value takes
            // the spec-less branch.
            if (StringUtil.isNotEmpty(res.getHasSpec()) && res.getHasSpec().equals("Y")) {//有规格
                noSpecGoodsBean = new GoodsBean();
                noSpecGoodsBean.setItemId(res.getItemId());
                noSpecGoodsBean.setItemCode(res.getItemCode());
                noSpecGoodsBean.setImageUrlFull(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "");
                noSpecGoodsBean.setItemName(res.getItemName());
                hasSpec.setVisibility(View.VISIBLE);
                noSpec.setVisibility(View.GONE);
                // Finds the spec price range. Prices 12.5, 9 and 12.5 give a minimum of 9 and a
                // maximum of 12.5, shown as the two formatted amounts joined by "~"; equal prices
                // show one amount. With an empty spec list both values stay 0.
                double maxPrice = 0;
                double minPrice = 0;
                for (int i = 0; i < specList.size(); i++) {
                    Spec spec = specList.get(i);
                    if (i == 0) {
                        maxPrice = spec.getDealPrice();
                        minPrice = spec.getDealPrice();
                    }
                    if (spec.getDealPrice() >= maxPrice) {
                        maxPrice = spec.getDealPrice();
                    }
                    if (spec.getDealPrice() <= minPrice) {
                        minPrice = spec.getDealPrice();
                    }
                }
                if (minPrice == maxPrice) {
                    hasSpecTxt.setText(Utils.MoneyFormat(maxPrice));
                } else {
                    hasSpecTxt.setText(Utils.MoneyFormat(minPrice) + "~" + Utils.MoneyFormat(maxPrice));
                }

                // commitAllowingStateLoss lets the replace go through even when the response lands
                // after the activity saved its state, where commit would throw.
                fragmentManager.beginTransaction().replace(R.id.content, GoodsSpecFragment.newInstance(res.getSpecList(), res.getItemId(), placeType))
                        .commitAllowingStateLoss();

            } else {
                hasSpec.setVisibility(View.GONE);
                noSpec.setVisibility(View.VISIBLE);
                noSpecGoodsBean = new GoodsBean();
                noSpecGoodsBean.setItemId(res.getItemId());
                noSpecGoodsBean.setItemCode(res.getItemCode());
                noSpecGoodsBean.setImageUrlFull(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "");
                noSpecGoodsBean.setItemName(res.getItemName());
                noSpecGoodsBean.setCurrentPrice(res.getDealPrice());
                noSpecGoodsBean.setIsSpec(CollectionUtil.isNotEmpty(res.getSpecList()));
                noSpecGoodsBean.setSalePrice(res.getDealPrice());
                noSpecGoodsBean.setHasSpec(res.getHasSpec());
                noSpecGoodsBean.setInvQty(Utils.getInteger(res.getInvQty()));
                // Only the spec-less branch syncs the stepper with the stored cart count here.
                initNoSpec();
            }
            // The tag fragment is replaced only when tags exist, so an empty tag list leaves any
            // tag fragment from an earlier load in place.
            if (CollectionUtil.isNotEmpty(res.getTagList())) {
                fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(res.getTagList()))
                        .commitAllowingStateLoss();
            }
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // The screen closes 200 ms after the base task has handled the error, rather than
            // staying on an empty detail page.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);

        }

        @Override
        protected BaseRequest getRequest() {
            // Requests this product id with the fixed flag Y.
            return new GoodsDetailRequest(id, "Y");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Builds, without showing it, a centred dialog holding a QR image of the item code, sized to
     * 56% of the screen width on both sides; a 1080 px screen gives 604 px after the int cast.
     * OnClick_erCode shows the dialog.
     */
    public void goodsErCode(String itemCode) {
        codeDialog = new Dialog(activity, R.style.ShareDialog);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.goods_code_dialog, null);
        ImageView iv_code = (ImageView) layout.findViewById(R.id.iv_code);
        iv_code.setImageBitmap(ImageUtil.generateQRCode(itemCode));
        iv_code.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtil.getScreenWidth() * 0.56),
                (int) (DisplayUtil.getScreenWidth() * 0.56)));
        codeDialog.setContentView(layout);
        Window window = codeDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
    }
}
