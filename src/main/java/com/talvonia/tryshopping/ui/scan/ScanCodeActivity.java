/*
 * Runs the scan screen, which has two inputs. A CaptureFragment decodes camera codes and passes
 * the text to decodeCallback, while the query box and search icon take typed text. Both routes
 * branch on scanType, read once from the launching intent, and either open the cashier, stock,
 * order, member or coupon screens or send one of the inner AsyncHttpTask requests first. Coupon
 * checks build up snList, couponBeen and memberInfoBean, and the count view shows the running
 * number. onResume and onRestart reset these lists under outside conditions. The tab listeners
 * change only the highlight and resultType, never scanType.
 */
package com.talvonia.tryshopping.ui.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.zxing.CaptureFragment;
import com.google.zxing.Result;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.coupon.CouponBeUsedBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponMemberInfoBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponCheckRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.request.stock.StockGoodDetailRequest;
import com.talvonia.tryshopping.entity.response.coupon.CouponCheckResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.entity.response.stock.StockGoodDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.coupon.CouponScanActivity;
import com.talvonia.tryshopping.ui.coupon.CouponScanFragment;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;
import com.talvonia.tryshopping.ui.place.PlaceAnOrderActivity;
import com.talvonia.tryshopping.ui.stock.StockScanActivity;
import com.talvonia.tryshopping.ui.stock.StockSearchResultActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫描二维码首页
 */
public class ScanCodeActivity extends BaseActivity implements CaptureFragment.DecodeCallback {


    /**
     * Defaults to the "shouyin" scan type.
     */
    public static Intent createIntent(Context context) {
        return createIntent(context, "shouyin");
    }

    /**
     * initView reads the scanType extra. A value other than the five strings the switches test
     * matches no case, so the hint stays unchanged and scans, searches and the side button do
     * nothing.
     */
    public static Intent createIntent(Context context, String scanType) {
        return new Intent(context, ScanCodeActivity.class).putExtra("scanType", scanType);
    }

    @Override
    protected int getContentView() {
        return R.layout.scan_index;
    }

    @Bind(R.id.iv_scanQ)
    ImageView mIvScanQ;
    @Bind(R.id.iv_scanOrder)
    ImageView mIvScanOrder;
    @Bind(R.id.iv_scanLine)
    ImageView mIvScanLine;
    @Bind(R.id.tv_scanQ)
    TextView mScanQ;
    @Bind(R.id.tv_scanLine)
    TextView mScanLine;
    @Bind(R.id.tv_scanOrder)
    TextView mScanOrder;
    @Bind(R.id.et_query)
    EditText queryTxt;
    @Bind(R.id.ll_scanCount)
    LinearLayout scanCount;
    @Bind(R.id.tv_scanCount)
    TextView count;
    @Bind(R.id.tv_scanYiSao)
    TextView mYiSao;
    @Bind(R.id.tv_shouyin)
    TextView tvShouyin;
    @Bind(R.id.tv_kucun)
    TextView tvKucun;
    @Bind(R.id.tv_member)
    TextView tvMember;
    @Bind(R.id.iv_shouyin)
    ImageView ivShouyin;
    @Bind(R.id.iv_kucun)
    ImageView ivKucun;
    @Bind(R.id.iv_member)
    ImageView ivMember;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Used as the request code whenever CouponScanActivity is started. Nothing in this class
     * assigns it, so the code passed is the int default 0.
     */
    private int RESULTCODE;
    /**
     * onRestart reads this: 1 resets the count and coupon lists, and 2 restores the count from the
     * stored preference. Any other value changes nothing.
     */
    private int HEXIAO_RESULT;
    /**
     * onClick reads this to pick the screen behind the count area. "coupon" opens
     * CouponScanActivity, and any other value opens StockScanActivity.
     */
    private String resultType = "coupon";
    private String scanType, keyWord;
    private boolean usernameFlag;
    private boolean lightIsOpen = false;
    /**
     * Rebuilt from the count view's text at each coupon check, so the number on screen is the
     * source of truth.
     */
    private int countNum;

    private int ResultInt;

    private String tUserName;
    private int tCountNum;

