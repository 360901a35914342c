/*
 * Lets the user pick one discount plan from a list passed in through the hosting activity's
 * intent, then sends that choice to the server. onCreate reads the plans list, shopCartId and
 * memberId from the intent. onViewCreated then marks the row whose isCurrent flag is "Y" as chosen
 * and records its planId. The isChoose map, keyed by row position, is shared with the adapter,
 * which reads it to draw selection state, and each click rewrites it so only the clicked row is
 * true. Submitting runs one of two request tasks depending on whether a shopCartId was supplied,
 * and each closes the activity with RESULT_OK on success.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.EditPreferentiaItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartConfirmRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartUpdatePlanRequest;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartConfirmResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartUpdatePlanResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditpreferntiaFragment extends ItemListFragment<EditPreferentiaItemBean, ListView> {

    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Selection flags keyed by row position; this same map instance is handed to the adapter in
     * createAdapter, so writes here show on the next redraw without passing it again.
     */
    public Map<Integer, Boolean> isChoose = new HashMap<>();
    /**
     * Id of the currently chosen plan, sent by whichever submit task runs; stays null if no row is
     * marked current and none is clicked.
     */
    private String planId;
    private String memberId;
    private String shopCartId;
    private List<EditPreferentiaItemBean> plans;
    public static EditpreferntiaFragment newInstance() {
        Bundle args = new Bundle();
        EditpreferntiaFragment fragment = new EditpreferntiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be filled before onViewCreated and onListItemClick, which both read plans.size();
        // the "plans" extra is cast to a list of plan beans.
        plans = (List<EditPreferentiaItemBean>) getActivity().getIntent().getSerializableExtra("plans");
        shopCartId=getActivity().getIntent().getStringExtra("shopCartId");
        memberId=getActivity().getIntent().getStringExtra("memberId");
    }
    @Override
    public void onListItemClick(int position, EditPreferentiaItemBean item) {
        super.onListItemClick(position, item);
        planId=item.getPlanId();
        int len=plans.size();
        // Clears every row first so only the tapped position ends up true, e.g. with three plans
        // and a tap on row 2 the map becomes {0=false, 1=false, 2=true}.
        for (int i = 0; i < len; i++) {
            isChoose.put(i, false);
        }
        isChoose.put(position, true);
        // Redraws the rows and rebinds the same plans list so the adapter picks up the updated
        // flags.
        notifyDataSetChanged();
        setData(plans);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int len=plans.size();
        for (int i = 0; i < len; i++) {
               // A plan with isCurrent "Y" starts selected and seeds planId, so submitting without
               // tapping keeps the current plan.
               if(plans.get(i).getIsCurrent().equals("Y")){
                isChoose.put(i, true);
                   planId=plans.get(i).getPlanId();
            }else{
                isChoose.put(i, false);
            }
        }
        setData(plans);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_editpreferntia;
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 10dp of padding on each side, and 48dp of space below the last row.
        final int padding = DisplayUtil.dip2px(10f);
        absListView.setPadding(padding, 0, padding, DisplayUtil.dip2px(48f));
    }

    @Override
    protected SingleTypeAdapter<EditPreferentiaItemBean> createAdapter(
            List<EditPreferentiaItemBean> items) {
        // The adapter receives the shared isChoose map so it can draw each row's selection state.
        return new EditPreferntiaAdapter(activity,isChoose);
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // With a shopCartId the existing cart's plan is updated; without one, the chosen plan is
        // confirmed for the member and its planId is handed back to the caller.
        if(StringUtil.isNotEmpty(shopCartId)){
            new ShopCartUpdatePlanTask().send();
        }else{
            new ShopCartConfirmTask().send();
        }
    }

    /**选择购物车信息*/
    private class ShopCartConfirmTask extends AsyncHttpTask<ShopCartConfirmResponse> {
        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(ShopCartConfirmResponse data) {
            // The result is set and the activity finished only when isFinishing() reports false;
            // the chosen planId goes back under the "planId" extra.
            if (!isFinishing()) {
                //成功后进入处理
                getActivity().setResult(Activity.RESULT_OK,new Intent().putExtra("planId",planId));
                getActivity().finish();
            }
        }
        @Override
        protected BaseRequest getRequest() {
            // Confirms the member's chosen plan, using memberId and planId as they stand at that
            // point.
            return new ShopCartConfirmRequest(memberId,planId);
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    /**更改优惠方案*/
    private class ShopCartUpdatePlanTask extends AsyncHttpTask<ShopCartUpdatePlanResponse> {
        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(ShopCartUpdatePlanResponse data) {
            if (!isFinishing()) {
                //成功后进入处理
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
        @Override
        protected BaseRequest getRequest() {
            // Pairs the cart id from the intent with the plan chosen in the list.
            return new ShopCartUpdatePlanRequest(shopCartId,planId);
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
