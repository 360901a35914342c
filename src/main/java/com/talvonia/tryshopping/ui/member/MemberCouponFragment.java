/*
 * Lists a member's coupons in a paged ListView and lets selected coupons be sent to
 * CouponCancalActivity. onCreate reads type and id from the arguments before onViewCreated sends
 * the first request, because every request uses them. Selection state is shared through static
 * MemberCouponAdapter fields and through MEMBERCOUPON_RECEIVER broadcasts: the receiver copies the
 * count, price and serial list into the bottom bar and snList. A full load, a swipe refresh or a
 * successful return from the cancel screen all reset the first page and clear that selection,
 * while loadMoreTask appends later pages.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberCouponRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberCouponResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class MemberCouponFragment extends PageItemListFragment<CouponBean,ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.ll_checkout)
    LinearLayout llCheckout;
    @Bind(R.id.rl_bar)
    RelativeLayout rlBar;

    /**
     * Member id from the arguments; every request and launched activity is keyed by it.
     */
    private String id;
    /**
     * List type from the arguments, sent with each request and given to the adapter; type 4 hides
     * the bottom bar.
     */
    private int type;
    /**
     * Holds the rows of the last full first-page load.
     */
    private List<CouponBean> couponBeen = new ArrayList<>();
    /**
     * Serial numbers of the selected coupons, replaced by each selection broadcast and handed to
     * the cancel screen on submit.
     */
    private List<String> snList = new ArrayList<>();
    /**
     * Read from the host activity's "phone" extra and forwarded to the cancel screen.
     */
    private String phone;
    private int totalCount;
    private int totalPrice;
    private int selectNum = 0;
    private MemberCouponReceiver memberCouponReceiver;

    /**
     * Values go through the arguments Bundle so onCreate can read type and id again when the
     * fragment is recreated.
     */
    public static MemberCouponFragment newInstance(int type, String id) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("id",id);
        MemberCouponFragment fragment = new MemberCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        type = bundle.getInt("type");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        phone = getActivity().getIntent().getStringExtra("phone");
        // Loads the first page, then zeroes the adapter's static counters so a selection left by
        // an earlier instance does not carry over.
        new mCouponTask(id).send();
        MemberCouponAdapter.totalPrice = 0;
        MemberCouponAdapter.selectedNum = 0;
        tvPrice.setText("0");
        tvNum.setText("0");
        refresh.setOnRefreshListener(res);
        if (type == 4) {
            rlBar.setVisibility(View.GONE);
        }
    }
    View.OnClickListener shpare = view -> {
        ToastUtil.showMessage("分享");
    };

    @Override
    protected int getContentView() {
        return R.layout.fragment_coupon_member;
    }

