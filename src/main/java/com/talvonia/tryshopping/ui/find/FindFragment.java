/*
 * Serves as a menu screen whose rows open the merchant, consult, business, training and source
 * screens, with the merchant and source rows gated by the stored AUDIT status. A local broadcast
 * receiver, registered in onStart and removed in onDestroyView, receives an image URL under the
 * url extra and shows or hides the newest-product photo. pass opens the attestation screen for
 * status E or N, shows the accredit message for W, and otherwise lets the action through.
 * passAccredit applies the same rule without opening any screen.
 */
package com.talvonia.tryshopping.ui.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.find.business.BusinessActivity;
import com.talvonia.tryshopping.ui.find.consult.ConsultActivity;
import com.talvonia.tryshopping.ui.find.merchant.MerchantActivity;
import com.talvonia.tryshopping.ui.find.source_of_goods.SourceActivity;
import com.talvonia.tryshopping.ui.find.train.TrainActivity;
import com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class FindFragment extends BaseFragment {
    @Bind(R.id.riv_photo)
    RoundImageView newPhoto; //最新产品图标
    @Bind(R.id._ll_statusFind)
    LinearLayout layoutStatusHeight;

    /**
     * Null whenever no receiver is registered; onStart checks it to avoid registering twice.
     */
    private FindBroadReceiver findBroadReceiver;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_find;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.ll_shanhuquan)
    public void OnClick_ShanHuQuan() {
        // Only the merchant and market rows check the audit status; the other three rows open
        // directly.
        if (pass()) {
            startActivity(MerchantActivity.createIntent(activity));
        }
    }

    @OnClick(R.id.ll_Information)
    public void OnClick_Information() {
        startActivity(ConsultActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_Classics)
    public void OnClick_Syj() {
        startActivity(BusinessActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_Train)
    public void OnClick_Train() {
        startActivity(TrainActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_Market)
    public void OnClick_Market() {
        if (pass()) {
            startActivity(SourceActivity.createIntent(activity));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times while the view exists, so the null check keeps a single
        // registration until onDestroyView clears the field.
        if (findBroadReceiver == null) {
            findBroadReceiver = new FindBroadReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ReceiverConstant.Find_RECEIVER);
            AppBridge.registerLocalReceiver(findBroadReceiver, filter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBridge.unregisterLocalReceiver(findBroadReceiver);
        findBroadReceiver = null;
    }

    /**
     * pass sets this to true when an action is allowed, and nothing in this class sets it back to
     * false.
     */
    public static boolean IS_PASS = false;

    public boolean pass() {
        boolean bo = false;
        String s = PreferenceUtil.getString("AUDIT");
        // Any AUDIT value other than E, N or W counts as passed.
        if (s.equals("E") || s.equals("N")) {
            startActivity(AttestationIndexActivity.createIntent(activity));
        } else if (s.equals("W")) {
            ToastUtil.showMessage(R.string.accredit);
        } else {
            IS_PASS = true;
            bo = true;
        }
        return bo;
    }

    public static boolean passAccredit() {
        boolean bo = false;
        String s = PreferenceUtil.getString("AUDIT");

        // For E and N this returns false without opening the attestation screen.
        if (s.equals("E") || s.equals("N")) {

        } else if (s.equals("W")) {
            ToastUtil.showMessage(R.string.accredit);
        } else {
            bo = true;
        }
        return bo;
    }

    public class FindBroadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pictureUrl = intent.getStringExtra("url");
            // A non-empty URL is loaded into the photo, which is then shown; an empty or missing
            // URL hides the photo.
            if (StringUtil.isNotEmpty(pictureUrl)) {
                ImageLoaderUtils.loader(intent.getStringExtra("url"), newPhoto);
                newPhoto.setVisibility(View.VISIBLE);
            } else {
                newPhoto.setVisibility(View.GONE);
            }
        }
    }
}
