/*
 * Runs the order-placing screen: a tab strip of product categories loaded from the server, a pager
 * with one content fragment per category, and a footer with item count and total money. placeType
 * picks the mode: when null, the totals come from the server shop cart; otherwise they come from
 * StockUtil for that type. Submitting routes by placeType to one of several confirm screens, each
 * started for a result. An OK result from any of them clears stock in kucun scan mode and
 * refreshes the totals, as do onRestart and an ORDER_PLACE local broadcast.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.place.PlaceOrderType;
import com.talvonia.tryshopping.entity.model.stock.CheckLocation;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.request.place.PlaceOrderTypeRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartCountRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.place.PlaceOrderTypeResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartCountResponse;
import com.talvonia.tryshopping.ui.allot.AddAllotConfirmActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.exchange.ExchangeConfrimVer2Activity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailActivity;
import com.talvonia.tryshopping.ui.need.NeedConfirmActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseConfirmActivity;
import com.talvonia.tryshopping.ui.shopcart.ShopCartActivity;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.DisplayCheckActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PlaceAnOrderActivity extends BaseActivity implements PlaceOrderToolbarFragment.PlaceOrderSearch {


    //UI
    @Bind(R.id.pager) ViewPager pager;
    @Bind(R.id.indicator) TabPageIndicator indicator;
    @Bind(R.id.tv_shopCount) TextView shopCount;
    @Bind(R.id.tv_moneyCount) TextView moneyCount;
    @Bind(R.id.progressBar) ProgressBar progressBar;


    //传递过来的参数
    private String placeType;
    /**
     * Only the value kucun changes behaviour here, by clearing stock after an OK result; otherwise
     * it is just passed on to fragments and RecordActivity.
     */
    private String scanType;
    private String memberId;
    private MemberItemBean member;


    /**
     * Categories from PlaceOrderTask, appended on its success; the pager adapter reads it by
     * position, so its order is the tab order.
     */
    private List<PlaceOrderType> list = new ArrayList<>();
    /**
     * Registered in initView and unregistered in onDestroy, so it only lives as long as the
     * activity.
     */
    private PlaceReceiver placeReceiver;
    public static Intent createIntent (Context context,String scanType,MemberItemBean member,String placeType,String memberId){
        return new Intent(context,PlaceAnOrderActivity.class)
                .putExtra("scanType",scanType)
                .putExtra("member",member)
                .putExtra("placeType",placeType)
                .putExtra("memberId",memberId)
                ;
    }
    /**
     * This short form sets only placeType, so initView reads scanType, member and memberId as
     * null.
     */
    public  static  Intent createIntent (Context context,String placeType){
        return new Intent(context,PlaceAnOrderActivity.class).putExtra("placeType",placeType)
                ;
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_place_order;
    }

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();
        placeType = intent.getStringExtra("placeType");
        scanType = intent.getStringExtra("scanType");
        memberId =  intent.getStringExtra("memberId");
        member = (MemberItemBean) intent.getSerializableExtra("member");

        // The category load runs alongside initData; the footer totals do not depend on the tabs.
        new PlaceOrderTask().send();

        initData();


        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                PlaceOrderContentFragment.newInstance(list.get(position).getTypeList(), placeType, scanType);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        placeReceiver = new PlaceReceiver();
        IntentFilter filter = new IntentFilter(ReceiverConstant.ORDER_PLACE);
        // Any local ORDER_PLACE broadcast reruns initData to refresh the footer totals.
        AppBridge.registerLocalReceiver(placeReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppBridge.unregisterLocalReceiver(placeReceiver);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Recomputes totals so they reflect changes made while this activity was stopped.
        initData();
    }

    @Override
    public void query(String queryStr) {
        // A toolbar search looks up goods details for the text and, on success, opens the detail
        // screen for it.
        new GoodsDetailTask(queryStr).send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK){

            // Codes 1001 to 1009 match the screens started by the submit and to-shop handlers
            // below; every code from 1000 to 1009 ends in OkFinish, while 10001 looks up the code
            // extra instead.
            switch (requestCode) {
                case 1000:
                    OkFinish();
                    break;
                case 1001:
                    OkFinish();
                    break;
                case 1002:
                    OkFinish();
                    break;
                case 1003:
                    OkFinish();
                    break;
                case 1004:
                    OkFinish();
                    break;
                case 1005:
                    OkFinish();
                    break;
                case 1006:
                    OkFinish();
                    break;
                case 1007:
                    OkFinish();
                    break;
                case 1008:
                    OkFinish();
                    break;
                case 1009:
                    OkFinish();
                    break;
                case 10001:
                    String code = data.getStringExtra("code");
                    new GoodsDetailTask(code).send();
                    break;
                default:
                    break;
            }

            // Runs for every OK result, whichever branch above was taken, including codes that
            // already called OkFinish.
            clearStock();

            initData();
        }

    }

    private void clearStock(){

        // The null check is needed because the short createIntent never sets scanType.
        if(scanType!= null && scanType.equals("kucun")){
            StockUtil.clearStock();
        }
    }
    private void initData() {
        // Null placeType means shop-cart mode, where the totals arrive later from
        // shopCartCountTask. Any other type reads the locally kept totals from StockUtil at once
        // and broadcasts ORDER_PLACE_SUB with placeType NotOrder.
        if (placeType == null) {
            new shopCartCountTask().send();
        } else {
            moneyCount.setText(Utils.MoneyFormat(StockUtil.getDisplayPrice(placeType)));
            // The badge hides at zero but its text is still set, so the submit handler can still
            // parse 0 from it.
            shopCount.setVisibility(StockUtil.getDisplayTotal(placeType) ==0? View.GONE:View.VISIBLE);
            shopCount.setText(StockUtil.getDisplayTotal(placeType)+"");
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE_SUB).putExtra("placeType","NotOrder"));
        }
    }

    @OnClick(R.id.tv_submit) public void OnClick_ConfirmOrder() {
        // The count is read back from the badge text written by initData or shopCartCountTask; for
        // example 3 goes on to a confirm screen, while 0 only shows a toast.
        if (Integer.parseInt(shopCount.getText().toString()) == 0) {
            ToastUtil.showMessage("还没有选中商品");
        } else {

            if (placeType == null) {
                // Shop-cart mode uses request code 1006, the same code as the to-shop handler, so
                // both take the same path in onActivityResult.
                startActivityForResult(NewConfirmOrderActivity.createIntent_shopcart(activity, memberId, member),1006);
            } else{
                // storage, outStorage and display all open DisplayActivity and differ only in
                // request code; these comparisons are case-sensitive, while need, allotOrder and
                // exchange below ignore case.
                if(placeType.equals("storage")) {
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType),1001);
                }else if(placeType.equals("outStorage")){
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType),1002);
                }else if(placeType.equals("display")){
                    startActivityForResult(DisplayActivity.createIntent(activity, placeType),1003);
                }else if(placeType.equals("check")){
                    // Gson returns null for a null string, so a missing check_key entry counts as
                    // no cache.
                    CheckLocation bean = new Gson().fromJson(PreferenceUtil.getString("check_key"), CheckLocation.class);

                    if(bean==null) { //为空 表示没有缓存
                        startActivityForResult(DisplayActivity.createIntent(activity, placeType),1004);
                    }else{
                        // A cached check with an id resumes in DisplayCheckActivity using the
                        // cached fields; a cache without an id starts a fresh DisplayActivity, as
                        // when there is no cache.
                        if(StringUtil.isNotEmpty(bean.getId())){  //有缓存
                            startActivityForResult(DisplayCheckActivity.createIntent(activity,bean.getId(),bean.getWhsId(),bean.getWhsName(),bean.getItemTypeCode(),bean.getItemTypeName(),bean.getCkvNo()),1004);
                        }else{
                            startActivityForResult(DisplayActivity.createIntent(activity,placeType),1004);
                        }
                    }

                //采购单
                }else if(placeType.equals("purchase")){
                    startActivityForResult(PurchaseConfirmActivity.createIntent(activity, placeType),1005);
                }else if(placeType.equalsIgnoreCase("need")){  //要货单
                    startActivityForResult(NeedConfirmActivity.createIntent(activity),1007);
                } else if(placeType.equalsIgnoreCase("allotOrder")){   //调货单
                    startActivityForResult(AddAllotConfirmActivity.createIntent(activity),1008);
                }else if(placeType.equalsIgnoreCase("exchange")){   //兑换订单
                    // A placeType matching none of these branches starts no screen at all.
                    startActivityForResult(ExchangeConfrimVer2Activity.createIntent(activity,member),1009);
                }

            }
        }
    }

    @OnClick(R.id.rl_toShop) public void ONClick_ToShop() {

        // Both branches use 1006, so an OK result from either cart screen lands in OkFinish and
        // then refreshes the totals.
        if (placeType == null) {
            startActivityForResult(ShopCartActivity.createIntent(activity,member,memberId),1006);
        } else {
            startActivityForResult(RecordActivity.createIntent(activity, placeType, scanType,member,null,memberId), 1006);
        }
    }

    /**
     * Fetches the server cart totals for shop-cart mode; the result is dropped once the activity
     * is finishing, so no views are touched after that.
     */
    private class shopCartCountTask extends AsyncHttpTask<ShopCartCountResponse> {
        @Override
        public void onNormal(ShopCartCountResponse res) {
            if (isFinishing()) return;
            moneyCount.setText(Utils.MoneyFormat(res.getTotalMoney()));
            shopCount.setVisibility(res.getTotalQty() ==0? View.GONE:View.VISIBLE);
            shopCount.setText(res.getTotalQty()+"");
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
     * The response body is not read; reaching onNormal is enough, and the detail screen is opened
     * with the same id string that was searched.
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
            if (isFinishing()) return;
            startActivity(GoodsDetailActivity.createIntent(activity, id));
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

    private class PlaceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PlaceAnOrderActivity.this.initData();
        }
    }

    /**
     * Loads the category tree once, from initView; on success it hides the spinner, shows the tab
     * strip and builds the pager.
     */
    private class PlaceOrderTask extends AsyncHttpTask<PlaceOrderTypeResponse> {
        @Override
        public void onNormal(PlaceOrderTypeResponse res) {
            super.onNormal(res);
            progressBar.setVisibility(View.GONE);
            indicator.setVisibility(View.VISIBLE);
            // addAll appends rather than replaces, which is correct only because this task runs
            // once per activity instance.
            list.addAll(res.getDataLine());
            // Each page gets a new PlaceOrderContentFragment holding that category's sub-type
            // list; FragmentPagerAdapter keeps fragments it has made and calls getItem only for
            // pages that have none yet.
            pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {

                    return PlaceOrderContentFragment.newInstance(list.get(position).getTypeList(), placeType, scanType);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // Tab titles come from each category's parent name.
                    return list.get(position).getParentName();
                }

                @Override
                public int getCount() {
                    return list.size();
                }
            });
            pager.setOffscreenPageLimit(0);
            // Attached after setAdapter so the indicator can read the page count and titles from
            // the adapter.
            indicator.setViewPager(pager);
        }

        @Override
        protected BaseRequest getRequest() {
            return new PlaceOrderTypeRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
