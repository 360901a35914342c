/*
 * Registration screen. It collects a phone number, a password and an SMS code, a store choice, and
 * acceptance of the agreement. When the screen opens, the store list is fetched. Tapping the store
 * row then shows that list in a full-screen popup, and a pick sets fid and groupName. Sending the
 * SMS code starts a 60-second countdown on the send button. Submit checks every input locally
 * before RegisterTask posts the phone, an MD5 of the password and the code. The tasks read the
 * bound fields when they build their requests, so the requests carry whatever is on screen at that
 * moment.
 */
package com.talvonia.tryshopping.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ShopCityBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.RegisterRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageCommonRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCityRequest;
import com.talvonia.tryshopping.entity.response.common.RegisterResponse;
import com.talvonia.tryshopping.entity.response.message.SendMessageCommonResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCityResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.Hash;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {

    /**
     * Id of the chosen store. It is set by a popup pick or by a result for REQUEST_CODE_SN, and
     * PopAdapter uses it to mark the chosen row.
     */
    private String fid;
    private String groupName;

    @Bind(R.id.tv_name)
    TextView shoppingName;
    @Bind(R.id.et_message)
    EditText message;
    @Bind(R.id.iv_agree)
    ImageView agree;
    @Bind(R.id.iv_t)
    ImageView aspectIco;

    @Bind(R.id.et_phone)
    EditText phone;
    @Bind(R.id.et_loginPwd)
    EditText pwd;
    private PopupWindow pop;
    /**
     * Stays null until ShopCityTask succeeds. Until then, tapping the store row does nothing.
     */
    private List<ShopCityBean> popList;
    private ListView listView;
    private ShopCityBean shopCityBean;
    /**
     * Agreement state. OnClick_Agree flips it, and submit is refused while it is false.
     */
    private boolean isSelected = false;
    @Bind(R.id.tv_send)
    TextView tvSend;
    private CountTimerUtil timerUtil;
    @Bind(R.id.iv_del)
    ImageView del;

    private boolean isShowPsw = false;//判断是否显示密码
    @Bind(R.id.iv_showPwd)
    ImageView ivShowPwd;
    private final int REQUEST_CODE_SN = 1001;


    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("用户注册");
        // Countdown of 60 000 ms that ticks every 1000 ms, so 60 ticks in all. It is built here
        // but only started after an SMS code request succeeds.
        timerUtil = new CountTimerUtil(60 * 1000, 1000, tvSend);
        // The store list is requested only once, when the view is set up.
        new ShopCityTask().send();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops the countdown from running on after the screen is gone.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // Each step returns early after showing its own message, so the user sees only the first
        // problem found.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(phone, pwd, message);
        if (!isNotNull)
            return;

        if (!Utils.isPhone(phone.getText().toString())) {
            ToastUtil.showMessage("请输入正确的手机号码");
            return;
        }
        String pass = pwd.getText().toString();
        // The regex below also demands a length of 6 to 20, so this separate check exists only to
        // give its own message. For example, "abc12" (5 characters) fails here, while "abc 1234"
        // (8 characters) passes here but fails the regex because of the space.
        if (pass.length() < 6 || pass.length() > 20) {
            ToastUtil.showMessage("密码长度为6-20位");
            return;
        }
        if (!pass.matches("^[A-Za-z0-9]{6,20}$")) {
            ToastUtil.showMessage("请输入正确的密码");
            return;
        }
        if (!isSelected) {
            ToastUtil.showMessage("请同意协议");
            return;
        }
        new RegisterTask().send();
    }

    @OnClick(R.id.iv_del)
    public void onClick_del() {
        phone.setText("");
        del.setVisibility(View.GONE);
        phone.setFocusable(true);
        phone.setFocusableInTouchMode(true);
        phone.requestFocus();
    }

    @OnClick(R.id.iv_del)
    public void OnClick_Del() {
        phone.setText("");
        del.setVisibility(View.GONE);
        phone.setFocusable(true);
        phone.setFocusableInTouchMode(true);
        phone.requestFocus();
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged_ShowDel() {
        // Runs after every edit, so the delete icon is visible exactly when the phone field holds
        // at least one character.
        if (phone.getText().toString().length() > 0) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_showPwd)
    public void onClick_showPwd() {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them. The eye icon changes with the mode.
        if (isShowPsw) {
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            ivShowPwd.setImageResource(R.mipmap.yanjing_normal);
            isShowPsw = false;
        } else {
            //设置内容为显示类型
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            ivShowPwd.setImageResource(R.mipmap.yanjing_hight);
            isShowPsw = true;
        }
        //切换后将EditText光标置于末尾
        pwd.postInvalidate();
        // Changing the transformation method moves the cursor, so it is placed back at the end.
        // For a 6-character password, the selection becomes position 6.
        CharSequence charSequence = pwd.getText();
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    public class SendMessageTask extends AsyncHttpTask<SendMessageCommonResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SendMessageCommonResponse res) {
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            // The number is read when the request is built, so it is whatever the phone field
            // holds at that moment.
            return new SendMessageCommonRequest(phone.getText().toString(), "A");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @OnClick(R.id.tv_send)
    public void OnClick_SendMessage() {
        // Checks the phone and password but not the SMS code field, because that code has not been
        // sent yet.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(phone, pwd);
        if (!isNotNull)
            return;
        new SendMessageTask().send();
    }

    @OnClick(R.id.tv_shoppingName)
    public void OnClick_SelectStore() {
        if (CollectionUtil.isNotEmpty(popList)) {
            // A new view, adapter and popup are built on every tap, so each showing reflects the
            // current fid.
            View view = LayoutInflater.from(activity).inflate(R.layout.pop_accredit, null);
            listView = (ListView) view.findViewById(R.id.listView);
            listView.setAdapter(new PopAdapter());
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A pick copies the bean's fid and group name into the activity, updates the
                    // label and closes the popup.
                    shopCityBean = popList.get(position);
                    shoppingName.setText(shopCityBean.getGroupName());
                    fid = shopCityBean.getFid();
                    groupName = shopCityBean.getGroupName();
                    pop.dismiss();
                }
            });
            listView.setDividerHeight(0);

            // A value of -1 is MATCH_PARENT, so the popup covers the full width and height.
            pop = new PopupWindow(view, -1, -1, false);
            // Any touch on the popup's root closes it. Returning false lets the touch go on to its
            // normal handling.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    pop.dismiss();
                    return false;
                }
            });
            // The arrow icon points up while the popup is shown and goes back to pointing down
            // however the popup is closed.
            pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    aspectIco.setImageResource(R.mipmap.common_bottom);

                }
            });
            //必须有背景,才能在外点击消失
            pop.setBackgroundDrawable(new BitmapDrawable());
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);
            aspectIco.setImageResource(R.mipmap.common_top);
            // The popup hangs below the arrow icon, shifted 70 pixels down.
            pop.showAsDropDown(aspectIco, 0, 70);
        }
    }

    @OnClick(R.id.ll_agree)
    public void OnClick_Agree() {
        // Each click flips isSelected and the icon's selected state together, so the two always
        // agree.
        if (isSelected) {
            isSelected = false;
            agree.setSelected(false);
        } else {
            isSelected = true;
            agree.setSelected(true);
        }
    }

    public class ShopCityTask extends AsyncHttpTask<ShopCityResponse> {
        @Override
        public void onNormal(ShopCityResponse res) {
            // Skips the update if the screen is already closing.
            if (isFinishing())
                return;
            // A fresh list replaces any earlier one rather than adding to it.
            popList = new ArrayList<>();
            popList.addAll(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCityRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Shows popList, with a check mark on the row whose fid matches the current selection.
     */
    public class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return popList.size();
        }

        @Override
        public Object getItem(int position) {
            return popList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShopCityBean ctb = popList.get(position);
            if (convertView == null) {
                // Rows are recycled: a row is inflated only when there is no old one to reuse.
                convertView = getLayoutInflater().inflate(R.layout.pop_register_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
            textView.setText(ctb.getGroupName());

            ImageView isOk = (ImageView) convertView.findViewById(R.id.iv_ok);
            // The check mark is hidden first, so a recycled row does not keep a mark from an
            // earlier item. Only the row whose fid matches is shown again.
            isOk.setVisibility(View.GONE);
            if (StringUtil.isNotEmpty(fid) && fid.equals(ctb.getFid())) {
                isOk.setVisibility(View.VISIBLE);
            }
            return convertView;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer for REQUEST_CODE_SN is used. It sets the same fid, groupName and
        // label as a popup pick does.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SN:
                    groupName = data.getStringExtra("groupname");
                    shoppingName.setText(groupName);
                    fid = data.getStringExtra("fid");
                    break;
            }
        }
    }

    /**
     * 注册
     */
    public class RegisterTask extends AsyncHttpTask<RegisterResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(RegisterResponse res) {
            // On success, an Intent carrying the registered phone number under "item" is passed to
            // OkFinish.
            OkFinish(new Intent()
                    .putExtra("item", phone.getText().toString()));
        }

        @Override
        protected BaseRequest getRequest() {
            // The password is sent as its MD5 hash, not as typed. The phone number and SMS code
            // are sent as entered.
            return new RegisterRequest(phone.getText().toString(), Hash.md5(pwd.getText().toString()), message.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