    /**
     * Codes of the accepted coupons, in the same order as couponBeen. Both lists travel together
     * to CouponScanActivity.
     */
    private List<String> snList = new ArrayList<>();
    private List<CouponBean> couponBeen = new ArrayList<>();
    private String userName;

    private boolean couponFlag;
    private CouponMemberInfoBean memberInfoBean = new CouponMemberInfoBean();
    /**
     * The member of the coupons accepted so far. The empty start value is never compared on the
     * first coupon, because the member check also requires snList to be non-empty.
     */
    private String memberId = "";
    private String couponId = null;
    private String tCouponId = null;

    @Override
    protected void initView() {
        scanType = getIntent().getStringExtra("scanType");
        // Only shouyin and kucun change resultType here. Order, member and coupon keep "coupon",
        // so for all three the count area leads to CouponScanActivity.
        switch (scanType) {
            case "shouyin":
                resultType = "shouyin";
                break;
            case "kucun":
                resultType = "kucun";
                break;
            case "order":
                queryTxt.setHint("请输入订单编号");
                tvTitle.setText("扫订单");
                break;
            case "member":
                queryTxt.setHint("请输入手机号码/会员卡号搜索");
                tvTitle.setText("扫会员");
                break;
            case "coupon":
                queryTxt.setHint("请输入优惠券码搜索");
                tvTitle.setText("核销券");
                break;
        }
        // The count starts at the StockUtil total in every mode. Coupon checks then add to
        // whatever number this shows.
        count.setText(String.valueOf(StockUtil.getStockTotal()));
        // Request code 1 is the one onRequestPermissionsResult checks for.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
        // Only installs the editor-action listener; no search runs here.
        search();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // When the coupon fragment's shared status is 1, both coupon lists start fresh. The count
        // text and memberId are left as they are.
        if (CouponScanFragment.couponStatus == 1) {
            couponBeen = new ArrayList<>();
            snList = new ArrayList<>();
        }
    }

