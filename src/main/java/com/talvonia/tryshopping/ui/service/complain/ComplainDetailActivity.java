/*
 * Shows one complaint, identified by the id passed in the launch intent, and lets the user cancel
 * it. initView reads the id and starts DetailTask, which fills in the type, status label,
 * description, image grid, creation time and reply list. Cancel asks for confirmation, sends
 * CancelTask for the same id, and on success runs DetailTask again so the screen shows the new
 * status. Both tasks show a loading indicator while they are in flight.
 */
package com.talvonia.tryshopping.ui.service.complain;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ReplyBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainUrgeCancelRequest;
import com.talvonia.tryshopping.entity.response.service.ComplainDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainUrgeCancelResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.TimeFormat;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class ComplainDetailActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.tv_cancel)
    TextView cancel;
    @Bind(R.id.tv_repairType)
    TextView repairType;
    @Bind(R.id.tv_isFinish)
    TextView isFinish;
    @Bind(R.id.tv_description)
    TextView description;
    @Bind(R.id.gl_gridLayout)
    GridLayout gridLayout;
    @Bind(R.id.tv_time)
    TextView time;
    @Bind(R.id.ll_replys)
    LinearLayout linearLayout;
    /**
     * Complaint id taken from the "id" extra. Both requests send it, so initView sets it before
     * starting any task.
     */
    private String fid;

    @Override
    protected int getContentView() {
        return R.layout.property_servicing_detail;
    }

    /**
     * The id is stored under the "id" extra that initView reads back.
     */
    public static Intent createIntent(Context context, String fid) {
        return new Intent(context, ComplainDetailActivity.class).putExtra("id", fid);
    }

    @Override
    protected void initView() {
        super.initView();
        fid = getIntent().getStringExtra("id");
        title.setText("投诉建议详情");
        // The cancel button starts visible. DetailTask hides it only when the status is not Y, N
        // or W.
        cancel.setVisibility(View.VISIBLE);
        new DetailTask().send();
    }

    @OnClick(R.id.tv_cancel)
    public void OnClick_CanCel() {
        // CancelTask is sent only when the dialog calls back this listener.
        AlertDialogUtil.show(activity, "确认取消吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new CancelTask().send();
            }
        });
    }

    private class CancelTask extends AsyncHttpTask<ComplainUrgeCancelResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ComplainUrgeCancelResponse res) {
            super.onNormal(res);
            // Shows the server's result text, then reloads the details rather than editing the
            // views locally, so the status label and cancel button reflect what the server now
            // holds.
            ToastUtil.showMessage(res.getResultString());
            new DetailTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ComplainUrgeCancelRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class DetailTask extends AsyncHttpTask<ComplainDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ComplainDetailResponse res) {
            super.onNormal(res);
            // Leaves the views alone when the activity is finishing, since the response can arrive
            // after the user has left the screen.
            if (!isFinishing()) {
                repairType.setText(res.getTypeName());
                // Y, N and W each get their own label and color. Any other status falls into the
                // cancelled branch, which also hides the cancel button so the complaint cannot be
                // cancelled twice.
                if (res.getStatus().equals("Y")) {
                    isFinish.setText("已阅读");
                    isFinish.setTextColor(activity.getResources().getColor(R.color.green));
                } else if (res.getStatus().equals("N")) {
                    isFinish.setText("未阅读");
                    isFinish.setTextColor(activity.getResources().getColor(R.color.buy_price));
                } else if (res.getStatus().equals("W")) {
                    isFinish.setText("已回复");
                    isFinish.setTextColor(activity.getResources().getColor(R.color.text_9));
                } else {
                    isFinish.setText("已取消");
                    isFinish.setTextColor(activity.getResources().getColor(R.color.text_9));
                    cancel.setVisibility(View.GONE);
                }
                description.setText(res.getDetails());
                ImageUtil.setData2Grid(gridLayout, res.getImages(), activity);
                // The creation time string is converted to milliseconds and then formatted with
                // FORMAT_1 for display.
                time.setText(TimeFormat.FORMAT_1.apply(DateTimeUtil.string2Long(res.getCreateTime())));
                // the details are reloaded after a cancel, so drop the replies shown before
                linearLayout.removeAllViews();
                // A null or empty reply list leaves the container empty after the removeAllViews
                // above.
                if (CollectionUtil.isNotEmpty(res.getReplysl()))
                    for (ReplyBean rb : res.getReplysl()) {
                        // Inflating with a null parent gives a standalone row, which is added to
                        // the container below. Each row shows the reply's type name, creation time
                        // and content.
                        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.property_servicing_detail_item, null);
                        TextView repairName = (TextView) layout.findViewById(R.id.tv_repairName);
                        repairName.setText(rb.getTypeName());
                        TextView repairTime = (TextView) layout.findViewById(R.id.tv_repairTime);
                        repairTime.setText(rb.getCreateTime());
                        TextView content = (TextView) layout.findViewById(R.id.tv_content);
                        content.setText(rb.getRcontent());
                        linearLayout.addView(layout);
                    }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ComplainDetailRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
