/*
 * Shows one stack's detail for the caseId passed in the intent. DetailTask loads the title, the
 * detail text and the images, filling the header image and an image pager, and StackUniFragment is
 * placed in the content area. The bottom bar shows the order price and total count held by
 * StockUtil. initData refreshes that bar at init, on restart and whenever a STACK_RECEIVER local
 * broadcast arrives. Confirm-order, shop and edit screens are started with request codes 1000,
 * 1002 and 1001; onActivityResult handles a RESULT_OK from each code differently, then rebuilds
 * the content fragment.
 */
package com.talvonia.tryshopping.ui.stack;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stack.StackDetailRequest;
import com.talvonia.tryshopping.entity.response.stack.StackDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.ui.place.RecordActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 货篓详情
 * @usedBy {@link StackFragment} 列表列
 */
public class StackDetailActivity extends BaseActivity {

    /**
     * The "caseId" extra key must match the key read in initView.
     */
    public static Intent createIntent(Context context, String caseId){
        return new Intent(context, StackDetailActivity.class).putExtra("caseId", caseId);
    }

    /**
     * Package-visible rather than private, because the binder in this package assigns these fields
     * directly.
     */
    @Bind(R.id.iv_img)                  ImageView headImg;
    @Bind(R.id.tv_title)                        TextView title;
    @Bind(R.id.tv_content)                      TextView content;

    @Bind(R.id.tv_shopCount)                    TextView shopCount;
    @Bind(R.id.tv_moneyCount)                 TextView moneyCount;

    @Bind(R.id.vp_)                            ViewPager viewPager;

    /**
     * Read in initView and reused for the detail request, the edit screen and every
     * StackUniFragment instance.
     */
    private String caseId;
    /**
     * Shared with the pager adapter's getItem and getCount, so it must hold exactly the current
     * response's images.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created lazily in onStart; the null check keeps repeated starts from registering a second
     * receiver. It is unregistered in onDestroy.
     */
    private StackReceiver stackReceiver;

    @OnClick(R.id.tv_submit)
    public void OnClick_ConfirmOrder(){
        // Parses the text that initData wrote from StockUtil.getOrderTotal(). A total of 0 still
        // sets the text to "0" (only the visibility is GONE), so the toast is shown instead of
        // opening the order screen.
        if (Integer.parseInt(shopCount.getText().toString()) == 0) {
            ToastUtil.showMessage("还没有选中商品");
        } else {
            // Request code 1000: a RESULT_OK clears the order and finishes this screen.
            startActivityForResult(NewConfirmOrderActivity.createIntent(activity, null), 1000);
        }
    }

    @OnClick(R.id.rl_toShop)
    public void OnClick_ToShop(){
        // Request code 1002: a RESULT_OK finishes this screen.
        startActivityForResult(RecordActivity.createIntent(activity, null, null, null), 1002);
    }

    @OnClick(R.id.iv_edit)
    public void OnClick_Edit(){
        // Request code 1001: a RESULT_OK resends DetailTask so edits are shown.
        startActivityForResult(AddStackActivity.createIntent(activity, caseId), 1001);
    }

    @Override
    protected int getContentView() {
        return R.layout.stack_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, hence the version check.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The header height is 59% of the screen width, truncated. For example, a width of 1080 px
        // gives 637.2, which becomes 637. The parent must be a RelativeLayout for these params to
        // apply.
        headImg.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtil.getScreenWidth() * 0.59)));

        // Gives the pager the same size as the header image.
        viewPager.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtil.getScreenWidth() * 0.59)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (stackReceiver == null) {
            stackReceiver = new StackReceiver();
            final IntentFilter filter = new IntentFilter(ReceiverConstant.STACK_RECEIVER);
            AppBridge.registerLocalReceiver(stackReceiver, filter);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before DetailTask and the fragment are created, since both take caseId.
        caseId = getIntent().getStringExtra("caseId");
        new DetailTask(caseId).send();
        //初始化购买商品信息
        initData();
        // commitAllowingStateLoss avoids an exception if state has already been saved, but the
        // replace can be lost if the activity is then restored.
        fragmentManager.beginTransaction().replace(R.id.content, StackUniFragment.newInstance(caseId)).commitAllowingStateLoss();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The order in StockUtil may have changed while another screen was on top, so the bottom
        // bar is re-read.
        initData();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Pairs with the registration made in onStart.
        AppBridge.unregisterLocalReceiver(stackReceiver);
    }

    //请求回调的处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result does nothing at all, not even the fragment rebuild below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //订单确认页面
                case 1000 :
                    // The shared order is cleared before finishing, so the next screen starts with
                    // an empty order.
                    StockUtil.clearOrder();
                    OkFinish();
                    break;
                case 1001 :
                    new DetailTask(caseId).send();
                    break;
                //购物界面
                case 1002 :
                    OkFinish();
                    break;
            }
            // Runs for every RESULT_OK, including request codes not listed above and cases where
            // OkFinish has already been called.
            fragmentManager.beginTransaction().replace(R.id.content, StackUniFragment.newInstance(caseId)).commitAllowingStateLoss();
        }
    }

    /**
     * Fetches the stack detail for one caseId and shows the loading indicator from request start
     * to finish. onNormal fills the text, header and pager from the response.
     */
    private class DetailTask extends AsyncHttpTask<StackDetailResponse> {

        private String caseId;

        public DetailTask(String caseId) {
            this.caseId = caseId;
        }

        @Override
        protected Activity onBindActivity() {
            return null;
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
        public void onNormal(StackDetailResponse res) {
            title.setText(res.getTitle());

            content.setText(res.getDetail());

            // Only the first image goes to the header; the emptiness check keeps get(0) from
            // failing on an empty list.
            if (CollectionUtil.isNotEmpty(res.getImageList())) {
                ImageLoaderUtils.loaderAvatar(res.getImageList().get(0).getImageUrlFull(), headImg);
            }

            // Cleared first so a reload after editing does not append duplicate pages.
            fragments.clear();
            for (int i = 0; i < res.getImageList().size(); i++) {
                fragments.add(ImageSubFragment.newInstance(res.getImageList().get(i).getImageUrlFull()));
            }
            // A new adapter is built on each load over the activity's fragment manager, and it
            // serves one ImageSubFragment per image, in list order.
            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(StackDetailActivity.this.fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
                @Override
                public int getCount() {
                    return fragments.size();
                }
            };
            viewPager.setAdapter(fragmentPagerAdapter);
        }

        @Override
        protected BaseRequest getRequest() {
            return new StackDetailRequest(caseId);
        }
    }

    /**
     * Refreshes the bottom bar from StockUtil. The count is hidden when the total is 0, but its
     * text is still set, which the submit check relies on.
     */
    private void initData() {
        //初始化下单活动，商品种类，商品总数
        moneyCount.setText(Utils.MoneyFormat(StockUtil.getOrderPrice()));
        shopCount.setVisibility(StockUtil.getOrderTotal() == 0 ? View.GONE : View.VISIBLE);
        shopCount.setText(StockUtil.getOrderTotal() + "");
    }
    /**
     * 库存改变，更新订单信息，刷新list
     */
    private class StackReceiver extends BroadcastReceiver {
        /**
         * Any STACK_RECEIVER broadcast only refreshes the bottom bar; the intent contents are
         * ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            //更新提交订单信息
            initData();
        }
    }
}