    private void search() {
        queryTxt.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware enter key can deliver this callback for both key down and key up.
            // Consuming every non-DOWN event stops the up event from running a second lookup. A
            // null event comes from the keyboard's action button and goes through.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            keyWord = queryTxt.getText().toString();
            if (!keyWord.equals("") && !keyWord.equals(null)) {
                switch (scanType) {
                    case "shouyin":
                        //收银
                        startActivityForResult(StockSearchResultActivity.createIntent(activity, keyWord), 1000);
                        break;
                    case "kucun":
                        //库存
                        startActivityForResult(StockSearchResultActivity.createIntent(activity, keyWord), 1001);
                        break;
                    case "order":
                        //订单
                        new OrderDetailTask(keyWord).send();
                        break;
                    case "member":
                        //会员
                        startActivity(MemberIndexActivity.createIntent(activity, null, keyWord));
                        break;
                    case "coupon":
                        // Typed coupon text is sent whole, while decodeCallback first keeps only
                        // the part after the last "/".
                        new CouponCheckTask(keyWord).send();
                        //优惠券
                        break;
                }
            } else {
                ToastUtil.showMessage("请输入要搜索的内容");
            }
            // Returning true consumes the action, so no default handling runs the lookup again.
            return true;
        });
    }

    /**
     * Called only from the shouyin tab. It restores that tab's hint, result type and highlight,
     * but scanType stays as it was.
     */
    private void initShouyinScan() {
        queryTxt.setHint("请输入条形码/商品名搜索");
        resultType = "shouyin";
        selectScanType(true, false, false, false);
        usernameFlag = true;
        selectTxt(tvShouyin, tvShouyin, tvKucun, mScanOrder, tvMember);
    }

    @Override
    protected void initListener() {
        // The tabs change the hint, the highlight and resultType. scanType stays as the intent set
        // it, so scans and searches keep their original routing.
        findViewById(R.id.ll_shouyin).setOnClickListener(v -> {//切换到收银扫码
            initShouyinScan();

        });
        findViewById(R.id.ll_kucun).setOnClickListener(v -> {//切换到库存扫码
            queryTxt.setHint("请输入条形码/商品名搜索");
            resultType = "kucun";
            selectScanType(false, true, false, false);
            // The selected view is also in the list, so it is deselected with the others and then
            // selected again. Exactly one label ends up selected.
            selectTxt(tvKucun, tvShouyin, tvKucun, mScanOrder, tvMember);

        });
        findViewById(R.id.ll_scanOrder).setOnClickListener(v -> {//切换到订单扫码
            queryTxt.setHint("请输入订单编号");
            resultType = "order";
            selectScanType(false, false, true, false);
            selectTxt(mScanOrder, tvShouyin, tvKucun, mScanOrder, tvMember);

        });

        findViewById(R.id.ll_member).setOnClickListener(v -> {//切换到会员扫码
            queryTxt.setHint("请输入手机号码/会员卡号搜索");
            resultType = "member";
            selectScanType(false, false, false, true);
            selectTxt(tvMember, tvShouyin, tvKucun, mScanOrder, tvMember);

        });
        // Routes by scanType, not by the current tab. Shouyin and kucun both open
        // PlaceAnOrderActivity with only the type set.
        findViewById(R.id.iv_fenlei).setOnClickListener(v -> {
            switch (scanType) {
                case "shouyin":
                    startActivity(PlaceAnOrderActivity.createIntent(activity, scanType, null, null, null));
                    break;
                case "kucun":
                    startActivity(PlaceAnOrderActivity.createIntent(activity, scanType, null, null, null));
                    break;
                case "order":
                    startActivity(OrderIndexActivity.createIntent(activity));
                    break;
                case "member":
                    startActivity(MemberIndexActivity.createIntent(activity));
                    break;
                case "coupon":
                    // Passes the current coupon lists and member info, the same data the count
                    // area sends.
                    startActivityForResult(CouponScanActivity.createIntent(activity, snList, couponBeen, memberInfoBean), RESULTCODE);
                    break;
            }

        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // The length check guards the index, because grantResults comes back empty when the
        // request is interrupted. Neither branch takes any action.
        if (requestCode == 1 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) { //拒绝了相机权限
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //允许了相机权限

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // For example, with HEXIAO_RESULT 1 the count shows "0" and both lists are emptied, so the
        // next coupon check counts from zero. With 2, the count shows the stored "countCouponNum"
        // value.
        switch (HEXIAO_RESULT) {
            case 1:
                count.setText("0");
                couponBeen = new ArrayList<>();
                snList = new ArrayList<>();
                break;
            case 2:
                count.setText(PreferenceUtil.getString("countCouponNum"));
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // instanceof is also false for null. If the layout has no capture fragment, no callback is
        // registered and scans never reach decodeCallback.
        Fragment fragment = getFragmentManager().findFragmentById(R.id.capture);
        if (fragment instanceof CaptureFragment) {
            ((CaptureFragment) fragment).setDecodeCallback(this);
        }
    }


    /**
     * Sends a member lookup by id and, on a response, opens the member detail for that same id.
     * The response fields are not read.
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {

        private String id;

        public MemberDetailTask(String id) {
            this.id = id;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberDetailRequest("memberId", id, null);
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // Skips starting a screen when the response arrives after this activity has begun
            // finishing.
            if (isFinishing()) return;
            startActivity(MemberDetailActivity.createIntent(activity, id));
        }
    }


    /**
     * The only task here that shows a loading indicator: onStart shows it and onFinish hides it.
     */
    public class OrderDetailTask extends AsyncHttpTask<OrderDetailResponse> {

        private String orderId;

        public OrderDetailTask(String orderId) {
            this.orderId = orderId;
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
            return new OrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(OrderDetailResponse res) {
            super.onNormal(res);
            // Opens the detail with the order id the response carries, not the text that was sent.
            startActivity(OrderDetailActivity.createIntent(activity, res.getOrder().getOrderId()));
        }
    }


    /**
     * Looks up a scanned stock code and adds it to StockUtil as one unit, then refreshes the count
     * with the new total.
     */
    private class GoodsSpecTask extends AsyncHttpTask<StockGoodDetailResponse> {

        private String code;

        public GoodsSpecTask(String code) {
            this.code = code;
        }


        @Override
        protected BaseRequest getRequest() {
            return new StockGoodDetailRequest(code);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(StockGoodDetailResponse res) {
            if (isFinishing()) return;
            GoodsBean gb = new GoodsBean();
            gb.setItemId(res.getItemId());
            gb.setItemCode(res.getItemCode());
            // Takes the first image of the response.
            gb.setImageUrlFull(res.getImageList().get(0).getImageUrlFull());
            gb.setItemName(res.getItemName());
            gb.setCurrentPrice(res.getDealPrice());
            // hasSpec "Y" marks the item as having specs and uses the scanned code as its spec id.
            // Any other value gives false and a null spec id.
            gb.setIsSpec(res.getHasSpec().equals("Y"));
            gb.setSpecId(res.getHasSpec().equals("Y") ? code : null);
            // The spec name is looked up only when specType is non-zero. If several specs share
            // the code, the last match wins.
            if (res.getSpecType() != 0) {
                for (Spec spec : res.getSpecList()) {
                    if (code.equals(spec.getSpecId())) {
                        gb.setSpecName(spec.getSpecName());
                    }
                }
            }
            // Each scan adds quantity 1. For example, a total of 4 becomes 5 and the count shows
            // "5".
            gb.setCurrentTotal(1);
            StockUtil.addStock(gb);
            count.setText("" + StockUtil.getStockTotal());
        }
    }

    //二维码（扫部分）
    @Override
    public void decodeCallback(Result rawResult, Bitmap barcode, float scaleFactor) {
        String code = rawResult.getText();
        // An empty decoded text shows the invalid-code toast instead of dispatching.
        if (!"".equals(code)) {
            //扫描成功后操作
            if (scanType.equals("shouyin")) {
                //收银
                startActivity(CashRegisterActivity.createIntent(activity, code, "shouyin"));
            } else if (scanType.equals("kucun")) {
                //库存
                startActivity(CashRegisterActivity.createIntent(activity, code, "kucun"));
            } else if (scanType.equals("order")) {
                //订单
                new OrderDetailTask(code).send();
            } else if (scanType.equals("member")) {//会员
                new MemberDetailTask(code).send();
            } else if (scanType.equals("coupon")) {//优惠券
                // Keeps only what follows the last "/". For example, "a/b/C123" becomes "C123".
                String couponId = StringUtil.substringAfterLast(code, "/");
                new CouponCheckTask(couponId).send();
            }

        } else {
            ToastUtil.showMessage("无效二维码");
        }
    }


    @OnClick(R.id.ll_scanCount)
    public void onClick() {
        // The count text is compared as a string. "0" blocks navigation whatever resultType is.
        if (count.getText().toString().equals("0")) {
            ToastUtil.showMessage("请先扫描");
        } else if (resultType.equals("coupon")) {
            startActivityForResult(CouponScanActivity.createIntent(activity, snList, couponBeen, memberInfoBean), RESULTCODE);
        } else {
            startActivity(StockScanActivity.createIntent(activity));
        }
    }


    /**
     * Opens the goods detail for the requested code once a response arrives. The response contents
     * are not read.
     */
    public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {

        private String code;

        public GoodsDetailTask(String code) {
            this.code = code;
        }

        @Override
        protected BaseRequest getRequest() {
            return new GoodsDetailRequest(code);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(GoodsDetailResponse res) {
            if (isFinishing()) return;
            startActivity(GoodsDetailActivity.createIntent(activity, code));

        }
    }

    /**
     * Validates one coupon code with the server, then either rejects it with a message or adds it
     * to the running coupon selection.
     */
    public class CouponCheckTask extends AsyncHttpTask<CouponCheckResponse> {

        private String code;

        public CouponCheckTask(String code) {
            this.code = code;
        }

        @Override
        protected BaseRequest getRequest() {
            return new CouponCheckRequest(code);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(CouponCheckResponse res) {
            super.onNormal(res);
            // For example, a count of "2" gives countNum 2, and an accepted coupon shows "3".
            countNum = Integer.parseInt(count.getText().toString());
            ResultInt = res.getResultInt();
            userName = res.getMember().getUserName();
            couponId = res.getCoupon().getCouponId();

            CouponBeUsedBean couponBeUsedBean = new CouponBeUsedBean();
            couponBeUsedBean.setMember(res.getMember());
            // Once a coupon is held, a response whose member id is non-empty and differs from
            // memberId is rejected. A response with an empty member id passes this check. For
            // example, with snList ["A"] and memberId "m1", member "m2" is refused, code "A" again
            // is a duplicate, and code "B" for "m1" is accepted.
            if (CollectionUtil.isNotEmpty(snList)
                    && StringUtil.isNotEmpty(res.getMember().getId())
                    && !memberId.equals(res.getMember().getId())) {
                ToastUtil.showMessage("只能核销同一会员优惠券");
            } else if (snList.contains(code)) {
                ToastUtil.showMessage("该优惠券已扫描");
            } else {
                // The member info is copied only for an accepted coupon, and is the member passed
                // on to CouponScanActivity.
                memberInfoBean.setSex(res.getMember().getSex());
                memberInfoBean.setUserName(res.getMember().getUserName());
                memberInfoBean.setPhone(res.getMember().getPhone());
                // The coupon and its code are added together so the two lists stay index-aligned.
                couponBeen.add(res.getCoupon());
                snList.add(code);
                count.setText(String.valueOf(++countNum));
                // Remembered so later checks can refuse coupons of another member.
                memberId = res.getMember().getId();
                // Every accepted coupon opens CouponScanActivity right away with the whole list so
                // far.
                startActivityForResult(CouponScanActivity.createIntent(activity, snList, couponBeen, memberInfoBean), RESULTCODE);


            }
        }
    }

    @OnClick(R.id.iv_query)
    public void OnClick_Query() {
        // For shouyin and kucun the screens open with request codes 1000 and 1001, so the result
        // comes back to onActivityResult. Order, member and coupon send the text without the empty check.
        String code = queryTxt.getText().toString();
        if (scanType.equals("shouyin")) {
            //收银
            keyWord = queryTxt.getText().toString();
            if (!keyWord.equals("") && !keyWord.equals(null)) {
                startActivityForResult(StockSearchResultActivity.createIntent(activity, keyWord), 1000);
            } else {
                ToastUtil.showMessage("请输入要搜索的内容");
            }
        } else if (scanType.equals("kucun")) {
            //库存
            keyWord = queryTxt.getText().toString();
            if (!keyWord.equals("") && !keyWord.equals(null)) {
                startActivityForResult(StockSearchResultActivity.createIntent(activity, keyWord), 1001);
            } else {
                ToastUtil.showMessage("请输入要搜索的内容");
            }
        } else if (scanType.equals("order")) {
            //订单
            new OrderDetailTask(code).send();
        } else if (scanType.equals("member")) {//会员
            startActivity(MemberIndexActivity.createIntent(activity, null, code));

        } else if (scanType.equals("coupon")) {//优惠券

            new CouponCheckTask(code).send();
        }
    }

    /**
     * Each flag picks the highlighted or normal icon for its tab. The callers pass exactly one
     * true.
     */
    public void selectScanType(boolean scanShouyin, boolean scanKucun, boolean scanOrder, boolean scanMember) {
        ivShouyin.setImageResource(!scanShouyin ? R.mipmap.shouyin_normal : R.mipmap.shouyin_hightl);
        ivKucun.setImageResource(!scanKucun ? R.mipmap.kucun_normal : R.mipmap.kucun_hightl);
        mIvScanOrder.setImageResource(!scanOrder ? R.mipmap.dingdan_normal : R.mipmap.dingdan_hightl);
        ivMember.setImageResource(!scanMember ? R.mipmap.huiyuan_normal : R.mipmap.huiyuan_hightl);
    }

    /**
     * The first argument is the one left selected, after every view in the list is deselected.
     */
    private void selectTxt(TextView textView, TextView... tv) {
        for (TextView t : tv) {
            t.setSelected(false);
        }
        textView.setSelected(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity;
        // Only RESULT_OK is handled. The "specId" extra from the search result becomes the code
        // for CashRegisterActivity.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // this.activity names the field, because the local declared above shares its
                    // name.
                    Intent intent = CashRegisterActivity.createIntent(this.activity, data.getStringExtra("specId"), "shouyin");
                    startActivity(intent);
                    break;
                case 1001:
                    Intent i = CashRegisterActivity.createIntent(this.activity, data.getStringExtra("specId"), "kucun");
                    startActivity(i);
                    break;
            }
        }
    }


}
