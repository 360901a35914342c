/*
 * Shows and updates the automatic reminder choice for one item, which is identified by the id
 * extra. initView immediately fetches the current setting; the fetch stores the server values and
 * marks each option flagged "1". The user then picks at most one of three options: the back-end
 * reminder time, a one-off guided reminder with a day count, or no reminder. Selecting one option
 * clears the other two. Finish sends the stored server values, the typed day count and the chosen
 * option name, and calls OkFinish once the update succeeds.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.GetZidongRemindSettingRequest;
import com.talvonia.tryshopping.entity.request.msg.UpdateZidongRemindIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.GetZidongRemindSettingResponse;
import com.talvonia.tryshopping.entity.response.msg.UpdateZidongRemindIndexResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 功能：自动工单设置提醒
 */
public class GetZidongRemindTimeSettingActivity extends BaseActivity {

    @Bind(R.id.img_chooseBackSetting)
    ImageView imgChooseBackSetting;
    @Bind(R.id.img_chooseGuideSetting)
    ImageView imgChooseGuideSetting;
    @Bind(R.id.et_guideRemainDays)
    TextView etGuideRemainDays;
    @Bind(R.id.ll_guideRemainDays)
    LinearLayout llGuideRemainDays;
    @Bind(R.id.img_chooseNoRemind)
    ImageView imgChooseNoRemind;

    /**
     * Live selection flags changed by taps; the click handlers keep at most one of them true,
     * though the fetch can set several.
     */
    private boolean ischooseBackSetting = false;
    private boolean ischooseNoRemind = false;
    private boolean ischooseGuideSetting = false;

    private String id;

    /**
     * Raw values from the fetch, passed back unchanged in the update request; taps change only the
     * flags above and newChoose.
     */
    private String isBackSetting;
    private String backRemainDays;
    private String chooseBackSetting;
    private String chooseNoRemind;
    private String chooseGuideSetting;
    /**
     * Name of the chosen option, set only when finish is tapped and sent with the update.
     */
    private String newChoose;

