/*
 * Shows a member's total spending. newInstance stores the member id in the fragment arguments, and
 * onViewCreated reads it back and starts TradesTask. When the response arrives, the total money is
 * formatted into tv_total. If the screen is finishing by then, the view is left unchanged.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.TradesRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.TradesResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 会员订单交易数据
 */

public class MemberOrderHeadFragment extends BaseFragment {
    private String ids;
    @Bind(R.id.tv_total)
    TextView total;   //总共消费金额

    public static MemberOrderHeadFragment newInstance(String id) {
        final Bundle args = new Bundle();
        args.putString("id", id);
        MemberOrderHeadFragment fragment = new MemberOrderHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.member_detail_trades;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null){
            // Without arguments ids stays null, and the request below is still sent with a null
            // id.
            ids=  getArguments().getString("id");
        }
        // The request is sent each time the view is created, so a rebuilt view fetches the total
        // again.
        new TradesTask(ids).send();
    }

    public class TradesTask extends AsyncHttpTask<TradesResponse>{
        private String memberId;

        public TradesTask(String id) {
            this.memberId = id;
        }

        @Override
        public void onNormal(TradesResponse res) {
            // The base handling runs first, and only then is the view updated.
            super.onNormal(res);
            // Skips writing to the view when isFinishing() reports true.
            if (!isFinishing()){
                total.setText(Utils.MoneyFormat(res.getTotalMoney()));
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new TradesRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
