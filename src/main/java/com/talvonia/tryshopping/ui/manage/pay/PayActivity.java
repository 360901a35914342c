/*
 * Shows one pager page per payment method, with four fragments at indexes 0 to 3, and keeps the
 * green tab label, the visible page and the payType string in step through selectMenu. initView
 * reads the order data from the launching Intent, builds the fragments from it, installs the page
 * listener and then selects the page that matches the incoming type. Landing on page 1 first runs
 * GetIBoxTask. If getHasIboxPay() is 1, CashBoxPayActivity opens for request 1000. A successful
 * result from it is returned to the caller as type B with log 1001, and this screen then closes.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.IBoxBoolRequest;
import com.talvonia.tryshopping.entity.response.pay.IBoxBoolResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.CashBoxPayActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付
 * <p/>
 * 根据选择支付方式进行支付
 */
public class PayActivity extends BaseActivity {

    /**
     * Builds the launch Intent without a member extra, so initView reads member as null and passes
     * null to every fragment.
     */
    public static Intent createIntent(Context context, String payType, double payAmount, String orderNo, String orderId, String payCode) {
        return new Intent(context, PayActivity.class)
                .putExtra("type", payType)
                .putExtra("payAmount", payAmount)
                .putExtra("orderNo", orderNo)
                .putExtra("orderId", orderId)
                .putExtra("payCode", payCode);
    }

    /**
     * Carries the same extras as the shorter overload plus a Serializable member, which initView
     * hands to all four fragments.
     */
    public static Intent createIntent(Context context, String payType, double payAmount, String orderNo, String orderId, String payCode,
                                      MemberItemBean member) {
        return new Intent(context, PayActivity.class)
                .putExtra("type", payType)
                .putExtra("payAmount", payAmount)
                .putExtra("orderNo", orderNo)
                .putExtra("orderId", orderId)
                .putExtra("payCode", payCode)
                .putExtra("member", member);
    }

