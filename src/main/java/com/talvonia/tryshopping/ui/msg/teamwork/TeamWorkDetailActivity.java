/*
 * Shows one team task fetched from the server and lets the user complete it or change its
 * reminder. initView reads workId and remindId from the launching intent. TeamWorkDetailTask then
 * requests the detail and fills the header, the counters and one inflated row per staff entry.
 * Finishing the task, or a RESULT_OK return from the reminder screen, sends a fresh
 * TeamWorkDetailTask, so the page is rebuilt from the server's reply instead of being edited
 * locally. Both tasks read the shared workId.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TeamWorkDetailStaffBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.FinishTeamWorkRequest;
import com.talvonia.tryshopping.entity.request.msg.TeamWorkDetailRequest;
import com.talvonia.tryshopping.entity.response.msg.FinishTeamWorkResponse;
import com.talvonia.tryshopping.entity.response.msg.TeamWorkDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

/**
 * 团队任务详情
 */
public class TeamWorkDetailActivity extends BaseActivity {

    @Bind(R.id.img_setTip)
    ImageView imgSetTip;
    @Bind(R.id.tv_remindTime)
    TextView tvRemindTime;
    @Bind(R.id.ll_tipTime)
    LinearLayout llTipTime;
    @Bind(R.id.tv_weiwancheng)
    TextView tvWeiwancheng;
    @Bind(R.id.tv_yiwancheng)
    TextView tvYiwancheng;
    @Bind(R.id.tv_workName)
    TextView tvWorkName;
    @Bind(R.id.img_head)
    RoundImageView imgHead;
    @Bind(R.id.tv_createName)
    TextView tvCreateName;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endtime)
    TextView tvEndtime;
    @Bind(R.id.tv_workDesc)
    TextView tvWorkDesc;
    @Bind(R.id.tv_sendWorkNum)
    TextView tvSendWorkNum;
    @Bind(R.id.tv_finishWorkNum)
    TextView tvFinishWorkNum;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;


    /**
     * Both ids come from intent extras in initView; a missing extra leaves the field null, and it
     * is passed into the requests as it is.
     */
    private String workId;
    private String remindId;

    /**
     * The extra keys here must match the ones initView reads, "workId" and "remindId".
     */
    public static Intent createIntent(Activity activity, String workId,String remindId) {
        return new Intent(activity, TeamWorkDetailActivity.class).putExtra("workId", workId).putExtra("remindId",remindId);
    }

    @Bind(R.id.fl_title)
    FrameLayout flTitle;

    @Override
    protected void initView() {
        super.initView();
        workId = getIntent().getStringExtra("workId");
        remindId=getIntent().getStringExtra("remindId");
        // Both ids are assigned above, before the detail request that reads them is sent.
        new TeamWorkDetailTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_work_detail;
    }

    /**
     * 详情
     */
    private class TeamWorkDetailTask extends AsyncHttpTask<TeamWorkDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(TeamWorkDetailResponse res) {
            // A reply that arrives after the activity has begun finishing is ignored, so no views
            // of a closing screen are touched.
            if (isFinishing()) return;
            // hasButton controls three views together: the reminder icon, the submit text and the
            // reminder-time row are all shown or all hidden.
            if (res.isHasButton()) {
                imgSetTip.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                llTipTime.setVisibility(View.VISIBLE);
            } else {
                imgSetTip.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.GONE);
                llTipTime.setVisibility(View.GONE);
            }
            // Only two status literals are recognised. The first shows tvWeiwancheng and the
            // second shows tvYiwancheng, each with its own title background. Any other value, null
            // included, hides both badges and uses a third background.
            if ("未完成".equals(res.getFinishStatus())) {
                tvWeiwancheng.setVisibility(View.VISIBLE);
                tvYiwancheng.setVisibility(View.GONE);
                flTitle.setBackgroundResource(R.mipmap.renwubeijing01);
            } else if ("已完成".equals(res.getFinishStatus())) {
                tvYiwancheng.setVisibility(View.VISIBLE);
                tvWeiwancheng.setVisibility(View.GONE);
                flTitle.setBackgroundResource(R.mipmap.renwubeijingfinish);
            } else {
                tvYiwancheng.setVisibility(View.GONE);
                tvWeiwancheng.setVisibility(View.GONE);
                flTitle.setBackgroundResource(R.mipmap.beijingrenwublack);
            }
            tvWorkName.setText(res.getWorkName());
            tvWorkDesc.setText(res.getWorkDesc());
            tvRemindTime.setText(res.getRemindTime());
            GlideUtils.loadImage(activity, res.getCreatorHeadImage(), imgHead, R.mipmap.touxiang, R.mipmap.touxiang);
            tvCreateName.setText(res.getCreateName());
            tvStartTime.setText(res.getStartTime());
            tvEndtime.setText(res.getEndTime());
            // Concatenation turns the count into a String, so the CharSequence overload of setText
            // is used.
            tvSendWorkNum.setText("" + res.getSendWorkNum());
            tvFinishWorkNum.setText("" + res.getFinishWorkNum());
            // The same handler runs again after finishing the task or changing the reminder;
            // without clearing, each reload would append a second copy of every staff row.
            llContent.removeAllViews();
            // One row per dataLine entry, in list order; an empty list leaves the section blank.
            for (int i = 0; i < res.getDataLine().size(); i++) {
                TeamWorkDetailStaffBean item = res.getDataLine().get(i);
                // Each row is inflated without a parent and only attached by addView at the end of
                // this loop body.
                LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.team_work_detail_staff_item, null);
                RoundImageView imghead = (RoundImageView) layout.findViewById(R.id.img_head);
                TextView tvExecName = (TextView) layout.findViewById(R.id.tv_execName);
                TextView tvExecType = (TextView) layout.findViewById(R.id.tv_execType);
                TextView tvIsme = (TextView) layout.findViewById(R.id.tv_isme);
                TextView tvStatus = (TextView) layout.findViewById(R.id.tv_status);
                TextView tvFinishTime = (TextView) layout.findViewById(R.id.tv_finishTime);
                GlideUtils.loadImage(activity, item.getHeadImage(), imghead, R.mipmap.touxiang, R.mipmap.touxiang);
                tvExecName.setText(item.getExecName());
                tvExecType.setText(item.getExecType());
                // tvIsme is shown only on rows whose remark equals this literal exactly.
                if ("我".equals(item.getRemark())) {
                    tvIsme.setVisibility(View.VISIBLE);
                } else {
                    tvIsme.setVisibility(View.GONE);
                }
                tvStatus.setText(item.getStatus());
                // The status text is shown as received. Its colour is team_work_statue only when
                // it equals the completed literal, and team_work_yuanquan otherwise.
                if ("已完成".equals(item.getStatus())) {
                    tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.team_work_statue));
                } else {
                    tvStatus.setTextColor(ContextCompat.getColor(activity, R.color.team_work_yuanquan));
                }
                tvFinishTime.setText(item.getFinishTime());
                llContent.addView(layout);
            }

        }

        @Override
        protected BaseRequest getRequest() {
            // The request is built from the fields when it is made, so a resend after
            // onActivityResult reuses the same workId and remindId.
            return new TeamWorkDetailRequest(workId,remindId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 完成任务
     */
    private class finishTeamWorkTask extends AsyncHttpTask<FinishTeamWorkResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(FinishTeamWorkResponse res) {
            // Same finishing guard as the detail task; a successful reply reloads the detail, so
            // the screen shows the server's state after completion.
            if (isFinishing()) return;
            new TeamWorkDetailTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // Only workId is sent; remindId plays no part in finishing.
            return new FinishTeamWorkRequest(workId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }



    @OnClick(R.id.tv_submit)
    public void onClick() {
        new finishTeamWorkTask().send();
    }

    @OnClick(R.id.iv_return)
    public void onClick_finish() {
        finish();
    }

    @OnClick(R.id.img_setTip)
    public void onClick_tip() {
        // Request code 1000 is the code onActivityResult matches to reload; the "team" literal is
        // passed as the reminder screen's third argument.
        startActivityForResult(TaskRemindIndexActivity.createIntent(activity, workId,"team"), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with request code 1000 reloads; a cancelled reminder screen
        // leaves the page as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    new TeamWorkDetailTask().send();
                    break;
            }
        }
    }
}
