/*
 * Screen for creating a team task. The user types a name and a description, picks start and end
 * times through a date dialog followed by a time dialog, and picks members in
 * SelectTaskStaffActivity. The chosen members come back through onActivityResult under request
 * code 1000, are stored in selectList and drawn as rows in llContent. The same list goes back into
 * the picker the next time it opens, so earlier choices stay marked. Finish checks both text
 * fields, then BuildNewTask sends everything and the screen closes on a normal reply.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.SelectStaffItemBean;
import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.BuildNewTaskRequest;
import com.talvonia.tryshopping.entity.response.msg.BuildNewTaskResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BuildNewTaskActivity extends BaseActivity {

    /**
     * Assigned by the view binder during setup; these fields are null before binding and after
     * unbind.
     */
    @Bind(R.id.et_workName)
    EditText etWorkName;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.tv_selectNum)
    TextView tvSelectNum;
    @Bind(R.id.et_workDesc)
    EditText etWorkDesc;
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Set to "team" in initView and sent unchanged in the request.
     */
    private String workType;
    private List<StaffsBean> staffs = new ArrayList<>();
    /**
     * Members chosen in the picker. It starts empty, is replaced whole by each picker result, and
     * is handed to both the picker intent and the request.
     */
    private List<SelectStaffItemBean> selectList = new ArrayList<>();

    /**
     * Carries no extras; the screen starts with default times and no members.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, BuildNewTaskActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_build_new_task;
    }

    /**
     * Adds nothing beyond the superclass. This overload is only invoked for activities that use
     * persistable state, so setup lives in initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void initView() {
        super.initView();
        workType = "team";
        // The defaults are the DateTimeUtil.getTypeTime text for codes "8" and "9", with two
        // spaces and a fixed 10:00 appended, which is the same shape the pickers write.
        tvStartTime.setText(DateTimeUtil.getTypeTime("8") + "  10:00");
        tvEndTime.setText(DateTimeUtil.getTypeTime("9") + "  10:00");
    }

    /**
     * One handler serves all four clickable ids and branches on the id of the clicked view.
     */
    @OnClick({R.id.ll_selectStartTime, R.id.ll_selectMember, R.id.tv_finish, R.id.ll_selectEndTime})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_selectStartTime:
                // The date dialog opens on the current date. tvStartTime is written only inside
                // onTimeSet, so it changes only after both a date and a time have been chosen.
                AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        AlertDialogUtil.show(activity, true, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Hour and minute are padded to two digits, so hour 9 and minute 5
                                // give "09:05" while 14 and 30 stay "14:30".
                                String hour = "";
                                if (hourOfDay < 10) {
                                    hour = "0" + hourOfDay;
                                } else {
                                    hour = hourOfDay + "";
                                }

                                String minu = "";
                                if (minute < 10) {
                                    minu = "0" + minute;
                                } else {
                                    minu = minute + "";
                                }
                                // DatePicker months are 0-based, hence the +1. Months below 10 get
                                // a leading zero, so monthOfYear 2 is written as "03". The day is
                                // zero-padded the same way.
                                if (monthOfYear + 1 < 10) {
                                    tvStartTime.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                                } else {
                                    tvStartTime.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                                }
                            }
                        });
                    }
                });
                break;
            // Opens the picker with the current selection; the result arrives in onActivityResult
            // under request code 1000.
            case R.id.ll_selectMember:
                startActivityForResult(SelectTaskStaffActivity.createIntent(activity, selectList), 1000);
                break;

            case R.id.tv_finish:
                // With &&, the description is checked only when the name check passes. The times
                // and the member list are not checked before sending.
                if (Utils.VerifyNotEmptyAndShowToast(etWorkName) && Utils.VerifyNotEmptyAndShowToast(etWorkDesc)) {
                    new BuildNewTask().send();
                }
                break;
            case R.id.ll_selectEndTime:
                // Same date-then-time flow as the start time, but it writes tvEndTime; the two
                // times are set independently of each other.
                AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
                        AlertDialogUtil.show(activity, true, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                String hour = "";
                                if (hourOfDay < 10) {
                                    hour = "0" + hourOfDay;
                                } else {
                                    hour = hourOfDay + "";
                                }

                                String minu = "";
                                if (minute < 10) {
                                    minu = "0" + minute;
                                } else {
                                    minu = minute + "";
                                }
                                if (monthOfYear + 1 < 10) {
                                    tvEndTime.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                                } else {
                                    tvEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth) + "  " + hour + ":" + minu);
                                }
                            }
                        });
                    }
                });
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results for any other request code, leave the member rows and
        // count as they were.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The old rows are removed first, and selectList is replaced by the returned
                    // list rather than merged, so the view always mirrors exactly the latest
                    // selection.
                    llContent.removeAllViews();
                    selectList = (List<SelectStaffItemBean>) data.getSerializableExtra("list");
                    // The count label shows the list size; for example, three picked members give
                    // "3".
                    tvSelectNum.setText(selectList.size() + "");
                    for (int i = 0; i < selectList.size(); i++) {
                        // Each member gets its own row, inflated without a parent, filled in, and
                        // appended in list order.
                        LinearLayout llItem = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.build_task_add_member_item, null);
                        RoundImageView imgHead = (RoundImageView) llItem.findViewById(R.id.img_head);
                        TextView tvStaffName = (TextView) llItem.findViewById(R.id.tv_staffName);
                        TextView tvUserTypeName = (TextView) llItem.findViewById(R.id.tv_userTypeName);
                        TextView tvIsme = (TextView) llItem.findViewById(R.id.tv_isme);

                        // The same fallback image is shown while loading and when loading fails.
                        GlideUtils.loadImage(activity, selectList.get(i).getHeadImage(), imgHead, R.mipmap.touxiang, R.mipmap.touxiang);
                        tvStaffName.setText(selectList.get(i).getStaffName());
                        tvUserTypeName.setText(selectList.get(i).getUserTypeName());
                        // The tag view is visible only for members whose remark equals the fixed
                        // marker text; the comparison also handles a null remark without error.
                        if ("我".equals(selectList.get(i).getRemark())) {
                            tvIsme.setVisibility(View.VISIBLE);
                        } else {
                            tvIsme.setVisibility(View.GONE);
                        }
                        llContent.addView(llItem);
                    }
                    break;
            }
        }
    }

    /**
     * Builds the create-task request from the current screen state and closes the screen when a
     * normal reply arrives.
     */
    private class BuildNewTask extends AsyncHttpTask<BuildNewTaskResponse> {

        @Override
        public void onNormal(BuildNewTaskResponse res) {
            // Skips closing when the activity is already finishing by the time the reply arrives.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The times are sent as the displayed text: either the initial default, or the
            // year-month-day, two spaces, hour:minute form that the pickers write. The members are
            // sent as the current selectList.
            return new BuildNewTaskRequest(workType, etWorkName.getText().toString(), tvStartTime.getText().toString(),
                    tvEndTime.getText().toString(), etWorkDesc.getText().toString(), selectList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