    @Bind(R.id.vPager)
    NoScrollViewPager viewPager;
    @Bind(R.id.tv_c)
    TextView xianjing;
    @Bind(R.id.tv_u)
    TextView unicode;
    @Bind(R.id.tv_ali)
    TextView ali;
    @Bind(R.id.tv_weChat)
    TextView weChat;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay;
    }

    private MemberItemBean member;
    private double payAmount;
    private String payType;
    private String orderNo;
    private String orderId;
    private String payCode;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        payType = intent.getStringExtra("type");
        payAmount = intent.getDoubleExtra("payAmount", 0);
        orderNo = intent.getStringExtra("orderNo");
        orderId = intent.getStringExtra("orderId");
        payCode = intent.getStringExtra("payCode");
        member = (MemberItemBean) intent.getSerializableExtra("member");
        // The order of the adds fixes the page indexes that selectMenu and onPageSelected switch
        // on: CPayFragment is 0, BPayFragment 1, APayFragment 2 and WPayFragment 3.
        listView.add(CPayFragment.newInstance(payAmount, payCode, orderId, member));//现金
        listView.add(BPayFragment.newInstance(payAmount, payCode, orderId, member));//iBox
        listView.add(APayFragment.newInstance(payAmount, payCode, orderId, payType, member));//支付宝
        listView.add(WPayFragment.newInstance(payAmount, orderNo, payType, orderId, payCode, member));//微信
        viewPager.setAdapter(new MainViewPagerAdapter());
        // A limit equal to the page count (4) keeps every fragment alive instead of recreating
        // pages as the user moves between them.
        viewPager.setOffscreenPageLimit(listView.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //当你所划动的页面滚动时就会不断调用这个方法,position表示第一个选项卡的位置,positionOffset表示滑动页面的百分比,positionOffsetPixels表示滑动的像素
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            //将滚动到的新页面的当前页面
            @Override
            public void onPageSelected(int position) {
                // Pages 0, 2 and 3 are selected directly. Page 1 is only highlighted after
                // GetIBoxTask answers with getHasIboxPay() other than 1; otherwise
                // CashBoxPayActivity opens instead.
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        selectMenu(0);
                        break;
                    case 1:
                        new GetIBoxTask(payAmount).send();

                        break;
                    case 2:
                        selectMenu(2);
                        break;
                    case 3:
                        selectMenu(3);
                        break;
                }
            }

            //ViewPager的Scroll状态不断的改变
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The listener is already set here, so moving the pager away from page 0 also runs
        // onPageSelected, and for IboxPay that starts GetIBoxTask at once. Any other type, such as
        // CashPay, falls back to page 0.
        if (payType.equals("wx_pay")) {
            selectMenu(3);
        } else if (payType.equals("IboxPay")) {
            selectMenu(1);
        } else if (payType.equals("AliPay")) {
            selectMenu(2);
        } else
            selectMenu(0);//现金
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000, the CashBoxPayActivity started by GetIBoxTask, is handled. Other
        // request codes and non-OK results leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // LOG_VALUE 1001 is the value that PayIndexActivity's switch on the log extra
                    // matches as PAY_B.
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "B").putExtra("log", LOG_VALUE));
                    activity.finish();
                    break;
            }
        }
    }

    @OnClick(R.id.ll_xianjing)
    public void OnClick_XianJing() {
    }

    @OnClick(R.id.ll_UniCode)
    public void OnClick_UniCode() {
    }

    @OnClick(R.id.ll_aLi)
    public void OnClick_Ali() {
    }

    @OnClick(R.id.ll_weChat)
    public void OnClick_WeChat() {
    }

    @OnClick(R.id.ll_finish)
    public void OnClick_Finish() {
        finish();
    }

    @OnClick(R.id.iv_closeG)
    public void OnClick_FinishG() {
        finish();
    }

    /**
     * Sends an IBoxBoolRequest bound to this activity through onBindActivity. It keeps its own
     * copy of payAmount, taken when the task is created.
     */
    private class GetIBoxTask extends AsyncHttpTask<IBoxBoolResponse> {
        private double payAmount;

        public GetIBoxTask(double payAmount) {
            this.payAmount = payAmount;
        }

        @Override
        public void onNormal(IBoxBoolResponse res) {
            super.onNormal(res);
            // A response that arrives while the activity is finishing is ignored, so no screen
            // opens and no view is touched. When getHasIboxPay() is 1, CashBoxPayActivity gets
            // whatever payType holds at that moment.
            if (!isFinishing()) {
                if (res.getHasIboxPay() == 1) {
                    startActivityForResult(CashBoxPayActivity.createIntent(activity, payType, payCode, payAmount), 1000);
                } else {
                    selectMenu(1);
                }
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new IBoxBoolRequest();
        }
    }

    /**
     * Keeps three things in step for one index: payType, the green label and the pager page. An id
     * outside 0 to 3 changes nothing. Example: selectMenu(2) sets payType to AliPay, highlights
     * ali and shows APayFragment.
     */
    public void selectMenu(int id) {
        switch (id) {
            case 0:
                payType = "CashPay";
                SelectPayType(xianjing);
                viewPager.setCurrentItem(0);
                break;
            case 1:
                payType = "IboxPay";
                SelectPayType(unicode);
                viewPager.setCurrentItem(1);
                break;
            case 2:
                payType = "AliPay";
                SelectPayType(ali);
                viewPager.setCurrentItem(2);
                break;
            case 3:
                payType = "wx_pay";
                SelectPayType(weChat);
                viewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * All four labels are reset to text_6 first, so only tv stays green, whichever label was
     * highlighted before.
     */
    public void SelectPayType(TextView tv) {
        xianjing.setTextColor(getResources().getColor(R.color.text_6));
        unicode.setTextColor(getResources().getColor(R.color.text_6));
        ali.setTextColor(getResources().getColor(R.color.text_6));
        weChat.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.green));
    }

    /**
     * Filled once in initView before the adapter is set. getCount and getItem read it, so its
     * order is the page order.
     */
    private List<Fragment> listView = new ArrayList<Fragment>();

    /**
     * Serves the fragments already built in listView by index instead of creating new ones, using
     * the activity's fragmentManager field.
     */
    public class MainViewPagerAdapter extends FragmentPagerAdapter {

        public MainViewPagerAdapter() {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return listView.get(position);
        }

        @Override
        public int getCount() {
            return listView.size();
        }
    }

    private final int LOG_VALUE = 1001;
}
