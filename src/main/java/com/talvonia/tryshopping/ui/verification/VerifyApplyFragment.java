/*
 * Shows the verification applications for one activity: a header with the activity's name,
 * creator, dates, order counts and status badge, and a paged list of orders below it. The actId
 * comes from the host activity's intent. VerifyApplyTask loads the first page and fills both
 * header and list, while MoreVerifyApplyTask appends later pages when the base class calls
 * loadMoreTask. Both tasks send the current filter, which comes back from the filter screen. Each
 * first-page response also updates statusList, which is handed to the filter screen, and the
 * static createType, which VerifyApplyAdapter reads.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyOrderBean;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyStatusBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.verification.VerifyApplyRequest;
import com.talvonia.tryshopping.entity.response.verification.VerifyApplyResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class VerifyApplyFragment extends PageItemListFragment<VerifyApplyOrderBean, ListView> {


    private String actId;//从activity获取
    /**
     * Starts empty, so the first request has no filter; it is replaced only by a RESULT_OK return
     * from the filter screen (request code 1000).
     */
    private String filter ="";

    /**
     * Empty until the first response arrives, so opening the filter screen before that passes an
     * empty list.
     */
    private  List<VerifyApplyStatusBean> statusList = new ArrayList<>();;//筛选

    @Bind(R.id.tv_actName)
    TextView tvActName;//活动名称
    @Bind(R.id.tv_createName)
    TextView tvCreateName;//创建者名称

    @Bind(R.id.tv_startDate)
    TextView tvStartDate;//活动开始日期
    @Bind(R.id.tv_endDate)
    TextView tvEndDate;//活动结束日期
    @Bind(R.id.tv_totalOrderCount)
    TextView tvTotalOrderCount;//总申请数
    @Bind(R.id.tv_auditOrderCount)
    TextView tvAuditOrderCount;//待审核数
    @Bind(R.id.tv_passOrderCount)
    TextView tvPassOrderCount;//审核通过数
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.img_actStatus)
    ImageView imgActStatus;

    /**
     * Static, so it is shared by all instances and read by VerifyApplyAdapter for "VGP" rows; the
     * last loaded response sets it for every row.
     */
    public static int createType = 0;//活动创建类型

    public static VerifyApplyFragment newInstance() {
        Bundle args = new Bundle();
        VerifyApplyFragment fragment = new VerifyApplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_verification_apply;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key matches the one VerifyApplyActivity.createIntent writes, so this fragment relies
        // on a host started with that intent.
        actId = getActivity().getIntent().getStringExtra("actId");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent after super.onViewCreated so the bound header views exist when the response fills
        // them.
        new VerifyApplyTask(actId,filter).send();
    }

    @Override
    public void loadMoreTask() {
        // Reuses the current filter so that later pages match the first one.
        new MoreVerifyApplyTask(actId, filter).send();
    }

    @Override
    protected SingleTypeAdapter<VerifyApplyOrderBean> createAdapter(List<VerifyApplyOrderBean> items) {
        return new VerifyApplyAdapter(activity);
    }

    @OnClick({R.id.iv_return,R.id.iv_filter,R.id.ll_detail})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.iv_filter:
                // Request code 1000 marks a filter result in onActivityResult.
                startActivityForResult(VerifyFilterActivity.createIntent(activity,statusList), 1000);//筛选，刷新
                break;
            case R.id.ll_detail:
                //点击进入活动详情
                startActivity(VerifyDetailActivity.createIntent(activity,actId));
                break;

        }
    }

    @Override
    public void onListItemClick(int position, VerifyApplyOrderBean item) {
        super.onListItemClick(position, item);
        // Request code 1001 marks a return from the apply detail screen, which triggers a reload.
        startActivityForResult(
                ApplyDetailActivity.createIntent(activity,
                        actId,item.getOrderId(),
                        item.getVerifyStatus()),1001);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //筛选或申请详情返回后刷新
        if(resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 1000:
                    filter = data.getStringExtra("filter");
                    new VerifyApplyTask(actId,filter).send();
                    break;
                case 1001:
                    new VerifyApplyTask(actId, filter).send();
                    break;
            }

        }
    }


    /**
     * 核销申请
     */
    private class VerifyApplyTask extends AsyncHttpTask<VerifyApplyResponse> {

        private String actId;
        private String filter;

        public VerifyApplyTask(String actId, String filter) {
            this.actId = actId;
            this.filter = filter;
        }

        @Override
        public void onNormal(VerifyApplyResponse res) {
            // Returns early when isFinishing reports true, so the views of a closing screen are
            // not touched.
            if (isFinishing()) {
                return;
            }
            tvActName.setText(res.getActivityInfo().getActName());//活动名称
            tvCreateName.setText(res.getActivityInfo().getCreateName());//创建者名称

            tvStartDate.setText(res.getActivityInfo().getStartDate());//开始日期
            tvEndDate.setText(res.getActivityInfo().getEndDate());//结束日期

            tvTotalOrderCount.setText(res.getOrderCount().getTotalOrderCount());
            tvAuditOrderCount.setText(res.getOrderCount().getAuditOrderCount());
            tvPassOrderCount.setText(res.getOrderCount().getPassOrderCount());

            statusList = res.getVerifyStatus();//筛选

            // Set before setData below so that rows drawn for this data see the new createType.
            createType = res.getActivityInfo().getCreateType();

            // Comparing with the constant on the left means a null status falls to the else branch
            // and shows the yijieshu badge, as does any text other than the two listed.
            if("进行中".equals(res.getActivityInfo().getActStatus())){//进行中
                imgActStatus.setImageResource(R.mipmap.jinxingzhong);
            }else if("即将开始".equals(res.getActivityInfo().getActStatus())){
                imgActStatus.setImageResource(R.mipmap.jijiangkaishi);
            }else {
                imgActStatus.setImageResource(R.mipmap.yijieshu);
            }

            //列表
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        /**
         * Only the first-page load shows the loading indicator; the load-more task has no onStart.
         */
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
            VerifyApplyRequest request = new VerifyApplyRequest(actId,filter);
            // The first-page task takes its index from resetPageIndex, while the load-more task
            // uses getPageIndex, so a refresh or filter change is requested with the index that
            // resetPageIndex gives rather than the next page's index.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreVerifyApplyTask extends AsyncHttpTask<VerifyApplyResponse> {

        private String actId;
        private String filter;

        public MoreVerifyApplyTask(String actId, String filter) {
            this.actId = actId;
            this.filter = filter;
        }

        @Override
        public void onNormal(VerifyApplyResponse res) {
            if (isFinishing()) {
                return;
            }
            // Uses addData where the first-page task uses setData, then updates the has-next state
            // from the same response.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish runs in onFinish so that the base class learns this load has
            // ended.
            loadMoreTaskFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            VerifyApplyRequest request = new VerifyApplyRequest(actId,filter);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void send() {
            super.send();
        }
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after super.onDestroyView, so the fragment keeps no references to
        // the destroyed view tree.
        ButterKnife.unbind(this);
    }
}
