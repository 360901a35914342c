/*
 * Shows the recharge denominations for one card type in a grid and lets the user pick one of them.
 * It loads the list for the card type from its arguments and appends a placeholder entry that
 * stands for a custom amount. A tap replaces the shared selection, tells the host through
 * SelectInterface and redraws the grid. Tapping the custom entry opens an amount dialog and orders
 * that amount directly. The host reads a chosen preset through select and getCold, and a
 * successful payment started here finishes the host with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.MemberStore;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.GenerateOrderRequest;
import com.talvonia.tryshopping.entity.request.member.MemberStoreRequest;
import com.talvonia.tryshopping.entity.response.mem.GenerateOrderResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberStoreResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 充值面额选择（含自定义面额）
 */
public class StoreFragment extends ItemListFragment<MemberStore, GridView> {
    private String cardType;
    private String memberId;
    private MemberStore mStore, memberStore;
    private List<MemberStore> memberStoreList = new ArrayList<>();
    /**
     * Public because the host activity checks its size. It is handed to the adapter by reference,
     * so clearing or adding here changes what the adapter highlights.
     */
    public Set<MemberStore> select = new HashSet<>();
    private SelectInterface selectInterfact;

    public static StoreFragment newInstance(String cardType, String memberId) {
        Bundle args = new Bundle();
        StoreFragment fragment = new StoreFragment();
        args.putString("cardType", cardType);
        args.putString("memberId", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.image_gridview;
    }

    @Override
    protected SingleTypeAdapter<MemberStore> createAdapter(List<MemberStore> items) {
        return new StoreAdapter(activity, select);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before the load starts because StoreTask builds its request from
        // cardType.
        cardType = getArguments().getString("cardType");
        memberId = getArguments().getString("memberId");
        new StoreTask().send();
    }

    @Override
    public void onListItemClick(int position, final MemberStore item) {
        // Clearing first keeps the set at one element at most, so a non-empty set means exactly
        // one denomination is chosen.
        select.clear();
        select.add(item);
        memberStore = item;
        // Lets the host restyle its submit button; notifyDataSetChanged then redraws the cells so
        // only the tapped one shows as selected.
        selectInterfact.notis();
        notifyDataSetChanged();
        if ("Y".equals(item.getIsCustom())) {
            final Dialog dialog = AlertDialogUtil.showCardCustom(activity);
            final EditText etPrice = (EditText) dialog.findViewById(R.id.tv_prive);
            View luSubmit = dialog.findViewById(R.id.ll_submit);
            luSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order is created only when the amount field passes the non-empty check;
                    // otherwise the dialog stays open.
                    if (Utils.VerifyNotEmptyAndShowToast(etPrice)) {
                        dialog.dismiss();
                        new GenerateOrderTask(etPrice.getText().toString()).send();
                    }
                }
            });
        }

    }

    /**
     * Returns the coId of the last tapped item while it is still selected, otherwise null. Before
     * any tap memberStore is null, and HashSet.contains(null) is false here, so the method returns
     * null.
     */
    public String getCold() {
        return select.contains(memberStore) ? memberStore.getCoId() : null;
    }

    private class StoreTask extends AsyncHttpTask<MemberStoreResponse> {
        @Override
        public void onNormal(MemberStoreResponse res) {
            memberStoreList = res.getDataLine();
            mStore = new MemberStore();
            mStore.setIsCustom("Y");
            // The blank entry flagged isCustom "Y" is appended after the server's items, so the
            // custom-amount cell is last in the grid.
            memberStoreList.add(mStore);
            setData(memberStoreList);
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberStoreRequest(cardType);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class GenerateOrderTask extends AsyncHttpTask<GenerateOrderResponse> {
        private String price;

        public GenerateOrderTask(String price) {
            this.price = price;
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
            // Opens the payment screen with the server's pay amount and order identifiers. Request
            // code 1000 is the one matched in onActivityResult.
            Intent intent = PayCommonActivity.createCartIntent(activity, res.getPayAmount(), res.getOrderNo(), res.getOrderId(),
                    "F", "card", res.getPayAmount(), "chuzhi", memberId, "entrancePay");
            startActivityForResult(intent, 1000);
        }

        @Override
        protected BaseRequest getRequest() {
            // The typed amount is sent in two argument positions, together with the member id and
            // card type.
            return new GenerateOrderRequest(memberId, cardType, "1", price, price);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public interface SelectInterface {
        void notis();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement SelectInterface, or this cast throws
        // ClassCastException.
        selectInterfact = (SelectInterface) activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        // Only a successful result for request code 1000 ends the flow. The host is given
        // RESULT_OK and finishes, which passes that result to the screen that started it.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                case 1000:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
    }
}
