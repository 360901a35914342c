/*
 * Shows one member's profile and lets the user edit name, sex and birthday, bind a phone number
 * and open address management. initView reads the member id from the launching intent and sends
 * MemberDetailTask, whose response fills the views and the isSex flag. Every edit goes through
 * MemberEditTask, which builds its request from the current text of tvmName and tvBirthday and
 * from isSex, so each edit path first updates those and then sends the task. A successful edit
 * re-runs the detail task to reload the profile. Name and phone results come back through
 * onActivityResult with request codes 1003 and 1001.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.member.MemberEditRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.member.MemberEditResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.Date;

/**
 * 会员基本信息
 */
public class MemberBaseActivity extends BaseActivity {
    /**
     * The id extra is read back in initView under the same "id" key.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, MemberBaseActivity.class)
                .putExtra("id", id);
    }
    @Bind(R.id.tv_cardNo)
    TextView tvCardNo;
    @Bind(R.id.tv_mName)
    TextView tvmName;
    @Bind(R.id.tv_WeChatNikeName)
    TextView tvNikeName;
    @Bind(R.id.tv_mPhone)
    TextView tvPhone;
    @Bind(R.id.tv_mAddress)
    TextView tvAddress;
    @Bind(R.id.tv_staffName)
    TextView tvStaffName;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.iv_userSex)
    ImageView sex;
    /**
     * When true, MemberEditTask sends 女; the detail response sets it true for any sex other than
     * 男, including an empty one.
     */
    private boolean isSex;

    /**
     * Member id taken from the launch intent; both tasks and the phone and address screens use it,
     * and it is null if the extra was not supplied.
     */
    private String id;
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // The response can arrive after the activity has started finishing, and then the views
            // are not updated.
            if (isFinishing()) {
                return;
            }
            // 初始化会员信息
            tvCardNo.setText(String.format("%s", res.getCardNo()));
            tvmName.setText(res.getUserName());
            tvNikeName.setText(res.getNickName());
            // An empty or null phone shows the 未绑定 placeholder instead of a blank row.
            tvPhone.setText(StringUtil.isNotEmpty(res.getPhone()) ? res.getPhone() : "未绑定");
            // Only an exact 男 counts as male; for example an empty sex falls into the else branch
            // and selects the icon.
            if (StringUtil.isNotEmpty(res.getSex()) && res.getSex().equals("男")) {
                sex.setSelected(false);
                isSex = false;
            }else {
                isSex = true;
                sex.setSelected(true);
            }
            tvStaffName.setText(res.getStaffName());
            // String.valueOf hands setText text; if the value is numeric, passing it directly
            // would pick the setText overload that treats an int as a resource id.
            tvAddress.setText(String.valueOf(res.getAddrQty()));
            tvBirthday.setText(res.getBirthDate());
        }

        @Override
        protected BaseRequest getRequest() {

            // Asks for the member's details by the "memberId" key with the id from the intent.
            return new MemberDetailRequest("memberId", id,null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    @Override
    protected int getContentView() {
        return R.layout.member_base;
    }

    @Override
    protected void initView() {
        // id must be set before the task is sent, because getRequest reads it when building the
        // request.
        id=getIntent().getStringExtra("id");
        new MemberDetailTask().send();
    }
    /**************************姓名*********************************************************************/
    @OnClick(R.id.ll_mName)
    public void OnClick_Name() {
        // The current name goes to the edit screen as its starting value; request code 1003 is
        // handled in onActivityResult.
        startActivityForResult(MemberEditActivity.createIntent(this, "name", tvmName.getText().toString()), 1003);
    }
    /**************************管理地址*********************************************************************/
    @OnClick(R.id.ll_addManage)
    public void OnClick_AddManage() {
        // Started without a result, so the address count shown here changes only when
        // MemberDetailTask runs again.
        startActivity(AddressManageActivity.createIntent(activity,id,"select"));
    }
    /**************************生日*********************************************************************/
    @OnClick(R.id.ll_birthday)
    public void OnClick_birthday() {
        // The current date is passed to the dialog together with the listener that writes the
        // picked date.
        AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // DatePicker months start at zero, hence month + 1; month 2 becomes "-03-"
                        // with a leading zero, month 10 becomes "-11-", and the day is written as
                        // given.
                        if ((month + 1) < 10) {
                            tvBirthday.setText(year + "-0" + (month + 1) + "-" + dayOfMonth);
                        }else {
                            tvBirthday.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        }

                    }
                }
        ).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // "birthDate" tells the server which field this edit changes.
                new MemberEditTask("birthDate").send();
            }
        });
    }

    /**
     * Sends one profile edit; type names the field being changed and the other values are read
     * from the screen at send time.
     */
    public class MemberEditTask extends AsyncHttpTask<MemberEditResponse> {

        private String type;

        public MemberEditTask(String type) {
            this.type = type;
        }

        @Override
        public void onNormal(MemberEditResponse res) {
            // After a successful edit the detail is reloaded, so the views and isSex show what the
            // server now holds.
            super.onNormal(res);
            new MemberDetailTask().send();

        }

        @Override
        protected BaseRequest getRequest() {
            // The request takes the live text of the name and birthday views, which is why each
            // caller updates the view before sending.
            return new MemberEditRequest(id,
                    tvmName.getText().toString(),
                    isSex?"女":"男",
                    tvBirthday.getText().toString(),
                type);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    /**************************性别*********************************************************************/
    @OnClick(R.id.iv_userSex)
    public void OnClick_EditSex(){
        // Flips isSex and the icon's selected state, then sends the edit, which reads the new
        // isSex value.
        if (isSex) {
            sex.setSelected(true);
            isSex=false;
        }else {
            sex.setSelected(false);
            isSex=true;
        }
        new MemberEditTask("sex").send();
    }


    /**************************绑定手机号码********************************************************************/
    @OnClick(R.id.ll_phone)
    public void onClick_phone() {
        // Request code 1001 is handled in onActivityResult; the third argument is passed as null.
        startActivityForResult(BindPhoneActivity.createIntent(this,id, null), 1001);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; on RESULT_OK the code expects data to be non-null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The returned phone only updates the text here; no edit task is sent for it.
                    String phone = data.getStringExtra("data");
                    tvPhone.setText(phone);
                    break;
                case 1003://名字
                    // The name is written into tvmName before the edit task is sent, because
                    // MemberEditTask reads the name from that view.
                    String name = data.getStringExtra("data");
                    tvmName.setText(name);
                    new MemberEditTask("userName").send();
                    break;

            }
        }
    }
}
