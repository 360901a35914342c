/*
 * Shows one member's service record inside a fragment. The member id comes from the fragment
 * arguments and is sent in a ServiceRecordRequest as soon as the view exists. The reply fills the
 * name, phone, sex icon and address views, then places a CommonGoodsFragment built from the order
 * items into fl_content. The fragment must be created through newInstance so the arguments bundle
 * exists.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceRecordRequest;
import com.talvonia.tryshopping.entity.response.service.ServiceRecordResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class CommonAddDetailFragment extends BaseFragment {
    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    @Bind(R.id.tv_address)
    TextView memberAddress;
    @Bind(R.id.tv_count)
    TextView count;

    private String memberId;

    /**
     * The value passed in is stored under the "memberId" key, which is the key onViewCreated reads
     * back.
     */
    public static CommonAddDetailFragment newInstance(String orderNo) {
        Bundle arguments = new Bundle();
        arguments.putString("memberId", orderNo);
        CommonAddDetailFragment commonDetailFragment = new CommonAddDetailFragment();
        commonDetailFragment.setArguments(arguments);
        return commonDetailFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.service_member_record;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments is only filled when newInstance was used; otherwise this line dereferences
        // a missing bundle.
        memberId = arguments.getString("memberId");

        // A new request is sent each time the view is created, for example again after the view is
        // recreated.
        new RecordTask().send();
    }


    public class RecordTask extends AsyncHttpTask<ServiceRecordResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceRecordResponse res) {
            super.onNormal(res);
            // Skips updating the views when the host activity is already closing.
            if (isFinishing()) return;
            memberName.setText(res.getMember().getMemberName());
            // The phone is shown in parentheses, so "123" is displayed as "(123)".
            memberPhone.setText(String.format("(%s)", res.getMember().getPhone()));
            Utils.setSexBg(res.getMember().getSex(), memberSex);
            memberAddress.setText(res.getMember().getAddress());
            // Allowing state loss lets the replace go through even when the reply arrives after
            // the host has saved its state.
            fragmentManager.beginTransaction().replace(R.id.fl_content, CommonGoodsFragment.newInstance(res.getOrderItem())).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceRecordRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