@Override
    public void loadMoreTask() {
        // Fetches the next page with the base class's current page index instead of resetting it.
        new MoremCouponTask(id).send();
    }

    @Override
    protected SingleTypeAdapter<CouponBean> createAdapter(List<CouponBean> items) {
        // The items argument is not passed on; the adapter gets the share listener, which only
        // shows a toast.
        return new MemberCouponAdapter(activity, type, shpare);
    }

    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshmCouponTask(id).send();
        }
    };

    @Override
    public void onListItemClick(int position, CouponBean item) {
        super.onListItemClick(position, item);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored before any task runs, because tasks bind to it and the adapter and intents are
        // built with it.
        this.activity = activity;
        this.fragmentManager = getChildFragmentManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void configListView(ListView mListView) {
        super.configListView(mListView);
        mListView.setDivider(null);
        // Top and bottom padding of 10dp and 48dp are converted to pixels for the screen's
        // density.
        int dip10 = DisplayUtil.dip2px(10);
        int dip48 = DisplayUtil.dip2px(48);
        mListView.setPadding(0, dip10, 0, dip48);
    }

    @OnClick(R.id.tv_submit)
    public void onClick_submit() {
        // The check uses the adapter's static counter rather than snList; at zero a toast asks for
        // a coupon, otherwise the cancel screen opens with request code 1000, which
        // onActivityResult matches.
        if (MemberCouponAdapter.selectedNum == 0) {
            ToastUtil.showMessage("请选择要核销的优惠券");
        } else {
            startActivityForResult(new Intent(CouponCancalActivity.createIntent(activity, id, phone, snList)), 1000);
        }
    }

    @OnClick(R.id.tv_couponUsed)
    public void OnClick_couponUsed() {
        startActivity(CouponHistoryActivity.creatIntent(activity, id));
    }

    @OnClick(R.id.iv_return)
    public void OnClick_return() {
        activity.finish();
    }


    private class MoremCouponTask extends AsyncHttpTask<MemberCouponResponse> {

        private String memberId;

        public MoremCouponTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onFinish() {
            // Tells the base list that the page load has ended.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MemberCouponResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            MemberCouponRequest request = new MemberCouponRequest(memberId, type);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class mCouponTask extends AsyncHttpTask<MemberCouponResponse> {

        private String memberId;

        public mCouponTask(String memberId) {
            this.memberId = memberId;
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
        public void onNormal(MemberCouponResponse res) {
            super.onNormal(res);
            // With totalCount 3 the loop marks keys 0 to 4 unchecked in the adapter's shared map
            // before the rows are shown.
            totalCount = res.getTotalCount();

            for (int i = 0; i < totalCount + 2; i++) {
                MemberCouponAdapter.isChecked.put(i, false);
            }
            setData(res.getDataLine());
            // setData runs before this assignment, so the list and couponBeen show the same
            // first-page rows.
            couponBeen = res.getDataLine();
        }

        @Override
        protected BaseRequest getRequest() {
            MemberCouponRequest request = new MemberCouponRequest(memberId, type);
            // resetPageIndex() supplies the page, so this task always restarts the list rather
            // than appending.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the same first-page request, but the swipe spinner replaces the loading dialog, so
     * onStart shows nothing and onFinish stops the spinner.
     */
    private class RefreshmCouponTask extends mCouponTask {
        public RefreshmCouponTask(String memberId) {
            super(memberId);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }

        @Override
        public void onNormal(MemberCouponResponse res) {
            // The parent refills the list and check map first; the selection, totals and checkout
            // panel are cleared afterwards.
            super.onNormal(res);
            // Removing the list from itself empties it.
            snList.removeAll(snList);
            MemberCouponAdapter.totalPrice = 0;
            MemberCouponAdapter.selectedNum = 0;
            tvPrice.setText("0");
            tvNum.setText("0");
            llCheckout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 1000 reloads the first page and clears the selection; any other
        // result leaves the selection as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    snList.removeAll(snList);
                    new mCouponTask(id).send();
                    MemberCouponAdapter.totalPrice = 0;
                    MemberCouponAdapter.selectedNum = 0;
                    tvPrice.setText("0");
                    tvNum.setText("0");
                    llCheckout.setVisibility(View.GONE);
                    break;
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // The null check registers the receiver once even though onStart runs each time the
        // fragment becomes visible; it is unregistered in onDestroy.
        if (memberCouponReceiver == null) {
            memberCouponReceiver= new MemberCouponReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ReceiverConstant.MEMBERCOUPON_RECEIVER);
            AppBridge.registerLocalReceiver(memberCouponReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppBridge.unregisterLocalReceiver(memberCouponReceiver);
    }
    public class MemberCouponReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // A selectedNum of "0" hides the checkout panel and any other value shows it;
                // count and price fall back to "0" when StringUtil reports them empty, and snList
                // takes the broadcast's list. An exception is printed and skips the rest of the
                // update.
                if (intent.getStringExtra("selectedNum").equals("0")){
                    llCheckout.setVisibility(View.GONE);
                }else {
                    llCheckout.setVisibility(View.VISIBLE);
                }
                tvNum.setText(StringUtil.isNotEmpty(intent.getStringExtra("selectedNum"))?intent.getStringExtra("selectedNum"):"0");
                tvPrice.setText(StringUtil.isNotEmpty(intent.getStringExtra("totalPrice"))?intent.getStringExtra("totalPrice"):"0");
                snList = (List<String>) intent.getSerializableExtra("snList");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
