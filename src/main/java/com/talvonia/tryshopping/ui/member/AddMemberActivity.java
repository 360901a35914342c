/*
 * Screen for creating a member, or editing one when an "id" extra is present, using form fields
 * bound by ButterKnife. initView chooses the mode, prefills values from intent extras or a detail
 * request, and shows the optional sections according to feature configs. Clicks open pickers and
 * child screens, and onActivityResult copies their results back into the shared fields: openId,
 * isMan, lList, babyList and the region names. Submitting checks the phone number and sends
 * AddMemberTask, whose request gathers all of that state. On success, the task broadcasts a
 * refresh and returns a MemberItemBean to the caller.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.member.BabyInfoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.AddMemberRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.mem.AddMemberResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LabelActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.manage.common.LabelsFragment;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 添加会员
 */
public class AddMemberActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.tv_guideName)
    TextView LoginName;
    @Bind(R.id.tv_WeChatNikeName)
    EditText nikeName;
    @Bind(R.id.tv_name)
    EditText name;
    @Bind(R.id.tv_phone)
    EditText phone;
    @Bind(R.id.iv_sex)
    ImageView sex;
    @Bind(R.id.tv_city)
    TextView city;
    @Bind(R.id.tv_Address)
    EditText address;
    @Bind(R.id.ll_city)
    LinearLayout cityLayout;
    @Bind(R.id.ll_addr)
    LinearLayout addrLayout;
    @Bind(R.id.ll_wc)
    LinearLayout wcLayout;
    @Bind(R.id.iv_scanCode)
    ImageView scanCode;
    @Bind(R.id.tv_selectCount)
    TextView selectedCount;
    @Bind(R.id.ll_label)
    LinearLayout linearLabels;
    @Bind(R.id.ll_babyInfos)
    LinearLayout llBabyInfos;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_code)
    EditText tvCode;
    @Bind(R.id.tv_expectday)
    TextView tvExpectday;
    @Bind(R.id.tv_baby1)
    TextView tvBaby1;
    @Bind(R.id.tv_baby2)
    TextView tvBaby2;
    @Bind(R.id.tv_baby3)
    TextView tvBaby3;
    @Bind(R.id.tv_bbinfo)
    TextView tvBbinfo;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.hint_expectday)
    TextView hintExpectday;
    @Bind(R.id.hint_remark)
    TextView hintRemark;

    @Bind(R.id.hint_selectCount)
    TextView hint_selectCount;
    @Bind(R.id.tv_birthday)
    TextView tvBirthday;
    @Bind(R.id.ll_moreinfo)
    LinearLayout llMoreinfo;

    /**
     * Request code for the area picker. onActivityResult reads province, city and district names
     * from its result.
     */
    private final int SELECT_CITY = 1000;
    /**
     * Request code for the scan screen, whose result carries openID, nickName, sex, province and
     * city.
     */
    private final int SCAN_CODE = 1001;

    /**
     * Member id from the "id" extra. When it is non-empty, the screen runs in edit mode and the id
     * is sent with both the detail and the save requests.
     */
    private String id;

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String regionCode;
    private String regionName;
    private String tags;
    private double xpoint;
    private double ypoint;
    /**
     * Starts as "" rather than null, so the submit check StringUtil.isNotEmpty(openId) takes the
     * phone-and-code branch until a scan result, an intent extra or a member detail response
     * supplies a value.
     */
    private String openId = "";
    private String headImage;
    /**
     * Sex flag sent with the save request, as the male value when true and the female value
     * otherwise. Clicks on the sex view toggle it, and intent extras, scan results and detail
     * responses overwrite it.
     */
    private boolean isMan = true;
    private String sSex;

    private LabelsFragment fragment;
    /**
     * Selected labels. Filled from the label screen's JSON result or from a member's tags, passed
     * back to the label screen as the current selection, and sent with the save request.
     */
    private List<Labels> lList = new ArrayList<>();
    /**
     * Baby records returned by BabyInfoActivity. They are handed back to that screen for editing
     * and sent with the save request.
     */
    private List<BabyInfoBean> babyList = new ArrayList<>();


    /**
     * Cancels the code countdown before the activity goes away. The null check covers the case
     * where initView never created the timer.
     */
    @Override
    protected void onDestroy() {
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.main_member_add;
    }

    /**
     * Intent for adding a member with an empty form. initView sees no "id" or "openId" extra and
     * leaves the add-mode layout unchanged.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddMemberActivity.class);
    }

    /**
     * Intent for editing an existing member. initView finds the "id" extra and loads the member's
     * details.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, AddMemberActivity.class).putExtra("id", id);
    }

    /**
     * Intent prefilled from a scanned profile. initView reads the openId, headImage, nickName,
     * sSex, province and city extras when openId is non-empty.
     */
    public static Intent createIntent(Context context, String openId, String nickName, String sSex, String provinceName, String cityName, String id, String headImage) {
        return new Intent(context, AddMemberActivity.class)
                .putExtra("openId", openId)
                .putExtra("nickName", nickName)
                .putExtra("sSex", sSex)
                .putExtra("province", provinceName)
                .putExtra("city", cityName)
                .putExtra("memberId", id)
                .putExtra("headImage", headImage);
    }

    /**
     * Edit mode hides the city and address rows, shows the WeChat row and locks the nickname
     * field, then fills the rest of the form asynchronously through MemberDetailTask. Any
     * non-empty "openId" extra is applied after this, and the same two feature configs decide
     * whether both the more-info section and the baby section are shown.
     */
    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        LoginName.setText(LoginManager.getUserName());

        if (StringUtil.isNotEmpty(id)) {
            new MemberDetailTask().send();
            title.setText("修改会员");
            wcLayout.setVisibility(View.VISIBLE);
            nikeName.setEnabled(false);
            cityLayout.setVisibility(View.GONE);
            addrLayout.setVisibility(View.GONE);
        }


        if (StringUtil.isNotEmpty(getIntent().getStringExtra("openId"))) {
            openId = getIntent().getStringExtra("openId");
            headImage = getIntent().getStringExtra("headImage");
            nikeName.setText(getIntent().getStringExtra("nickName"));

            // The sex view is selected for any value other than the male value, so isMan and the
            // selected state always change together.
            if (getIntent().getStringExtra("sSex").equals("男")) {
                isMan = true;
                sex.setSelected(false);
            } else {
                isMan = false;
                sex.setSelected(true);
            }
            city.setText(String.format("%s %s", getIntent().getStringExtra("province"), getIntent().getStringExtra("city")));
        }

        if (Utils.funConfigs("member_moreinfo_yuchanqi") || Utils.funConfigs("member_moreinfo_baby")) {
            llMoreinfo.setVisibility(View.VISIBLE);
        } else {
            llMoreinfo.setVisibility(View.GONE);
        }

        if (Utils.funConfigs("member_moreinfo_yuchanqi") || Utils.funConfigs("member_moreinfo_baby")) {
            llBabyInfos.setVisibility(View.VISIBLE);
        } else {
            llBabyInfos.setVisibility(View.GONE);
        }

        // Timer tied to the send-code view. It is started only after SendMessageTask succeeds and
        // is cancelled in onDestroy.
        timerUtil = new CountTimerUtil(60000, 1000, tvSend);

    }

    /**
     * One handler for every clickable view in the form, with the action chosen by view id. Child
     * screens are opened with request codes that onActivityResult matches: SELECT_CITY, SCAN_CODE,
     * 1002 for labels, 1003 for baby info and 1004 for the remark.
     */
    @OnClick({R.id.tv_submit, R.id.iv_sex, R.id.ll_selectLabel, R.id.iv_scanCode,
            R.id.ll_Address, R.id.ll_birthday, R.id.ll_bbinfo, R.id.ll_expectday, R.id.ll_editRemark})
    public void onClick(View v) {
        boolean isNotNull;
        switch (v.getId()) {
            case R.id.tv_submit:
                // With an openId, such as one from a scanned profile, only the phone number is
                // checked and no verification code is required. For example, "13800000000" passes
                // because it starts with "1" and has 11 characters. Without an openId,
                // Utils.isPhone must accept the number, and both the phone and code fields must
                // pass the not-empty check before the save request is sent.
                if (StringUtil.isNotEmpty(openId)) {
                    if (phone.getText().toString().startsWith("1") && phone.getText().toString().length() == 11) {
                        new AddMemberTask().send();
                    } else {
                        ToastUtil.showMessage("手机号码不正确");
                    }
                } else {
                    if (Utils.isPhone(phone.getText().toString())) {
                        isNotNull = Utils.VerifyNotEmptyAndShowToast(phone, tvCode);
                        if (isNotNull)
                            new AddMemberTask().send();
                    } else {
                        ToastUtil.showMessage("手机号码不正确");
                    }
                }
                break;
            case R.id.iv_sex:
                // Toggles isMan and swaps the image. The saved sex value comes from isMan, not
                // from the image.
                if (isMan) {
                    isMan = false;
                    sex.setImageResource(R.mipmap.radio_women);

                } else {
                    isMan = true;
                    sex.setImageResource(R.mipmap.radio_men);
                }
                break;
            case R.id.ll_Address:
                startActivityForResult(AreaSelectActivity.createIntent(activity), SELECT_CITY);
                break;
            case R.id.ll_selectLabel:
                startActivityForResult(LabelActivity.createIntent(activity, lList, "MemberTag"), 1002);
                break;
            case R.id.iv_scanCode:
                // Scanning is offered only when adding a member. In edit mode the tap does
                // nothing.
                if (!StringUtil.isNotEmpty(id)) {
                    startActivityForResult(MemberScanActivity.createIntent(activity, "addMember"), SCAN_CODE);
                }
                break;
            case R.id.ll_birthday:
                // Months below 10 are padded with a zero. For example, year 2020, monthOfYear 2
                // and day 15 give "2020-03-15", because DatePicker months start at 0.
                AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 < 10) {
                            tvBirthday.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth);
                        } else {
                            tvBirthday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    }
                });
                break;
            case R.id.ll_editRemark:
                startActivityForResult(MemberEditActivity.createIntent(this, "remark", remark.getText().toString()), 1004);
                break;
            case R.id.ll_bbinfo:
                startActivityForResult(BabyInfoActivity.createIntent(activity, babyList), 1003);
                break;
            case R.id.ll_expectday:
                AlertDialogUtil.showMaxyear(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 < 10) {
                            tvExpectday.setText(year + "-" + "0" + (monthOfYear + 1) + "-" + dayOfMonth);
                        } else {
                            tvExpectday.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                        // Hides the placeholder hint once a date has been written into the field.
                        if (StringUtil.isNotEmpty(tvExpectday.getText().toString())) {
                            hintExpectday.setVisibility(View.GONE);
                        }
                    }
                });
                break;

        }
    }

    /**
     * Copies each child screen's result into the form and into the shared fields that
     * AddMemberTask later sends.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from cancelled screens are ignored, so the extras below are only read when the
        // child returned RESULT_OK.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case SELECT_CITY:
                provinceName = data.getStringExtra("province");
                cityName = data.getStringExtra("city");
                regionName = data.getStringExtra("district");
                // Only the names are stored. The province, city and region code fields are not set
                // here.
                city.setText(String.format("%s %s %s", provinceName, cityName, regionName));
                break;
            case SCAN_CODE:
                openId = data.getStringExtra("openID");
                nikeName.setText(data.getStringExtra("nickName"));
                // Applies the scanned sex the same way initView does: the male value clears the
                // selection, and any other value selects it.
                if (data.getStringExtra("sex").equals("男")) {
                    isMan = true;
                    sex.setSelected(false);
                } else {
                    isMan = false;
                    sex.setSelected(true);
                }
                city.setText(String.format("%s %s", data.getStringExtra("province"), data.getStringExtra("city")));
                break;
            case 1002:
                // The hint is hidden only when the returned JSON string is non-empty. The list is
                // then parsed with Gson, and the label fragment and count text are rebuilt from
                // it.
                if (StringUtil.isNotEmpty(data.getStringExtra("list"))) {
                    hint_selectCount.setVisibility(View.GONE);
                }
                lList = new Gson().fromJson(data.getStringExtra("list"), new TypeToken<List<Labels>>() {
                }.getType());
                linearLabels.setVisibility(CollectionUtil.isNotEmpty(lList) ? View.VISIBLE : View.GONE);
                fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(lList)).commitAllowingStateLoss();
                // Shows the number of chosen labels. For example, 3 labels show "（已选择3个）".
                selectedCount.setText(String.format("（已选择%s个）", String.valueOf(lList.size())));
                break;
            case 1003:
                // The serializable "babylist" extra replaces the list. The summary placeholder is
                // hidden only when the list is non-empty.
                babyList = new ArrayList<BabyInfoBean>();
                babyList = (List<BabyInfoBean>) data.getSerializableExtra("babylist");
                if (CollectionUtil.isNotEmpty(babyList)) {
                    tvBbinfo.setVisibility(View.GONE);
                    for (int i = 0; i < babyList.size(); i++) {
                        // Each baby is shown in the first slot whose digit appears in its place
                        // value, checked in the order 1, 2, 3. Slots with no matching baby keep
                        // their previous visibility and text.
                        if (babyList.get(i).getPlace().contains("1")) {
                            tvBaby1.setVisibility(View.VISIBLE);
                            // Converts the birth date to a month count and splits it into years
                            // and months. For example, 27 months gives age 2 and month 3, shown as
                            // name + "2岁3个月". For 5 months, age is 0 and only name + "5个月" is
                            // shown.
                            int monthTotal = DateTimeUtil.getMonthByBirthday(DateTimeUtil.string2Date(babyList.get(i).getBirthDate(), "yyyy-MM-dd"));
                            int age = monthTotal / 12;
                            int month = monthTotal % 12;
                            if (age == 0) {
                                tvBaby1.setText(String.format("%s%s个月", babyList.get(i).getName(), month + ""));
                            } else {
                                tvBaby1.setText(String.format("%s%s岁%s个月", babyList.get(i).getName(), age + "", month + ""));
                            }
                        } else if (babyList.get(i).getPlace().contains("2")) {
                            tvBaby2.setVisibility(View.VISIBLE);
                            int monthTotal = DateTimeUtil.getMonthByBirthday(DateTimeUtil.string2Date(babyList.get(i).getBirthDate(), "yyyy-MM-dd"));
                            int age = monthTotal / 12;
                            int month = monthTotal % 12;
                            if (age == 0) {
                                tvBaby2.setText(String.format("%s%s个月", babyList.get(i).getName(), month + ""));
                            } else {
                                tvBaby2.setText(String.format("%s%s岁%s个月", babyList.get(i).getName(), age + "", month + ""));
                            }
                        } else if (babyList.get(i).getPlace().contains("3")) {
                            tvBaby3.setVisibility(View.VISIBLE);
                            int monthTotal = DateTimeUtil.getMonthByBirthday(DateTimeUtil.string2Date(babyList.get(i).getBirthDate(), "yyyy-MM-dd"));
                            int age = monthTotal / 12;
                            int month = monthTotal % 12;
                            if (age == 0) {
                                tvBaby3.setText(String.format("%s%s个月", babyList.get(i).getName(), month + ""));
                            } else {
                                tvBaby3.setText(String.format("%s%s岁%s个月", babyList.get(i).getName(), age + "", month + ""));
                            }
                        }
                    }
                }
                break;
            case 1004:
                // An empty remark result leaves both the old remark and its hint unchanged.
                if (StringUtil.isNotEmpty(data.getStringExtra("data"))) {
                    remark.setText(data.getStringExtra("data"));
                    hintRemark.setVisibility(View.GONE);
                }
                break;
        }

    }

    private CountTimerUtil timerUtil;

    /**
     * Sends a verification code to the phone number after the same Utils.isPhone and not-empty
     * checks that submit uses. The countdown starts only when the request succeeds.
     */
    @OnClick({R.id.tv_send})
    public void OnClick_SendMessage() {
        boolean isNotNull;
        if (!Utils.isPhone(phone.getText().toString())) {
            ToastUtil.showMessage("手机号码不正确");
        } else {
            isNotNull = Utils.VerifyNotEmptyAndShowToast(phone);
            if (isNotNull)
                new SendMessageTask().send();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests a code for the current phone number with type "M". Each task pairs showLoading in
     * onStart with dismissLoading in onFinish.
     */
    public class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * Starts the countdown on the send view and shows the server's result text.
         */
        @Override
        public void onNormal(SendMessageResponse res) {
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            return new SendMessageRequest(phone.getText().toString(), "M");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads the member given by id and fills the form with its data. Its state changes overwrite
     * any openId or sex that was applied earlier in initView.
     */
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
            // Skips the update when the activity is already closing, so the views are not touched
            // after the response arrives late.
            if (isFinishing()) return;

            openId = res.getOpenId();
            nikeName.setText(res.getNickName());
            phone.setText(res.getPhone());
            name.setText(res.getUserName());
            Utils.setSexBg2(res.getSex(), sex);
            isMan = "男".equals(res.getSex());
            // Null region parts become "" so that the concatenation never contains the text
            // "null". The three names are joined with no separator.
            String p = res.getProvinceName() == null ? "" : res.getProvinceName();
            String c = res.getCityName() == null ? "" : res.getCityName();
            String r = res.getRegionName() == null ? "" : res.getRegionName();
            city.setText(p + c + r);
            address.setText(res.getAddress());
            remark.setText(res.getMemo());

            // Tags replace lList only when the list is non-empty. Otherwise the label section
            // keeps its initial state.
            if (CollectionUtil.isNotEmpty(res.getTags())) {
                lList = res.getTags();
                fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(res.getTags())).commitAllowingStateLoss();
                selectedCount.setText(String.format("（已选择%s个）", String.valueOf(res.getTags().size())));
                linearLabels.setVisibility(View.VISIBLE);
            }

        }

        @Override
        protected BaseRequest getRequest() {
            // Looks the member up by the "memberId" key with the id from the intent.
            return new MemberDetailRequest("memberId", id, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Saves the form as a new member, or as an update when id is set. It builds a summary item for
     * the calling screen.
     */
    public class AddMemberTask extends AsyncHttpTask<AddMemberResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * The returned item takes its name, phone and sex from the form and its member id from the
         * response. The address is the province, city and region names followed by the typed
         * address, with nulls replaced by "".
         */
        @Override
        public void onNormal(AddMemberResponse res) {
            if (isFinishing()) return;

            ToastUtil.showMessage(R.string.finish_str);
            MemberItemBean item = new MemberItemBean();
            item.setUserName(name.getText().toString());
            item.setPhone(phone.getText().toString());
            item.setSex(isMan ? "男" : "女");
            String p = provinceName == null ? "" : provinceName;
            String c = cityName == null ? "" : cityName;
            String r = regionName == null ? "" : regionName;
            item.setAddress(p + c + r + (address.getText().toString().equals("") ? "" : address.getText().toString()));
            item.setMemberId(res.getMemberId());


            // Local broadcast so that any screen registered for MINE_CENTER_RECEIVER can refresh.
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_CENTER_RECEIVER));

            // Returns the summary item under the "item" extra and finishes through the
            // BaseActivity helper.
            OkFinish(new Intent().putExtra("item", item));
        }

        /**
         * Reads every value at send time, so changes made after the click but before the request
         * is built are included. The sex is sent as the male or female text chosen by isMan, and
         * the coordinates are passed as ypoint and then xpoint.
         */
        @Override
        protected BaseRequest getRequest() {
            return new AddMemberRequest(tvCode.getText().toString(), id, nikeName.getText().toString(), name.getText().toString(),
                    phone.getText().toString(), address.getText().toString(), lList, remark.getText().toString(),
                    provinceCode, provinceName, cityCode, cityName, regionCode, regionName, ypoint, xpoint, openId, isMan ? "男" : "女", babyList,
                    tvExpectday.getText().toString(), headImage, tvBirthday.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