    public static Intent createIntent(Activity activity, String id) {
        return new Intent(activity, GetZidongRemindTimeSettingActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_get_zidong_remind_time_setting;
    }

    @Override
    protected void initView() {
        super.initView();

        id = getIntent().getStringExtra("id");
        // The fetch starts right away; until it returns isBackSetting is null, so the back-end
        // option shows its toast instead of being selected.
        new GetZidongRemindTimeSettingTask().send();

    }

    @OnClick({R.id.iv_return, R.id.tv_finish, R.id.img_chooseBackSetting, R.id.img_chooseNoRemind, R.id.img_chooseGuideSetting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_finish:
                // If several flags are true, as can happen straight after the fetch, back-end wins
                // over guided and guided wins over no-remind; with none selected newChoose is
                // empty and the toast stops the send.
                if (ischooseBackSetting) {
                    newChoose = "chooseBackSetting";
                } else if (ischooseGuideSetting) {
                    newChoose = "chooseGuideSetting";
                } else if (ischooseNoRemind) {
                    newChoose = "chooseNoRemind";
                } else {
                    newChoose = "";
                }
                if (!StringUtil.isNotEmpty(newChoose)) {
                    ToastUtil.showMessage("请选择提醒方式");
                    return;
                }
                new UpdateZidongRemindTimeTask().send();
                break;
            case R.id.img_chooseBackSetting:
                // The back-end option can be chosen only if the fetch reported isBackSetting "1";
                // otherwise the toast is shown and the flags stay as they were.
                if ("1".equals(isBackSetting)) {

                    //保宝当前选择
                    if (ischooseBackSetting) {
                        // Tapping the option that is already selected clears it and leaves nothing
                        // chosen, so finish will then refuse to send.
                        ischooseBackSetting = false;
                        imgChooseBackSetting.setImageResource(R.mipmap.weixuanze01);
                    } else {
                        // Selecting this option clears the other two flags and icons and hides the
                        // day-count row, which belongs only to the guided option.
                        ischooseBackSetting = true;
                        ischooseGuideSetting = false;
                        ischooseNoRemind = false;
                        imgChooseBackSetting.setImageResource(R.mipmap.xuanze01);
                        imgChooseGuideSetting.setImageResource(R.mipmap.weixuanze01);
                        imgChooseNoRemind.setImageResource(R.mipmap.weixuanze01);

                        llGuideRemainDays.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtil.showMessage("保宝云后台未设置自动提醒时间");
                }
                break;
            case R.id.img_chooseNoRemind:
                //不再提醒
                if (ischooseNoRemind) {
                    ischooseNoRemind = false;
                    imgChooseNoRemind.setImageResource(R.mipmap.weixuanze01);
                } else {
                    ischooseNoRemind = true;
                    ischooseBackSetting = false;
                    ischooseGuideSetting = false;
                    imgChooseBackSetting.setImageResource(R.mipmap.weixuanze01);
                    imgChooseGuideSetting.setImageResource(R.mipmap.weixuanze01);
                    imgChooseNoRemind.setImageResource(R.mipmap.xuanze01);

                    llGuideRemainDays.setVisibility(View.GONE);
                }
                break;
            case R.id.img_chooseGuideSetting:
                //本次引导提醒
                if (ischooseGuideSetting) {
                    // Only the guided option shows the day-count row, and deselecting it hides the
                    // row again.
                    ischooseGuideSetting = false;
                    imgChooseGuideSetting.setImageResource(R.mipmap.weixuanze01);
                    llGuideRemainDays.setVisibility(View.GONE);
                } else {
                    ischooseGuideSetting = true;
                    ischooseNoRemind = false;
                    ischooseBackSetting = false;
                    imgChooseBackSetting.setImageResource(R.mipmap.weixuanze01);
                    imgChooseGuideSetting.setImageResource(R.mipmap.xuanze01);
                    imgChooseNoRemind.setImageResource(R.mipmap.weixuanze01);
                    llGuideRemainDays.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private class GetZidongRemindTimeSettingTask extends AsyncHttpTask<GetZidongRemindSettingResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GetZidongRemindSettingResponse res) {
            if (!isFinishing()) {
                // Values are used only if the activity is still alive. The three choose values are
                // checked independently below, so more than one option can start out marked. The
                // day count goes straight into etGuideRemainDays, and the update later reads it
                // back from there.
                isBackSetting = res.getDataLine().getIsBackSetting();//1代表后台设置过
                backRemainDays = res.getDataLine().getBackRemainDays();
                chooseBackSetting = res.getDataLine().getChooseBackSetting();
                chooseGuideSetting = res.getDataLine().getChooseGuideSetting();
                chooseNoRemind = res.getDataLine().getChooseNoRemind();
                etGuideRemainDays.setText(res.getDataLine().getGuideRemainDays());

                //1：选择后台设置 | 0：不选择后台设置
                if ("1".equals(res.getDataLine().getChooseBackSetting())) {
                    imgChooseBackSetting.setImageResource(R.mipmap.xuanze01);
                    ischooseBackSetting = true;

                }

                //1：选择本次设置 | 0：不选择本次设置
                if ("1".equals(res.getDataLine().getChooseGuideSetting())) {
                    imgChooseGuideSetting.setImageResource(R.mipmap.xuanze01);
                    ischooseGuideSetting = true;

                    llGuideRemainDays.setVisibility(View.VISIBLE);
                }

                //1：选择不再自动提醒，否则不选
                if ("1".equals(res.getDataLine().getChooseNoRemind())) {
                    imgChooseNoRemind.setImageResource(R.mipmap.xuanze01);
                    ischooseNoRemind = true;
                }

            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new GetZidongRemindSettingRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class UpdateZidongRemindTimeTask extends AsyncHttpTask<UpdateZidongRemindIndexResponse> {

        @Override
        public void onNormal(UpdateZidongRemindIndexResponse res) {
            if (!isFinishing()) {
                // Success closes the screen through OkFinish unless the activity is already
                // finishing.
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The choose values sent are the fetched ones, not the taps; the user's pick travels
            // only in newChoose, and the guided day count is read from the view when the request
            // is built.
            return new UpdateZidongRemindIndexRequest(id, isBackSetting, chooseBackSetting, chooseNoRemind, chooseGuideSetting, backRemainDays, etGuideRemainDays.getText().toString(), newChoose);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
