/*
 * Screen for topping up a shopping or service card with a preset denomination. It places a
 * StoreFragment for the card type and member id, and keeps a reference to it so it can read the
 * selection. As SelectInterface it restyles the submit button on each pick. Submitting creates an
 * order for the chosen denomination's coId and opens the payment screen, and a successful payment
 * ends this screen through OkFinish.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.GenerateOrderRequest;
import com.talvonia.tryshopping.entity.response.mem.GenerateOrderResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class StoreTopupActivity extends BaseActivity implements StoreListFragment.UpdateMoney, StoreFragment.SelectInterface {
    private String cardType;
    @Bind(R.id.tv_submit)
    TextView submit;
    private String id;
    /**
     * Kept so the submit handler and notis can read the fragment's select set and call getCold.
     */
    private StoreFragment fragment;

    public static Intent createIntent(Activity activity, String cardType, String id) {
        return new Intent(activity, StoreTopupActivity.class).putExtra("cardType", cardType).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_store_topup;
    }

    @Override
    protected void initView() {
        super.initView();
        cardType = getIntent().getStringExtra("cardType");
        id = getIntent().getStringExtra("id");
        fragment = StoreFragment.newInstance(cardType, id);
        fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        // Switching on a String needs cardType to be non-null. Values other than the two listed
        // keep the default title.
        switch (cardType) {
            case "ShoppingCard":
                setTitle("购物卡充值");
                break;
            case "ServiceCard":
                setTitle("服务卡充值");
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick_submit() {
        // StoreFragment keeps at most one element in select, so a non-empty set means exactly one
        // denomination is chosen.
        if (fragment.select.size() != 0)
            new GenerateOrderTask(fragment.getCold()).send();
        else ToastUtil.showMessage("请选择要充值的面额");
    }

    /**
     * Required by StoreListFragment.UpdateMoney; this screen shows no balance.
     */
    @Override
    public void setMoney(double money) {
    }

    @Override
    public void notis() {
        // Example: after the first tap select holds one item, so isSlect is true. The button's
        // selected state then becomes false and its background turns to primary_color. With an
        // empty set the button would be selected and keep its current background.
        boolean isSlect = (fragment.select.size() == 0 ? false : true);
        submit.setSelected(isSlect==false?true:false);
        if (isSlect)
            submit.setBackgroundColor(getResources().getColor(R.color.primary_color));
    }

    private class GenerateOrderTask extends AsyncHttpTask<GenerateOrderResponse> {
        private String cold;

        public GenerateOrderTask(String cold) {
            this.cold = cold;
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
        public void onNormal(GenerateOrderResponse res) {
            Intent intent = PayCommonActivity.createCartIntent(activity, res.getPayAmount(), res.getOrderNo(), res.getOrderId(),
                    "F", "card", res.getPayAmount(), "chuzhi", id, "entrancePay");
            startActivityForResult(intent, 1000);
        }

        @Override
        protected BaseRequest getRequest() {
            // This three-argument request carries the denomination's coId, unlike StoreFragment's
            // custom-amount order, which sends a typed price.
            return new GenerateOrderRequest(id, cold, cardType);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1000:
                    OkFinish();
                    break;
            }
    }
}
