/*
 * Shows the detail screen for one activity. initView reads the id and dataType extras and sends
 * DetailTask, whose onNormal fills the bound views and stores the company phone. For dataType "F"
 * or "G", onNormal also schedules a one-second TimerTask on the shared timer. Each tick posts to
 * handler, which redraws a countdown to endDateStr on the main thread. Taps dial the phone, open
 * the location screen, open the edit screen (details are refetched on RESULT_OK), or request a
 * share URL through ShareTask before handing it to WXShare.
 */
package com.talvonia.tryshopping.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.activity.ActivityDetailRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.activity.ActivityDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.Timer;
import java.util.TimerTask;

public class DetailActivity extends BaseActivity {


    /**
     * Filled by the binder before use and set back to null by its unbind.
     */
    @Bind(R.id.tv_baoMing)
    TextView baoMind;
    @Bind(R.id.tv_act_type)
    TextView actType;

    @Bind(R.id.iv_headImg)
    ImageView headImg;
    @Bind(R.id.tv_itemName)//标题
            TextView itemName;
    @Bind(R.id.tv_number)//参加人数
            TextView number;
    @Bind(R.id.tv_address)//活动地点
            TextView address;
    @Bind(R.id.tv_remark)//详情
            TextView remark;
    @Bind(R.id.iv_companyImg)//图片
            RoundImageView roundImageView;
    @Bind(R.id.tv_companyName)//公司名称
            TextView companyName;
    @Bind(R.id.tv_time)//时间
            TextView time;

    @Bind(R.id.tv_manage_type)
    TextView manageType;

    /**
     * Stays null until DetailTask succeeds, and is overwritten on every refetch.
     */
    private String phone;

    /**
     * Request code for the edit screen; onActivityResult does not compare against it.
     */
    private final int DETAIL = 1000;
    private String actID;
    private String dataType;
    /**
     * Parsed from the end date on each F or G load, and the handler subtracts 1000 from it every
     * tick. The shown countdown is computed from endDateStr and the current time instead.
     */
    private long endDate;
    private String endDateStr;

    /**
     * Callers must pass a non-null dataType, because onNormal calls dataType.equals on it.
     */
    public static Intent createIntent(Context context, String actID, String dataType) {
        return new Intent(context, DetailActivity.class).putExtra("id", actID).putExtra("dataType", dataType);
    }

