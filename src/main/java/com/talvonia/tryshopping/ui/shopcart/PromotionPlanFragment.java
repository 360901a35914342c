/*
 * Shows the promotion plans for one shopping-cart entry, lets the user tick one, and submits that
 * plan's products. When the view is created, a request loads the plans for the cart id taken from
 * the host activity's intent. The response marks which plan is current, and the fragment records
 * that plan's planId and one RequestSuitBean per product. Tapping a plan toggles it and rebuilds
 * that selection. Choosing a product's spec opens another activity and, on RESULT_OK, reloads the
 * plans with the new spec. Submit sends the cart id, planId, pid and the selection, then finishes
 * the host activity with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.RequestSuitBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartSuitsItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.SuitProductItems;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartAddGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartGESRequest;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartAddGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartGESResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.place.PlaceOrderSubSpecSecondActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionPlanFragment extends ItemListFragment<ShopCartSuitsItemBean,ListView> {
    private String shopCartId;
    /**
     * Keyed by list position. The adapter is given this same map instance, so changes made here
     * show on the next refresh of the list.
     */
    public Map<Integer,Boolean> isChoose = new HashMap<>();//判断点击方案是否打勾，或取消
    private List<ShopCartSuitsItemBean> items = new ArrayList<>();
    /**
     * Last plan and product touched. toChooseSpec sets planId, pid and itemId, and
     * onActivityResult sets specId. RefreshShopCartGESTask sends all four, and submit sends planId
     * and pid.
     */
    private String specId,planId,itemId,pid;
    private RequestSuitBean requestSuitBean = new RequestSuitBean();
    /**
     * Products of the ticked plan, sent by the submit request. It is replaced by a new list on
     * every tap and every reload, and stays empty after a tap that unticks the plan.
     */
    private List<RequestSuitBean> requestSuitItem = new ArrayList<>();
    /**
     * Request code matched in onActivityResult to tell the spec-picker result apart.
     */
    private final int CHOOSESPEC = 1000;//选择规格
    public static PromotionPlanFragment newInstance() {
        Bundle bundle = new Bundle();
        PromotionPlanFragment fragment = new PromotionPlanFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the host activity's intent, not from this fragment's arguments, so the
        // launching intent must carry "shopCartId".
        shopCartId = getActivity().getIntent().getStringExtra("shopCartId");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time the view is created, the plans are fetched again and the selection state is
        // rebuilt from the response.
        new ShopCartGESTask().send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int padding = DisplayUtil.dip2px(10);
        absListView.setPadding(padding,0,padding,DisplayUtil.dip2px(48));
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_promotion_plan;
    }

    @Override
    protected SingleTypeAdapter<ShopCartSuitsItemBean> createAdapter(List<ShopCartSuitsItemBean> items) {
        // The items argument is not passed on; rows reach the adapter later through setData.
        return new PromotionPlanAdapter(activity,fragmentManager,isChoose,chooseListener);
    }
    private PromotionPlanAdapter.chooseListener chooseListener = new PromotionPlanAdapter.chooseListener() {
        // Rebuilds the selection from scratch: every other position is cleared, and the tapped one
        // flips. For example, with three plans, tapping an unticked position 1 gives {0:false,
        // 1:true, 2:false} and fills requestSuitItem with plan 1's products. Tapping it again sets
        // 1 to false and leaves requestSuitItem empty, while planId keeps plan 1's id.
        @Override
        public void choose(ShopCartSuitsItemBean item, int position) {
            requestSuitItem = new ArrayList<>();
            int len = items.size();
            for (int i = 0; i < len;i++){
                if (i == position){
                    // Unboxes the stored flag, so a load task must already have put an entry for
                    // every position.
                    if (!isChoose.get(position)){
                        isChoose.put(position,true);//返回的数据如果是 true 显示  为false隐藏
                        planId = item.getPlanId();
                        int jlen = item.getItems().size();
                        for (int j = 0; j < jlen; j++){
                            requestSuitBean = new RequestSuitBean();
                            requestSuitBean.setSpecId(item.getItems().get(j).getSpecId());
                            requestSuitBean.setItemId(item.getItems().get(j).getItemId());
                            requestSuitBean.setPid(items.get(i).getItems().get(j).getPid());
                            requestSuitItem.add(requestSuitBean);
                        }
                    }else {
                        isChoose.put(position,false);
                    }
                }else {
                    isChoose.put(i,false);
                }
            }
            // Redraws the rows so the adapter reads the updated flags from the shared map.
            notifyDataSetChanged();
            setData(items);
        }

        @Override
        public void toChooseSpec(ShopCartSuitsItemBean items,SuitProductItems suitItem) {
            // Remembers which plan and product the spec is being chosen for, so the refresh
            // request can name them once the picker returns.
            planId = items.getPlanId();
            pid = suitItem.getPid();
            itemId = suitItem.getItemId();
            startActivityForResult(PlaceOrderSubSpecSecondActivity.createIntent(activity,
                    suitItem.getItemId(), "chooseSpec"), CHOOSESPEC);
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the returned intent is then expected to carry "specId".
        if(resultCode==activity.RESULT_OK){
            switch (requestCode){
                case CHOOSESPEC:
                    specId = data.getStringExtra("specId");
                    new RefreshShopCartGESTask().send();//根据specId,itemId,planId,pid刷新方案信息
                    break;
            }
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Submits the currently recorded plan and product selection.
        new ShopcartAddGiftTask().send();
    }

    private class ShopcartAddGiftTask extends AsyncHttpTask<ShopCartAddGiftResponse>{

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ShopCartAddGiftResponse res) {
            // Skips the finish when the activity is already finishing, for example when the user
            // left while the request was running.
            if(!isFinishing()){
                // Reports RESULT_OK to whatever started the host activity for a result.
                getActivity().setResult(activity.RESULT_OK);
                getActivity().finish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The selection comes from the last tap or the last load, whichever ran later.
            return new ShopCartAddGiftRequest(shopCartId,planId,pid,requestSuitItem);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //获取选择规格后的方案信息
    private class RefreshShopCartGESTask extends AsyncHttpTask<ShopCartGESResponse>{
        @Override
        public void onNormal(ShopCartGESResponse res) {
            // Handles the response the same way as the initial load; only the request differs.
            if(!isFinishing()){
                requestSuitItem = new ArrayList<>();
                items = res.getSuits();
                int len = items.size();
                for (int i = 0; i < len; i++){
                    // A plan counts as chosen when the server marks it current with "Y". If
                    // several are marked, planId ends as the last one's, while requestSuitItem
                    // collects the products of all of them.
                    if (items.get(i).getIsCurrent().equals("Y")){
                        isChoose.put(i,true);//返回的数据如果是 true 显示  为false隐藏
                        planId = items.get(i).getPlanId();
                        int jlen = items.get(i).getItems().size();
                        for (int j = 0; j < jlen; j++){
                            requestSuitBean = new RequestSuitBean();
                            requestSuitBean.setSpecId(items.get(i).getItems().get(j).getSpecId());
                            requestSuitBean.setItemId(items.get(i).getItems().get(j).getItemId());
                            requestSuitBean.setPid(items.get(i).getItems().get(j).getPid());
                            requestSuitItem.add(requestSuitBean);
                        }
                    }else {
                        isChoose.put(i,false);
                    }
                }
                setData(items);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Sends the spec just chosen together with the plan, product and item it belongs to,
            // so the server can return updated plans.
            return new ShopCartGESRequest(shopCartId,planId,itemId,specId,pid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Initial load of the plans for this cart entry, started from onViewCreated.
     */
    private class ShopCartGESTask extends AsyncHttpTask<ShopCartGESResponse>{
        @Override
        public void onNormal(ShopCartGESResponse res) {
            if(!isFinishing()){
                requestSuitItem = new ArrayList<>();
                items = res.getSuits();
                int len = items.size();
                for (int i = 0; i < len; i++){
                    if (items.get(i).getIsCurrent().equals("Y")){
                        isChoose.put(i,true);//返回的数据如果是 true 显示  为false隐藏
                        planId = items.get(i).getPlanId();
                        int jlen = items.get(i).getItems().size();
                        for (int j = 0; j < jlen; j++){
                            requestSuitBean = new RequestSuitBean();
                            requestSuitBean.setSpecId(items.get(i).getItems().get(j).getSpecId());
                            requestSuitBean.setItemId(items.get(i).getItems().get(j).getItemId());
                            requestSuitBean.setPid(items.get(i).getItems().get(j).getPid());
                            requestSuitItem.add(requestSuitBean);
                        }
                    }else {
                        isChoose.put(i,false);
                    }
                }
                setData(items);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Only the cart id is sent, so the server decides which plan is current.
            return new ShopCartGESRequest(shopCartId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
