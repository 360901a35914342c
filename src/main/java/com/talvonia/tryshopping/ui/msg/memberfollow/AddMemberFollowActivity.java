/*
 * Lets the user create or edit a member follow-up task with a name, a start date and time, a
 * chosen member and a description. A workId extra switches the screen into edit mode and prefills
 * the fields, and on submit it decides whether an update or a create request is sent. Picking a
 * member goes through a list screen whose result fills memberId. A successful request opens the
 * task reminder screen, and when that screen returns RESULT_OK the activity calls OkFinish. Both
 * requests read the form's current text at the moment they are built.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.BuildNewTaskRequest;
import com.talvonia.tryshopping.entity.request.msg.UpdateWorkInfoRequest;
import com.talvonia.tryshopping.entity.response.msg.BuildNewTaskResponse;
import com.talvonia.tryshopping.entity.response.msg.UpdateWorkInfoResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TaskRemindIndexActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.Date;

/**
 * 功能：添加会员跟进
 */
public class AddMemberFollowActivity extends BaseActivity {

    @Bind(R.id.et_workName)
    EditText etWorkName;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_selectMember)
    TextView tvSelectMember;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_workDesc)
    EditText etWorkDesc;

    /**
     * These are copies of the intent extras. workName, starTime, memberName and workDesc only
     * prefill the form in edit mode. memberId and workId also steer submit and go into the
     * requests, and memberId is replaced when a member is picked.
     */
    private String workName;
    private String starTime;
    private String memberName;
    private String workDesc;
    private String memberId;
    private String workId;

    /**
     * Opens the screen in create mode; with no workId, submit requires a member to be picked
     * first.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, AddMemberFollowActivity.class);
    }

    /**
     * Opens the screen in edit mode when workId is non-empty; the start time is stored under the
     * key "starTime", which is the key initView reads back.
     */
    public static Intent createIntent(Activity activity, String workName,String srarTime,String memberName,String workDesc,String memberId,String workId) {
        return new Intent(activity, AddMemberFollowActivity.class)
                .putExtra("workName", workName)
                .putExtra("starTime", srarTime)
                .putExtra("memberName", memberName)
                .putExtra("workDesc", workDesc)
                .putExtra("memberId", memberId)
                .putExtra("workId", workId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_add_member_follow;
    }

    @Override
    protected void initView() {
        super.initView();
        workName = getIntent().getStringExtra("workName");
        starTime = getIntent().getStringExtra("starTime");
        memberName = getIntent().getStringExtra("memberName");
        workDesc = getIntent().getStringExtra("workDesc");
        memberId = getIntent().getStringExtra("memberId");
        workId = getIntent().getStringExtra("workId");


        // Default start time for create mode; in edit mode the check just below overwrites it with
        // the passed start time.
        tvStartTime.setText(DateTimeUtil.getTypeTime("8") + "  10:00");

        if (StringUtil.isNotEmpty(workId)) {
            tvTitle.setText("修改会员跟进");
            etWorkName.setText(workName);
            tvStartTime.setText(starTime);
            tvSelectMember.setText(memberName);
            etWorkDesc.setText(workDesc);
        }

    }

    @OnClick({R.id.iv_return, R.id.ll_selectStartTime, R.id.ll_selectMember, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_selectStartTime:
                // Opens a date picker seeded with today, then chains a time picker from its
                // callback; tvStartTime changes only after both a date and a time have been set.
                AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    // monthOfYear and dayOfMonth are final so that the nested time listener can
                    // capture them.
                    @Override
                    public void onDateSet(DatePicker view, int year, final int monthOfYear, final int dayOfMonth) {
                        AlertDialogUtil.show(activity, true, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Builds text such as "YYYY-03-05  09:05" from monthOfYear 2,
                                // dayOfMonth 5 and 9:05. The month is 0-based, hence the +1.
                                // Month, day, hour and minute are padded to two digits.
                                // This text is later sent as the start time exactly as shown.
                                String hour = "";
                                String minu = "";
                                if (hourOfDay < 10) {
                                    hour = "0" + hourOfDay;
                                } else {
                                    hour = hourOfDay + "";
                                }
                                if (minute < 10) {
                                    minu = "0" + minute;
                                } else {
                                    minu = minute + "";
                                }
                                // Only the month gets its own branch for the leading zero:
                                // monthOfYear 9 becomes 10, takes the else branch and is written
                                // as "-10-".
                                if ((monthOfYear + 1) < 10) {
                                    tvStartTime.setText(year + "-0" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                                } else {
                                    tvStartTime.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.ll_selectMember:
                // Request code 1000 is matched in onActivityResult, where the picked member is
                // read.
                startActivityForResult(CommonMemberListActivity.createIntent(activity, "memberFollow"), 1000);
                break;
           /**
            * 修改会员跟进
            */
            case R.id.tv_submit:
                // An existing workId means update and takes priority over memberId; in create mode
                // a member must have been picked, otherwise only a toast is shown and nothing is
                // sent.
                if(StringUtil.isNotEmpty(workId)){
                    new UpdateMeberFollowTask().send();
                }else if (StringUtil.isNotEmpty(memberId)) {
                    /**
                     * 新建会员跟进
                     */
                    new AddNewMemberFollowTask().send();
                } else {
                    ToastUtil.showMessage("请选择跟进会员");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled member pick keeps the earlier member and a
        // cancelled reminder screen leaves this activity open.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1000:
                        // The picked member replaces both the shown name and memberId, so a later
                        // create or update sends this member.
                        MemberItemBean item = (MemberItemBean) data.getSerializableExtra("item");
                        tvSelectMember.setText(item.getUserName());
                        memberId = item.getMemberId();
                        break;
                    case 1001:
                        // Request 1001 is the reminder screen opened after a successful save; its
                        // OK result ends this screen through OkFinish.
                        OkFinish();
                        break;
                }
                break;
        }
    }

    /**
     * 新建会员跟进
     */
    private class AddNewMemberFollowTask extends AsyncHttpTask<BuildNewTaskResponse> {

        /**
         * showLoading here and dismissLoading in onFinish bracket the request.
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
        public void onNormal(BuildNewTaskResponse res) {
            // The response is ignored if the activity is already finishing. Otherwise the new
            // task's workId from the response is passed on with the "follow" type, and 1001 routes
            // the reminder screen's result back to onActivityResult.
            if (!isFinishing()) {
                startActivityForResult(TaskRemindIndexActivity.createIntent(activity,res.getWorkId(), "follow"), 1001);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Fields are read when the request is built, so the request sends what the form shows
            // at send time; the start time is the displayed text, either the default or the
            // picker's format.
            return new BuildNewTaskRequest("follow", etWorkName.getText().toString(), tvStartTime.getText().toString(), memberId, etWorkDesc.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class UpdateMeberFollowTask extends AsyncHttpTask<UpdateWorkInfoResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(UpdateWorkInfoResponse res) {
            if (!isFinishing()) {
                // Unlike the create path, this reuses the known workId and does not read the
                // update response.
                startActivityForResult(TaskRemindIndexActivity.createIntent(activity, workId, "follow"), 1001);

            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Sends the same form values as the create request, adds workId to name the task being
            // updated, and passes no type argument.
            return new UpdateWorkInfoRequest(etWorkName.getText().toString(), tvStartTime.getText().toString(), memberId, etWorkDesc.getText().toString(), workId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
