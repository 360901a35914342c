/*
 * Shows one repair request and offers urge and cancel actions from a dropdown. initView reads the
 * id placed by createIntent and sends DetailTask. When DetailTask succeeds, it fills the views,
 * stores the status and only then builds the popup, so the more icon does nothing until the detail
 * has loaded. The popup's entries start UrgeTask or, after a confirm dialog, CancelTask; both send
 * the same stored id, and a successful cancel ends with OkFinish.
 */
package com.talvonia.tryshopping.ui.service.repair;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ReplyBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.RepairDetailRequest;
import com.talvonia.tryshopping.entity.request.find.RepairUrgeCancelRequest;
import com.talvonia.tryshopping.entity.request.find.RepairUrgeRequest;
import com.talvonia.tryshopping.entity.response.mine.RepairDetailResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairUrgeCancelResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairUrgeResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.TimeFormat;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class RepairDetailActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.iv_more)
    ImageView more;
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
     * Repair id from the "id" extra; every request in this screen sends it.
     */
    private String fid;
    /**
     * Status code from the last detail response, read by initPop to disable actions; null until
     * DetailTask succeeds.
     */
    private String status;

    @Override
    protected int getContentView() {
        return R.layout.property_servicing_detail;
    }

    public static Intent createIntent(Context context, String fid) {
        // The extra key must match the one read in initView.
        return new Intent(context, RepairDetailActivity.class).putExtra("id", fid);
    }

    @Override
    protected void initView() {
        super.initView();
        fid = getIntent().getStringExtra("id");
        title.setText("报修详情");
        more.setVisibility(View.VISIBLE);
        new DetailTask().send();
    }

    @OnClick(R.id.iv_more)
    public void OnClick_More(){
        // the popup is only built once the detail has loaded
        if (pop != null) {
            // Offsets are in pixels: the popup sits 100 to the left of and 5 below the icon's
            // bottom-left corner.
            pop.showAsDropDown(more,-100, 5);
        }
    }

    /**
     * Created by initPop; stays null until the detail loads.
     */
    PopupWindow pop;

    private void initPop() {
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values given
        // below.
        View view = LayoutInflater.from(activity).inflate(R.layout.property_repair_pop, null);
        View hide = view.findViewById(R.id.hide);
        hide.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                pop.dismiss();
            }
        });
        TextView follow = (TextView) view.findViewById(R.id.tv_follow);
        // Status "C" greys out the urge entry through Utils.setEnable; the emptiness check guards
        // the equals call.
        if (StringUtil.isNotEmpty(status)&&status.equals("C")) {
            Utils.setEnable(false, follow);
        }
        follow.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                new UrgeTask().send();
                pop.dismiss();
            }
        });
        TextView repair = (TextView) view.findViewById(R.id.tv_repair);
        // Same "C" check for the cancel entry.
        if (StringUtil.isNotEmpty(status)&&status.equals("C")) {
            Utils.setEnable(false, repair);
        }
        repair.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The popup is dismissed right after the dialog is shown; cancel is sent only from
                // the dialog's listener.
                AlertDialogUtil.show(activity, "确认取消吗？", new android.content.DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        new CancelTask().send();
                    }
                });
                pop.dismiss();
            }
        });
        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable with outside touch enabled lets a tap outside the window close it;
        // focusable lets it take key events such as back.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

    }



    /**
     * 报修详情
     */
    public class DetailTask extends AsyncHttpTask<RepairDetailResponse> {

        @Override
        public void onStart() {
            // Shows a loading indicator while the detail request runs; onFinish dismisses it.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(RepairDetailResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            repairType.setText(res.getTypeName());
            // Stored before the labels are chosen, since initPop at the end reads it.
            status=res.getStatus();
            // "Y", "N" and "W" map to handled, not handled and in progress. Any other code,
            // including "C", falls to the cancelled label.
            if (res.getStatus().equals("Y")) {
                isFinish.setText("已处理");
                isFinish.setTextColor(activity.getResources().getColor(R.color.green));
            } else if (res.getStatus().equals("N")) {
                isFinish.setText("未处理");
                isFinish.setTextColor(activity.getResources().getColor(R.color.buy_price));
            } else if (res.getStatus().equals("W")) {
                isFinish.setText("处理中");
                isFinish.setTextColor(activity.getResources().getColor(R.color.text_9));
            } else{
                isFinish.setText("已取消");
                isFinish.setTextColor(activity.getResources().getColor(R.color.text_9));
            }
            description.setText(res.getDetails());
            ImageUtil.setData2Grid(gridLayout, res.getImages(), activity);
            // The create-time string is turned into a long and then formatted; reply times below
            // are shown as received.
            time.setText(TimeFormat.FORMAT_1.apply(DateTimeUtil.string2Long(res.getCreateTime())));
            if (CollectionUtil.isNotEmpty(res.getReplysl())) {
                // One inflated row per reply, appended to the container in response order; when
                // the list is empty the loop is skipped.
                for (ReplyBean rb : res.getReplysl()) {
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
            // Built last so the popup reflects the status just stored.
            initPop();
        }

        @Override
        protected BaseRequest getRequest() {
            return new RepairDetailRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /** 催单 */
    public class UrgeTask extends AsyncHttpTask<RepairUrgeResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(RepairUrgeResponse res) {
            // Shows the server's result text rather than a fixed message.
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            // Sends the same id as the detail request, so the urge targets the repair on screen.
            return new RepairUrgeRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /** 取消 */
    class CancelTask extends AsyncHttpTask<RepairUrgeCancelResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(RepairUrgeCancelResponse res) {
            super.onNormal(res);
            ToastUtil.showMessage(res.getResultString());
            // Closes this screen after the toast through OkFinish; the list fragment reloads on
            // any activity result.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new RepairUrgeCancelRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
