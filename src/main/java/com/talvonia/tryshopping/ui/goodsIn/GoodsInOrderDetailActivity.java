/*
 * Shows one goods-in order and lets the user start receiving its items. cereateIntent packs an
 * order ID, and initView reads it back and sends GoodsInOrderDetailTask. On success, onNormal
 * fills the header views and puts a goods list fragment into the content frame. It then calls
 * initPop, which builds the "more" menu from the order status, and stores the order items. The
 * menu's goods-in entry stages those items and opens DisplayActivity with request 1001. A
 * RESULT_OK reply then closes this page, clears the staged key and opens StorageActivity. orderId,
 * whsName, goodsInStatus, list and pop are shared across these steps, and all but orderId are
 * filled only once the response arrives.
 */
package com.talvonia.tryshopping.ui.goodsIn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.goodsin.GoodsInOrderDetailRequest;
import com.talvonia.tryshopping.entity.response.goodsin.GoodsInOrderDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.common.CommonGoodsInfoFragment;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.ui.stock.StorageActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class GoodsInOrderDetailActivity extends BaseActivity {

    //订单编号
    @Bind(R.id.tv_orderNo)
    TextView tvOrderNo;
    //状态
    @Bind(R.id.tv_status)
    TextView tvStatus;
    //创建人
    @Bind(R.id.tv_createName)
    TextView tvCreateName;
    //创建时间
    @Bind(R.id.tv_createDate)
    TextView tvCreateDate;
    //类型
    @Bind(R.id.tv_typeName)
    TextView tvTypeName;
    //仓库
    @Bind(R.id.tv_whsName)
    TextView tvWhsName;
    //供应商
    @Bind(R.id.tv_supplierName)
    TextView tvSupplierName;
    //总数量
    @Bind(R.id.tv_number)
    TextView tvTotalQuantity;
    //总金额
    @Bind(R.id.tv_money)
    TextView tvTotalMoney;
    //商品详细信息
    @Bind(R.id.fl_content)
    FrameLayout flContent;
    //备注
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    //撤销备注
    @Bind(R.id.tv_cancelRemark)
    TextView tvCancelRemark;
    /**
     * initPop makes this row visible only when the status is YC.
     */
    @Bind(R.id.rl_cancelRemark)
    RelativeLayout rlCancelRemark;

    /**跳转通道***/
    public static Intent cereateIntent(Context context, String orderId) {
        // The "orderId" key must match the one initView reads with getStringExtra; a mismatch
        // gives a null ID in the request.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        return new Intent(context, GoodsInOrderDetailActivity.class).putExtras(bundle);
    }

    /**返回**/
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    //更多
    @Bind(R.id.iv_more)
    ImageView ivMore;
    /**
     * For YC and YI orders, initPop shows this icon in place of ivMore.
     */
    @Bind(R.id.iv_null)
    ImageView ivNull;

    @Override
    protected int getContentView() {
        return R.layout.activity_goods_in_order_detail;
    }

    /**
     * Set from the intent in initView and reused for the request and for the DisplayActivity
     * intent.
     */
    private String orderId;
    private String whsName;
    /**
     * Holds the status display name, not the status code; addGoosInGoodBean compares it to decide
     * which items to stage.
     */
    private String goodsInStatus;

    protected void initView() {
        super.initView();
        // getStringExtra returns null when the extra is absent, and that null is passed on into
        // GoodsInOrderDetailRequest.
        orderId = getIntent().getStringExtra("orderId");
        new GoodsInOrderDetailTask().send();
    }

    @OnClick({R.id.iv_return, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                //数据加载完成前弹出菜单尚未创建
                if (pop != null) {
                    // Anchors the menu below ivMore, shifted 100 px left and 5 px down.
                    pop.showAsDropDown(ivMore, -100, 5);
                }
                break;
        }
    }

    private class GoodsInOrderDetailTask extends AsyncHttpTask<GoodsInOrderDetailResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GoodsInOrderDetailResponse info) {
            // The response arrives asynchronously, so views are not updated once the activity is
            // finishing.
            if (isFinishing()) return;
            tvOrderNo.setText(info.getOrderData().getOrderNo());//订单编号
            // The raw status code goes to StatusConstant.allotInfo to style tvStatus. The next
            // line keeps the display name separately.
            StatusConstant.allotInfo(info.getOrderData().getStatus(), tvStatus);//状态
            goodsInStatus = info.getOrderData().getStatusName();
            tvCreateName.setText(info.getOrderData().getCreateName());//创建人
            tvCreateDate.setText(info.getOrderData().getCreateDate());//创建时间
            tvTypeName.setText(info.getOrderData().getTypeName());//类型
            tvWhsName.setText(info.getOrderData().getWhsName());//仓库
            tvSupplierName.setText(info.getOrderData().getSupplierName());
            // Appending "" turns the number into a string; TextView.setText(int) would treat it as
            // a string resource ID.
            tvTotalQuantity.setText(info.getOrderData().getTotalQuantity() + "");//总数量
            tvTotalMoney.setText(Utils.MoneyFormat(info.getOrderData().getTotalMoney()));//总金额
            tvRemark.setText(info.getOrderData().getRemark());
            tvCancelRemark.setText(StringUtil.isNotEmpty(info.getOrderData().getCancelRemark()) ? info
                    .getOrderData().getCancelRemark() : "");//撤销备注
            //传递订单商品信息
            fragmentManager.beginTransaction().replace(R.id.fl_content, CommonGoodsInfoFragment.newInstance
                    (info.getOrderData().getItems(), info.getOrderData().getStatusName(),
                            "isGoodsIn")).commitAllowingStateLoss();
            // Kept for the DisplayActivity intent built when the goods-in entry is tapped.
            whsName = info.getOrderData().getWhsName();
            initPop(info.getOrderData().getStatus());
            // Assigned after initPop, which still works because the goods-in listener reads this
            // field only when it is clicked.
            list = info.getOrderData().getItems();
        }

        @Override
        protected BaseRequest getRequest() {
            return new GoodsInOrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Stays null until the first successful response, which is why onClick checks it before
     * showing.
     */
    private PopupWindow pop;
    /**
     * Starts empty, so staging before any response adds nothing.
     */
    private List<CommonGoodsInfoBean> list = new ArrayList<>();

    /**
     * 初始化弹出菜单
     */
    private void initPop(String status) {
        // Inflated without a parent, so the popup's size comes from the WRAP_CONTENT values given
        // to PopupWindow.
        View convertView = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop,
                null);
        View view = convertView.findViewById(R.id.hide);
        // The lambda reads the pop field at click time, when it already holds the window created
        // at the end of this method.
        view.setOnClickListener((View view1) -> {
            pop.dismiss();
        });
        //状态为YC或YI时隐藏“更多”
        if (status.equals("YC") || status.equals("YI")) {
            ivMore.setVisibility(View.GONE);
            ivNull.setVisibility(View.VISIBLE);
        }
        //状态为YC时显示撤销备注
        if (status.equals("YC")) {
            rlCancelRemark.setVisibility(View.VISIBLE);
        }
        //状态为YB或YO时显示“进入入库”按钮
        if (status.equals("YB") || status.equals("YO")) {
            TextView tv_goodsIn = (TextView) convertView.findViewById(R.id.tv_goodsIn);
            tv_goodsIn.setVisibility(View.VISIBLE);
            Utils.setEnable(true, tv_goodsIn);
            tv_goodsIn.setOnClickListener((View view1) -> {
                addGoosInGoodBean(list);
                // Request code 1001 must match the case in onActivityResult, or a completed
                // goods-in would not close this page.
                startActivityForResult(DisplayActivity.createIntent(activity,
                        "allotTemp",
                        "进货入库", whsName,  orderId, goodsInStatus), 1001);
                pop.dismiss();
            });
        }
        pop = new PopupWindow();
        pop = new PopupWindow(convertView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT, false);
        // A background drawable lets outside touches dismiss the window on older Android versions;
        // setOutsideTouchable and setFocusable then make outside taps and the back key close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        // Any other result code, or any other request code, leaves this page open and the
        // "allotTemp" entries untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001://入库完成后关闭本页并进入库存页面
                    OkFinish();
                    // Clears the same "allotTemp" key that addGoosInGoodBean filled and that was
                    // passed to DisplayActivity.
                    StockUtil.clearDisplay("allotTemp");
                    this.startActivity(StorageActivity.createIntent(this.activity));
                    break;
            }
        }
    }

    /**
     * Copies each order item into a GoodsBean and passes it to StockUtil.add under the "allotTemp"
     * key. The deal price is formatted with Utils.Format2Money for both the current and the deal
     * price. The ordered quantity becomes the current total.
     */
    private void addGoosInGoodBean(List<CommonGoodsInfoBean> list) {
        GoodsBean goodsBean;
        for (int i = 0, len = list.size(); i < len; i++) {
            goodsBean = new GoodsBean();
            goodsBean.setCurrentPrice(Utils.Format2Money(list.get(i).getDealPrice()));
            goodsBean.setCurrentTotal(list.get(i).getQuantity());
            goodsBean.setCurrentGName(list.get(i).getItemName());
            goodsBean.setSkuBarcode(list.get(i).getSkuCode());
            goodsBean.setItemId(list.get(i).getItemId());
            goodsBean.setItemName(list.get(i).getItemName());
            goodsBean.setSpecId(list.get(i).getSpecId());
            goodsBean.setItemCode(list.get(i).getItemCode());
            goodsBean.setSpecName(list.get(i).getSpecName());
            goodsBean.setOrderItemId(list.get(i).getOrderItemId());
            goodsBean.setDealPrice(Utils.Format2Money(list.get(i).getDealPrice()));
            goodsBean.setInQuantity(list.get(i).getInQuantity());
            goodsBean.setQuantity(list.get(i).getQuantity());
            goodsBean.setImageUrlFull(StringUtil.isNotEmpty(list.get(i).getImageUrlFull()) ? list
                    .get(i).getImageUrlFull() : "");
            // For the status name "部分收货", only items still short are staged. For example, quantity
            // 10 with inQuantity 4 is added, but 5 with 5 is skipped. For any other status every
            // item is staged. goodsInStatus must be set by a response before this runs.
            if (goodsInStatus.equals("部分收货")) {
                if (list.get(i).getQuantity() > list.get(i).getInQuantity()) {
                    StockUtil.add("allotTemp", goodsBean);
                }
            } else {
                StockUtil.add("allotTemp", goodsBean);
            }
        }
    }
}
