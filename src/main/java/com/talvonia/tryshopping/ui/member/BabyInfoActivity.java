/*
 * Edits up to three babies in fixed slots 1, 2 and 3 (the big, second and small rows), each with a
 * name, a birthday and a sex flag. initView reads the incoming list from the intent, records each
 * slot's mbId and fills the rows through setData, while onClick toggles the sex icons and fills
 * birthdays from a date picker. When a menu item is chosen, saveBabyInfo checks that each row has
 * both a name and a birthday or neither, and addBaby rebuilds the list from the rows. Without a
 * memberId the list goes straight back to the caller. With one, it is first sent as a member edit,
 * then a member detail request runs, and the list is returned and the activity finished only after
 * that request succeeds.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.BabyInfoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.member.MemberEditRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.member.MemberEditResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BabyInfoActivity extends BaseActivity {

    @Bind(R.id.iv_bigsex)
    ImageView ivBigsex;
    @Bind(R.id.iv_secondsex)
    ImageView ivSecondsex;
    @Bind(R.id.iv_smallsex)
    ImageView ivSmallsex;
    /**
     * When non-empty, saving goes through MemberEditTask instead of returning the list directly.
     */
    private String memberId;//代表会员只是编辑宝宝
    /**
     * Sent in MemberDetailRequest after a successful edit. Only the four-argument createIntent
     * sets it.
     */
    private String id;
    /**
     * true shows the men icon. A row never filled from the list therefore starts as 男, and addBaby
     * writes it that way.
     */
    private boolean isMan_small = true, isMan_second = true, isMan_big = true;
    private String name, sex, birthday, index;
    private BabyInfoBean babyItembig = new BabyInfoBean();

    /**
     * The list must implement Serializable, as ArrayList does, or the cast throws
     * ClassCastException.
     */
    public static Intent createIntent(Context context, List<BabyInfoBean> babylist, String memberId, String id) {
        return new Intent(context, BabyInfoActivity.class)
                .putExtra("babylist", (Serializable) babylist)
                .putExtra("memberId", memberId)
                .putExtra("id", id);
    }

    /**
     * Without memberId, saving only returns the edited list through setResult.
     */
    public static Intent createIntent(Context context, List<BabyInfoBean> babylist) {
        return new Intent(context, BabyInfoActivity.class)
                .putExtra("babylist", (Serializable) babylist);
    }

    /**
     * The three slot beans are created once and reused. Each addBaby call overwrites their fields
     * and adds the same instances to a new list, so lists returned by earlier calls see the later
     * values.
     */
    private BabyInfoBean babyItemsecond = new BabyInfoBean(), babyItemSmall = new BabyInfoBean();
    private List<BabyInfoBean> babylist = new ArrayList<>();
    /**
     * Indexes 0, 1 and 2 hold the mbId of the entry whose place contains 1, 2 or 3. A slot with no
     * such entry stays null.
     */
    private String[] mbId = new String[3];//mbid
    @Bind(R.id.tv_birthday_big)
    TextView tvBirthdayBig;
    @Bind(R.id.tv_birthday_second)
    TextView tvBirthdaySecond;
    @Bind(R.id.tv_birthday_small)
    TextView tvBirthdaySmall;
    @Bind(R.id.et_bigname)
    EditText etBigname;
    @Bind(R.id.et_scondname)
    EditText etScondname;
    @Bind(R.id.et_smallname)
    EditText etSmallname;

    /**
     * The layout must contain every id the view binder requires, or binding throws.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_baby_info;
    }


    /**
     * Runs after a successful edit, with the loading indicator shown for the request. On a normal
     * response the result list is rebuilt from the current rows with addBaby, not taken from res.
     */
    public class NewMemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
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
            super.onNormal(res);
            setResult(RESULT_OK, new Intent().putExtra("babylist",
                    (Serializable) addBaby()));
            finish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberDetailRequest("memberId", id, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    @Override
    protected void initView() {
        super.initView();
        // A missing extra leaves babylist null, which skips the slot setup and setData, so every
        // row starts empty with the men icon.
        babylist = (List<BabyInfoBean>) getIntent().getSerializableExtra("babylist");
        memberId = getIntent().getStringExtra("memberId");
        id =getIntent().getStringExtra("id");
        if (babylist != null) {
            // Each entry must have a non-null place. A later entry with the same place overwrites
            // the mbId recorded for that slot.
            for (int i = 0; i < babylist.size(); i++) {
                if (babylist.get(i).getPlace().contains("1")) {
                    mbId[0] = babylist.get(i).getMbId();
                }
                if (babylist.get(i).getPlace().contains("2")) {
                    mbId[1] = babylist.get(i).getMbId();

                }
                if (babylist.get(i).getPlace().contains("3")) {
                    mbId[2] = babylist.get(i).getMbId();

                }
            }
            setData();
        }
    }

    /**
     * On a normal response it chains NewMemberDetailTask. On this path, only that task's onNormal
     * finishes the activity.
     */
    public class MemberEditTask extends AsyncHttpTask<MemberEditResponse> {
        private String type;

        public MemberEditTask(String type) {
            this.type = type;
        }

        @Override
        public void onNormal(MemberEditResponse res) {
            super.onNormal(res);
            new NewMemberDetailTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // addBaby runs each time the request is built, so the list sent reflects the rows at
            // that moment.
            return new MemberEditRequest(memberId, null, "", addBaby(), "", type);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_txt, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
       // Any selected item triggers the save, and nothing happens when validation fails. true is
       // returned in every case, so the selection is always consumed.
       if(saveBabyInfo()){
           if (!TextUtils.isEmpty(memberId)) {
               //更新宝宝信息
               new MemberEditTask("babys").send();
           } else {
               List<BabyInfoBean> list =addBaby();
               setResult(RESULT_OK, new Intent().putExtra("babylist",
                       (Serializable) list));
               finish();
           }
       }
        return true;
    }

    /**
     * Rows are checked in the order big, second, small. The first row that has exactly one of name
     * and birthday shows a toast and returns false, while a row with both or neither passes.
     * Example: name1 "A" with birthday1 "2015-3-7", plus name2 "" with birthday2 "2016-1-2", gives
     * false with the enter-name toast from the second row.
     */
    public boolean saveBabyInfo() {
        boolean canSave;
        String name1=etBigname.getText().toString();
        String birthday1=tvBirthdayBig.getText().toString();
        String name2=etScondname.getText().toString();
        String birthday2=tvBirthdaySecond.getText().toString();
        String name3=etSmallname.getText().toString();
        String birthday3=tvBirthdaySmall.getText().toString();
        if(!TextUtils.isEmpty(name1)&&TextUtils.isEmpty(birthday1)){
            ToastUtil.showMessage("请选择宝宝生日");
            canSave=false;
        }else if(TextUtils.isEmpty(name1)&&!TextUtils.isEmpty(birthday1)){
            canSave=false;
            ToastUtil.showMessage("请输入宝宝名字");
        }else if(!TextUtils.isEmpty(name2)&&TextUtils.isEmpty(birthday2)){
            ToastUtil.showMessage("请选择宝宝生日");
            canSave=false;
        }else if(TextUtils.isEmpty(name2)&&!TextUtils.isEmpty(birthday2)){
            canSave=false;
            ToastUtil.showMessage("请输入宝宝名字");
        }else if(!TextUtils.isEmpty(name3)&&TextUtils.isEmpty(birthday3)){
            ToastUtil.showMessage("请选择宝宝生日");
            canSave=false;
        }else if(TextUtils.isEmpty(name3)&&!TextUtils.isEmpty(birthday3)){
            canSave=false;
            ToastUtil.showMessage("请输入宝宝名字");
        }else{
            canSave=true;
        }
        return canSave;
    }
    /**
     * 根据输入生成宝宝列表，只包含已选生日的宝宝
     */
    private List<BabyInfoBean> addBaby(){
        // Replaces the babylist field, so after a save it no longer holds the list read from the
        // intent.
        babylist = new ArrayList<>();
        // A row is included only when its birthday text is non-empty. An empty name falls back to
        // the EditText hint text.
        if (!tvBirthdayBig.getText().toString().equals("")) {
            babyItembig.setBirthDate(tvBirthdayBig.getText().toString());
            if (etBigname.getText().toString().equals("")) {
                babyItembig.setName(etBigname.getHint().toString());
            } else {
                babyItembig.setName(etBigname.getText().toString());
            }
            babyItembig.setSex((isMan_big) ? "男" : "女");
            babyItembig.setPlace("1");
            // Slot 1 keeps a null mbId when none was loaded.
            babyItembig.setMbId(mbId[0] == null ? null : mbId[0]);
            babylist.add(babyItembig);

        }
        if (!tvBirthdaySecond.getText().toString().equals("")) {
            if (etScondname.getText().toString().equals("")) {
                babyItemsecond.setName(etScondname.getHint().toString());
            } else {
                babyItemsecond.setName(etScondname.getText().toString());
            }
            babyItemsecond.setSex((isMan_second) ? "男" : "女");
            babyItemsecond.setBirthDate(tvBirthdaySecond.getText().toString());
            babyItemsecond.setPlace("2");
            // Slots 2 and 3 store an empty string when no mbId was loaded.
            babyItemsecond.setMbId(mbId[1] == null ? "" : mbId[1]);
            babylist.add(babyItemsecond);
        }
        if (!tvBirthdaySmall.getText().toString().equals("")) {
            if (etSmallname.getText().toString().equals("")) {
                babyItemSmall.setName(etSmallname.getHint().toString());
            } else {
                babyItemSmall.setName(etSmallname.getText().toString());
            }
            babyItemSmall.setSex((isMan_small) ? "男" : "女");
            babyItemSmall.setBirthDate(tvBirthdaySmall.getText().toString());
            babyItemSmall.setPlace("3");
            babyItemSmall.setMbId(mbId[2] == null ? "" : mbId[2]);
            babylist.add(babyItemSmall);
        }
        return babylist;
    }
    /**
     * Fills each row from the entry whose place contains its slot number. Sex is compared with 男,
     * so any other value shows the women icon and clears the flag. A null name, birthday or sex
     * throws NullPointerException.
     */
    private void setData() {
        for (int i = 0; i < babylist.size(); i++) {
            if (babylist.get(i).getPlace().contains("1")) {
                etBigname.setText(babylist.get(i).getName().toString());
                tvBirthdayBig.setText(babylist.get(i).getBirthDate().toString());
                ivBigsex.setImageResource((babylist.get(i).getSex().equals("男")) ? R.mipmap.radio_men : R.mipmap.radio_women);
                isMan_big = babylist.get(i).getSex().equals("男");
            }
            if (babylist.get(i).getPlace().contains("2")) {
                etScondname.setText(babylist.get(i).getName().toString());
                tvBirthdaySecond.setText(babylist.get(i).getBirthDate().toString());
                ivSecondsex.setImageResource(babylist.get(i).getSex().equals("男") ? R.mipmap.radio_men : R.mipmap.radio_women);
                isMan_second = babylist.get(i).getSex().equals("男");
            }
            if (babylist.get(i).getPlace().contains("3")) {
                etSmallname.setText(babylist.get(i).getName().toString());
                tvBirthdaySmall.setText(babylist.get(i).getBirthDate().toString());
                ivSmallsex.setImageResource(babylist.get(i).getSex().equals("男") ? R.mipmap.radio_men : R.mipmap.radio_women);
                isMan_small = babylist.get(i).getSex().equals("男");
            }
        }
    }


    @OnClick({R.id.iv_bigsex, R.id.ll_bigbirthday, R.id.iv_secondsex, R.id.ll_secondbirthday, R.id.iv_smallsex, R.id.ll_smallbirthday})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each sex tap flips the flag and the icon together, keeping isMan_big in step with
            // the image that addBaby later reads.
            case R.id.iv_bigsex://大宝性别
                if (isMan_big) {
                    isMan_big = false;
                    ivBigsex.setImageResource(R.mipmap.radio_women);
                } else {
                    isMan_big = true;
                    ivBigsex.setImageResource(R.mipmap.radio_men);
                }
                break;
            case R.id.ll_bigbirthday://大宝生日
                // The picker starts at today. monthOfYear is zero-based, so 1 is added, and no
                // padding is applied: 7 March 2015 becomes "2015-3-7".
                AlertDialogUtil.show(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        tvBirthdayBig.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                });
                break;
            case R.id.iv_secondsex://第二胎性别
                if (isMan_second) {
                    isMan_second = false;
                    ivSecondsex.setImageResource(R.mipmap.radio_women);
                } else {
                    isMan_second = true;
                    ivSecondsex.setImageResource(R.mipmap.radio_men);
                }
                break;
            case R.id.ll_secondbirthday://二宝生日
                // Same date handling and string format as the big row.
                AlertDialogUtil.show(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        tvBirthdaySecond.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                });
                break;
            case R.id.iv_smallsex://小宝性别
                if (isMan_small) {
                    isMan_small = false;
                    ivSmallsex.setImageResource(R.mipmap.radio_women);
                } else {
                    isMan_small = true;
                    ivSmallsex.setImageResource(R.mipmap.radio_men);
                }
                break;
            case R.id.ll_smallbirthday://小宝生日
                // Same date handling as the other rows. Here the returned dialog also gets a
                // dismiss listener.
                AlertDialogUtil.show(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        tvBirthdaySmall.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler through BabyInfoActivity$$ViewBinder
        // after the base onCreate. The view fields are null until this runs.
        ButterKnife.bind(this);
    }
}