    @Override
    protected int getContentView() {
        return R.layout.store_activity_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sizes the header image to the full screen width and 0.56 of that as its height. For
        // example, a width of 1080 gives 1080 * 0.56 = 604.8, truncated to 604 px.
        headImg.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), (int) (DisplayUtil.getScreenWidth() * 0.56)));

    }

    @Override
    protected void initView() {
        super.initView();

        // Must run before send, since DetailTask.getRequest builds its request from actID.
        actID = getIntent().getStringExtra("id");
        dataType = getIntent().getStringExtra("dataType");

        new DetailTask().send();
    }


    @OnClick(R.id.ll_callPhone)
    public void OnClick_Phone() {
        // ACTION_CALL places the call without a dialer step, which needs the CALL_PHONE
        // permission. phone is only set when DetailTask succeeds; before that a tap does nothing.
        if (!StringUtil.isNotEmpty(phone)) {
            return;
        }
        Intent it = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(it);
    }

    @OnClick(R.id.iv_edit)
    public void OnClick_Edit() {
        startActivityForResult(AddActivity.createIntent(activity, actID), DETAIL);
    }

    @OnClick(R.id.ll_toWhere)
    public void OnClick_toWhere() {
        startActivity(LocationActivity.createIntent(activity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK refetches, whatever the request code. Each refetch with dataType F or G
        // schedules one more TimerTask on the same timer.
        if (resultCode == RESULT_OK) {
            new DetailTask().send();
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops all scheduled countdown tasks so no more ticks post after the activity is gone. A
        // cancelled Timer cannot schedule again.
        timer.cancel();
    }

    public class DetailTask extends AsyncHttpTask<ActivityDetailResponse> {

        @Override
        public void onNormal(ActivityDetailResponse res) {
            super.onNormal(res);
            // The response can arrive after the user leaves, so views are not touched once
            // finishing.
            if (isFinishing())
                return;

            ImageLoaderUtils.loader(res.getImageUrlFull(), headImg);
            itemName.setText(res.getActName());
            // Appending "" turns the count into text; setText with an int would look it up as a
            // string resource id.
            number.setText(res.getJoinCount() + "");
            // Region and address are joined with no separator.
            address.setText(res.getActRegion() + res.getActAddress());
            remark.setText(res.getActDetail());
            actType.setText(res.getActType());
            phone = res.getCompanyBaseInfo().getPhone();
            manageType.setText(res.getCompanyBaseInfo().getBusinessType());
            // F and G both start the same countdown and differ only in the suffix the handler
            // appends. E hides the signup view and shows the ended text. Any other value leaves
            // time unchanged.
            if (dataType.equals("F")) {//开始
                endDate = DateTimeUtil.string2Long(res.getEndDate());
                endDateStr = res.getEndDate();
                // Delay 0 and period 1000 give a first tick at once and one per second after.
                // TimerTask runs on the timer's own thread, so it posts to handler to update
                // views. It passes itself as obj so the handler can cancel that very task.
                timer.schedule(new TimerTask() {
                    public void run() {
                        handler.sendMessage(handler.obtainMessage(0, this));
                    }
                }, 0, 1000);
            } else if (dataType.equals("G")) {
                endDate = DateTimeUtil.string2Long(res.getEndDate());
                endDateStr = res.getEndDate();
                timer.schedule(new TimerTask() {
                    public void run() {
                        handler.sendMessage(handler.obtainMessage(0, this));
                    }
                }, 0, 1000);
            } else if (dataType.equals("E")) {//结束
                baoMind.setSelected(false);
                baoMind.setEnabled(false);
                baoMind.setVisibility(View.GONE);
                time.setText("已结束");
            }

            // The company logo goes into the round view; the header image was loaded first, above.
            ImageLoaderUtils.loader(res.getCompanyBaseInfo().getLogoImgUrl(), roundImageView);

            companyName.setText(res.getCompanyBaseInfo().getCompanyName());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ActivityDetailRequest(actID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        // which is the index of the item chosen in the share dialog and decides the share target.
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareTask(which).send();
            }
        });
    }


    /**
     * which 0 maps to key wx_single and sendUrlToChat, 1 to wx_group and sendUrlToCircle. Any
     * other value sends an empty key and shares nothing.
     */
    private class ShareTask extends AsyncHttpTask<ShareResponse> {
        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);
            share(res.getShareUrl(), res.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            // Asks the server for a share URL for type "act", the chosen key and this activity's
            // id.
            return new ShareRequest("act", switchKey(), actID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        public String switchKey() {
            String key = "";
            switch (which) {
                case 0:
                    key = "wx_single";
                    break;
                case 1:
                    key = "wx_group";
                    break;
                default:
                    break;
            }
            return key;
        }

        public void share(String url, String description) {
            switch (which) {
                case 0:
                    // Title and thumbnail come from the views DetailTask filled. The description
                    // falls back to the remark text when the server's is empty.
                    WXShare.sendUrlToChat(activity, url,
                            itemName.getText().toString(),
                            StringUtil.isNotEmpty(description) ? description : remark.getText().toString(),
                            ImageUtil.getBitmap(headImg));
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url,
                            itemName.getText().toString(),
                            StringUtil.isNotEmpty(description) ? description : remark.getText().toString(),
                            ImageUtil.getBitmap(headImg));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * One Timer thread runs every countdown task scheduled by DetailTask.
     */
    Timer timer = new Timer();
    /**
     * The no-argument Handler attaches to the thread that builds the activity, so handleMessage
     * can touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            endDate = endDate - 1000;
            // Any exception in a tick, such as a parse failure or a split with fewer than three
            // parts, is swallowed. That tick draws nothing and the timer keeps running.
            try {
                // Remaining time in milliseconds. For example, an end of 10:00:00 with now at
                // 09:58:30 gives 90000.
                long remainingTime = DateTimeUtil.string2Long(endDateStr) - DateTimeUtil.getCurrentTime();
                // At zero or below, the task that posted this message is cancelled and the last
                // drawn text stays.
                if (remainingTime <= 0) {
                    ((TimerTask) msg.obj).cancel();
                    return;
                }
                // Only str[1] and str[2] are read, as minutes and seconds, so the format must
                // yield at least three colon-separated fields. Days and hours come from
                // getStarDate and getStarHour instead.
                String timeText = DateTimeUtil.long2String(remainingTime, DateTimeUtil.dateFormat_NoYMD_1());
                String[] str = timeText.split(":");
                // F ends the countdown text with 开始 (starts); every other value ends it with 结束
                // (ends).
                if (dataType.equals("F")) {
                    time.setText(Html.fromHtml("剩<font color='#666666'>" + DateTimeUtil.getStarDate(DateTimeUtil.getCurrentTimeFormat(), endDateStr) + "</font>天<font color='#666666'>" + DateTimeUtil.getStarHour(DateTimeUtil.getCurrentTimeFormat(), endDateStr) + "</font>时<font color='red'>" + str[1] + "</font>分<font color='red'>" + str[2] + "</font>秒&nbsp;&nbsp<font color='red'>开始</font>"));
                } else {
                    time.setText(Html.fromHtml("剩<font color='#666666'>" + DateTimeUtil.getStarDate(DateTimeUtil.getCurrentTimeFormat(), endDateStr) + "</font>天<font color='#666666'>" + DateTimeUtil.getStarHour(DateTimeUtil.getCurrentTimeFormat(), endDateStr) + "</font>时<font color='red'>" + str[1] + "</font>分<font color='red'>" + str[2] + "</font>秒&nbsp;&nbsp<font color='red'>结束</font>"));
                }
            } catch (Exception e) {
            }
        }
    };


}
