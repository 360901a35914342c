/*
 * Screen for creating or editing one delivery address of a member. createIntent passes an optional
 * AddressManageBean and the member id, and initView reads them back, prefilling the form when a
 * bean is present. The region is picked in AreaSelectActivity and comes back through
 * onActivityResult, while the default flag is toggled locally. On submit the form is validated,
 * then EditTask sends an add or update request built from the current field values.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageEditRequest;
import com.talvonia.tryshopping.entity.response.mem.AddressManageEditResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class AddAddressActivity extends BaseActivity {
    /**
     * Passing null for addressBean opens an empty form in add mode; passing a bean switches to
     * edit mode and supplies the address id used for the update.
     */
    public static Intent createIntent(Context context, AddressManageBean addressBean, String memberId) {
        return new Intent(context, AddAddressActivity.class).putExtra("addressBean", addressBean).putExtra("memberId", memberId);
    }

    @Bind(R.id.tv_name)
    EditText name;
    @Bind(R.id.tv_phone)
    EditText phone;
    @Bind(R.id.tv_city)
    TextView city;
    @Bind(R.id.tv_address)
    EditText address;
    @Bind(R.id.iv_checked)
    ImageView checked;

    @Override
    protected int getContentView() {
        return R.layout.member_address_add;
    }

    /**
     * Mirrors the selected state of the checked image; both are changed together. Its value
     * decides whether the request sends "Y" or "N" for the default flag.
     */
    private boolean isChecked = false;

    /**
     * Request code for the region picker; onActivityResult ignores results that carry any other
     * code.
     */
    private final int SELECT_CITY = 1000;

    private String provinceName;  //省
    private String cityName;   //市
    private String regionName;   //区

    private AddressManageBean addressBean;
    private String memberId;

    @Override
    protected void initView() {
        super.initView();
        addressBean = (AddressManageBean) getIntent().getSerializableExtra("addressBean");
        memberId = getIntent().getStringExtra("memberId");
        if (addressBean != null) {
            setTitle("编辑收货地址");

            name.setText(addressBean.getName());
            phone.setText(addressBean.getPhone());
            provinceName = addressBean.getProvinceName();
            cityName = addressBean.getCityName();
            regionName = addressBean.getRegionName();
            city.setText(String.format("%s %s %s", provinceName, cityName, regionName));
            // Only an isDefault of 1 counts as default; 0 or any other value leaves the toggle
            // off.
            isChecked = addressBean.getIsDefault() == 1;
            checked.setSelected(addressBean.getIsDefault() == 1);
            address.setText(addressBean.getAddress());
        } else setTitle("新增收货地址");
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous region names and text unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_CITY:
                    // The three names are kept in fields because the request is built from them,
                    // not from the text shown in city.
                    provinceName = data.getStringExtra("province");
                    cityName = data.getStringExtra("city");
                    regionName = data.getStringExtra("district");
                    city.setText(String.format("%s %s %s", provinceName, cityName, regionName));
                    break;
            }
        }
    }

    @OnClick(R.id.ll_Address)
    public void OnClick_SelectCity() {
        startActivityForResult(AreaSelectActivity.createIntent(activity), SELECT_CITY);
    }

    @OnClick(R.id.ll_checked)
    public void OnClick_Checked() {
        if (isChecked) {
            isChecked = false;
            checked.setSelected(false);
        } else {
            isChecked = true;
            checked.setSelected(true);
        }
    }

    @OnClick(R.id.ll_submit)
    public void OnClick_Sub() {
        // Submission goes on only when this check returns true. The phone format is checked next,
        // and the branch then sends an update when editing and an add otherwise.
        boolean isNull = Utils.VerifyNotEmptyAndShowToast(name, phone, city, address);
        if (isNull) {
            if (!Utils.isPhone(phone.getText().toString())) ToastUtil.showMessage("请输入正确的手机号码");
            else if (addressBean == null) new EditTask().send();
            else new EditTask(addressBean.getAddressId()).send();
        }
    }

    private class EditTask extends AsyncHttpTask<AddressManageEditResponse> {
        private String addressId;

        public EditTask(String addressId) {
            this.addressId = addressId;
        }

        public EditTask() {
        }

        @Override
        protected BaseRequest getRequest() {
            // The action follows addressId. A new address has a null id, so isNotEmpty is false
            // and "A" is sent; an edited address with an id such as "25" sends "U". The region
            // names come from the fields set by initView or by the picker.
            return new AddressManageEditRequest(memberId,StringUtil.isNotEmpty(addressId)?"U":"A",addressId, name.getText().toString(), phone.getText().toString(), provinceName, cityName, regionName, address.getText().toString(),
                    isChecked ? "Y" : "N");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(AddressManageEditResponse res) {
            super.onNormal(res);
            // The form closes only on success, and only if it is not already finishing.
            // AddressManageFragment reloads its list whenever this screen returns RESULT_OK.
            if (!isFinishing()) OkFinish();
        }
    }
}
