/*
 * Identity accreditation screen. On start it fetches the user types into popList. Tapping the
 * identity row drops down a popup of those types; the chosen one is kept in userTypeBean and its
 * text is shown in accredit. The send button requests an SMS code for the entered phone. Submit
 * needs a chosen type plus a non-empty name, phone and code before it posts an AccreditRequest.
 * popList is written by UserTypeTask and read by PopAdapter, and userTypeBean is written by the
 * popup and read by AccreditTask.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.UserTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.request.mine.AccreditRequest;
import com.talvonia.tryshopping.entity.request.mine.UserTypeRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.UserTypeResponse;
import com.talvonia.tryshopping.entity.response.mine.AccreditResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证
 */

public class AccreditAttestationActivity extends BaseActivity {
    @Bind(R.id.et_userName)
    EditText userName;
    @Bind(R.id.et_phone)
    EditText phone;
    @Bind(R.id.et_message)
    EditText message;
    @Bind(R.id.tv_accredit)
    TextView accredit;
    @Bind(R.id.iv_t)
    ImageView tvt;
    /**
     * Rebuilt on every tap of the identity row, so it always refers to the most recently shown
     * popup.
     */
    private PopupWindow pop;
    private ListView listView;
    /**
     * Stays null until UserTypeTask succeeds, and is replaced as a whole on each success.
     */
    private List<UserTypeBean> popList;
    /**
     * Null until the user picks an item; submit refuses to proceed while it is null.
     */
    private UserTypeBean userTypeBean;


    public static Intent createIntent(Context context) {
        return new Intent(context, AccreditAttestationActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.attestation_accredit;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("身份认证");
        // Sent once per initView. If it never succeeds, popList stays null, getCount returns 0 and
        // the popup opens empty.
        new UserTypeTask().send();
    }

    @OnClick({R.id.ll_selectIdentity})
    public void OnClick_Identity() {
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_accredit, null);
        listView = (ListView) view.findViewById(R.id.listView);
        listView.setAdapter(new PopAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same popList that PopAdapter renders, so the tapped row and
                // the stored bean match.
                userTypeBean = popList.get(position);
                accredit.setText(userTypeBean.getContent());
                pop.dismiss();
            }
        });
        listView.setDividerHeight(0);

        // Fills the screen both ways and starts non-focusable; focus is turned on below before
        // showing.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        // Any touch that reaches the popup's root view closes it; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                pop.dismiss();
                return false;
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvt.setImageResource(R.mipmap.common_bottom);
            }
        });
        // A background drawable together with setOutsideTouchable lets taps outside the popup
        // dismiss it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // The arrow shows the open state here; the dismiss listener switches it back however the
        // popup closes.
        tvt.setImageResource(R.mipmap.common_top);
        pop.showAsDropDown(accredit, 0, 0);
    }

    @OnClick({R.id.tv_send})
    public void OnClick_Send() {
        // The SMS request is sent only when the phone check passes.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(phone);
        if (isNotNull) {
            new SendMessageTask().send();
        }
    }

    @OnClick({R.id.tv_submit})
    public void OnClick_Submit() {
        // The identity choice is checked before the text fields, so a missing type is reported
        // first.
        if (userTypeBean == null) {
            ToastUtil.showMessage("请选择身份");
        } else {
            boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(userName, phone, message);
            if (isNotNull) {
                new AccreditTask().send();
            }
        }
    }


    /**
     * Reads popList live at render time, so it shows whatever list UserTypeTask last stored.
     */
    public class PopAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null list counts as zero rows, which keeps the popup usable before the types
            // arrive.
            return popList == null ? 0 : popList.size();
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
            UserTypeBean ctb = popList.get(position);
            // Reuses a recycled row view when the list supplies one and only sets its text.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.pop_item, null);
            }
            TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
            textView.setText(ctb.getContent());
            return convertView;
        }
    }

    public class AccreditTask extends AsyncHttpTask<AccreditResponse> {
        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            // Built when the task is sent, so it uses the type code and the field values as they
            // stand at that moment, passed as code, phone, SMS code, name.
            return new AccreditRequest(userTypeBean.getCode(),
                    phone.getText().toString(), message.getText().toString(), userName.getText().toString());
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AccreditResponse res) {
            // No toast or follow-up is done if the screen is already closing when the response
            // arrives.
            if (!isFinishing()) {
                ToastUtil.showMessage(res.getResultString());
                // Starts a LoginInfoTask and then closes this screen.
                new LoginActivity().new LoginInfoTask().send();
                finish();
            }
        }
    }

    public class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {
        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new SendMessageRequest(phone.getText().toString(), "R");
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SendMessageResponse res) {
            ToastUtil.showMessage(res.getResultString());
        }
    }

    public class UserTypeTask extends AsyncHttpTask<UserTypeResponse> {
        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new UserTypeRequest();
        }

        @Override
        public void onNormal(UserTypeResponse res) {
            super.onNormal(res);
            // A new list is created even when the response has no rows, so after any success
            // popList is non-null, possibly empty.
            popList = new ArrayList<>();
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                for (UserTypeBean utb : res.getDataLine()) {
                    popList.add(utb);
                }
            }
        }
    }
}
