/*
 * Shows a pageable list of gift items for a shopping cart and lets the user change each gift's
 * quantity, search by keyword or scanned code, or open a combination plan. Inputs come from the
 * host activity's intent in onCreate; if that intent carried a gift list it is shown directly,
 * otherwise ShopCartGESTask loads page one from the server. Each load rebuilds isChoose from the
 * rows whose isCurrent is "Y" and records the ids of the last such row, which submit returns when
 * no cart id is present. Quantity changes go through ShopcartAddGiftTask, which reloads page one
 * on success, and MoreShopCartGESTask appends later pages with the same keyword.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.RequestCombiItemsBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartNAddGiftRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartNGiftsRequest;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartNAddGiftResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartNGiftsResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RebuyAndGiftsFragment extends PageItemListFragment<ShopcartGiftsItemBean,ListView> {
    @Bind(R.id.et_Search)
    EditText search;
    @Bind(R.id.clear)
    ImageView clearImg;
    @Bind(R.id.tv_combi)
    TextView tvCombi;
    @Bind(R.id.tv_giveQty)
    TextView tvGiveQty;
    @Bind(R.id.ll_combi)
    LinearLayout llCombi;
    @Bind(R.id.ll_toCombi)
    LinearLayout llToCombi;

    /**
     * Request codes that onActivityResult uses to tell a scanner result from a combination-plan
     * result.
     */
    public static final int SCAN = 1000;
    public static final int COMBI = 1001;
    /**
     * Maps list position to whether that row is the current gift; the same map instance is handed
     * to the adapter, so updates here are seen there on the next redraw.
     */
    public Map<Integer,Boolean> isChoose = new HashMap<>();
    private List<ShopcartGiftsItemBean> items = new ArrayList<>();
    String shopCartId;
    private String sptype,planId,entrance;
    /**
     * Sent unchanged as the select flag with every quantity change.
     */
    String isSelect = "Y";
    /**
     * keyWord stays null until a search or scan; specId, itemId and pid hold the last row marked
     * current by the most recent load.
     */
    private String keyWord,specId,itemId,pid;
    public List<RequestCombiItemsBean> combiItemsBean = new ArrayList<>();
    /**
     * The arguments bundle is empty; every input is read from the activity's intent in onCreate
     * instead.
     */
    public static RebuyAndGiftsFragment newInstance() {
        RebuyAndGiftsFragment fragment = new RebuyAndGiftsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any missing extra yields null. A null or empty shopCartId later makes submit return the
        // selected item's ids instead of only RESULT_OK.
        shopCartId = getActivity().getIntent().getStringExtra("shopCartId");
        sptype = getActivity().getIntent().getStringExtra("sptype");
        planId = getActivity().getIntent().getStringExtra("planId");
        entrance = getActivity().getIntent().getStringExtra("entrance");
        // The cast is unchecked; a missing extra leaves items null, which the isNotEmpty check in
        // onViewCreated handles by fetching from the server.
        items = (List<ShopcartGiftsItemBean>) getActivity().getIntent().getSerializableExtra("giftItems");
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Example: rows with isCurrent N, Y, N give isChoose {0:false, 1:true, 2:false} and take
        // specId, itemId and pid from row 1. With two "Y" rows, the later row's ids win.
        if(CollectionUtil.isNotEmpty(items)){
            int len = items.size();
            for(int i=0;i<len;i++){
                if(items.get(i).getIsCurrent().equals("Y")){
                    isChoose.put(i,true);
                    specId = items.get(i).getSpecId();
                    itemId = items.get(i).getItemId();
                    pid = items.get(i).getPid();
                }else{
                    isChoose.put(i,false);
                }
            }
            setData(items);
        }else{
            // With no preloaded list, page one is fetched with a null keyword.
            new ShopCartGESTask().send();
        }

        //搜索编辑框 监听回车事件
        search.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware enter key fires both a down and an up event; only the down event
            // searches, and the up event is consumed. IME actions arrive with a null event and go
            // straight through.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                return true;
            }
            keyWord = search.getText().toString();
            new ShopCartGESTask().send();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput hides the keyboard if it is showing; the query button instead hides
            // it through the search field's window token.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            // Returning true consumes the action, so no default handling sends the query again.
            return true;
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_rebuy_and_gifts;
    }

    @Override
    protected SingleTypeAdapter<ShopcartGiftsItemBean> createAdapter(List<ShopcartGiftsItemBean> items) {
        // The items argument is not passed on; the adapter receives rows later through
        // setData/addData and shares isChoose and etChageListener with this fragment.
        return new RebuyAndGiftsAdapter(activity,isChoose,etChageListener,shopCartId);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // The 48dp bottom padding lets the last rows scroll clear of the bottom of the screen; the
        // sides get 16dp.
        int padding = DisplayUtil.dip2px(16f);
        absListView.setPadding(padding,0,padding,DisplayUtil.dip2px(48f));
    }
    @OnClick(R.id.tv_submit)
    public void onClick() {
        if(StringUtil.isNotEmpty(shopCartId)){
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }else{
            getActivity().setResult(Activity.RESULT_OK,new Intent().putExtra("itemId",itemId).putExtra("specId",specId).putExtra("pid",pid));
            getActivity().finish();
        }
    }

    @OnTextChanged(R.id.et_Search)
    public void On_TextChanged() {
        // The clear icon is visible only while the field has text; for example, typing "a" shows
        // it and deleting back to empty hides it.
        clearImg.setVisibility(StringUtil.isNotEmpty(search.getText().toString())?View.VISIBLE:View.GONE);
    }

    @OnClick({R.id.iv_return,R.id.iv_query,R.id.clear,R.id.iv_scan,R.id.ll_combi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.iv_query:
                // Searches the same way as the enter key: it takes the current text as keyWord and
                // reloads from page one.
                keyWord = search.getText().toString();
                new ShopCartGESTask().send();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
                break;
            case R.id.clear:
                // Clearing the text hides the clear icon through On_TextChanged, but keyWord keeps
                // the old query until the next search.
                search.setText("");
                InputMethodUtil.showSoftInput(search);
                break;
            case R.id.iv_scan:
                startActivityForResult(ShopCartScanActivity.createIntent(activity), SCAN);
                break;
            case R.id.ll_combi:
                // A non-empty entrance means this screen was opened from the combination screen,
                // so finishing returns there instead of opening another copy of it.
                if(StringUtil.isNotEmpty(entrance)){//从组合方案界面跳过来
                    getActivity().finish();
                } else{
                    startActivityForResult(CombiIndexActivity.createIntent(activity, shopCartId,"gift"), COMBI);
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled scan leaves the list and
        // keyword unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case COMBI:
                    // Once a combination plan finishes with OK, this screen also closes with OK,
                    // passing the success back to its own caller.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case SCAN:
                    // The scanned code replaces the keyword and page one is reloaded, just like a
                    // typed search.
                    keyWord = data.getStringExtra("code");
                    new ShopCartGESTask().send();
                    break;

            }
        }
    }

    /**
     * Callbacks from adapter rows. Each one sends the new absolute quantity for the gift, not a
     * difference from the old value.
     */
    public RebuyAndGiftsAdapter.CounterEtChageListener etChageListener = new RebuyAndGiftsAdapter.CounterEtChageListener() {
        @Override
        public void getChangeListener(final ShopcartGiftsItemBean item) {
            // A one-element array, so the click lambda can assign the parsed count.
            int[] goodsNum = {0};
            final Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity, item.getQuantity());
            dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                final EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                // Empty input leaves the dialog open; only a non-empty entry dismisses it and
                // sends the request.
                if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                    dialogEditgoods.dismiss();
                    goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                    new ShopcartAddGiftTask(shopCartId,item.getPid(),item.getItemId(),item.getSpecId(),isSelect,goodsNum[0]).send();
                }
            });
        }

        @Override
        public void addOnClickListener(final ShopcartGiftsItemBean item) {
            // Example: quantity 2 sends 3. The row itself is not changed here; the list is
            // refreshed after the server replies.
            new ShopcartAddGiftTask(shopCartId,item.getPid(),item.getItemId(),item.getSpecId(),isSelect,item.getQuantity()+1).send();
        }

        @Override
        public void delOnClickListener(final ShopcartGiftsItemBean item) {
            // Stops at zero, so a negative quantity is never sent.
            if(item.getQuantity()==0){
                return;
            }
            new ShopcartAddGiftTask(shopCartId,item.getPid(),item.getItemId(),item.getSpecId(),isSelect,item.getQuantity()-1).send();
        }
    };

    /**
     * Holds one quantity-change request. On success it refreshes the list and updates the
     * received/given counter.
     */
    class ShopcartAddGiftTask extends AsyncHttpTask<ShopCartNAddGiftResponse>{
        private String itemId,specId,pid,shopCartId,isSelect;
        private int quantity;

        public ShopcartAddGiftTask(String shopCartId, String pid, String itemId, String specId, String isSelect,int quantity) {
            this.shopCartId = shopCartId;
            this.pid = pid;
            this.itemId = itemId;
            this.specId = specId;
            this.isSelect = isSelect;
            this.quantity = quantity;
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
        public void onNormal(ShopCartNAddGiftResponse res) {
            // The check keeps the callback from touching views once the screen is closing.
            if (!RebuyAndGiftsFragment.this.isFinishing()) {
                notifyDataSetChanged();
                // Reloads from page one so quantities and current flags match the server after the
                // change.
                new ShopCartGESTask().send();
                // Example: getQty 1 and giveQty 3 display as "1/3件".
                tvGiveQty.setText(String.format("%s/%s件", res.getGetQty(),res.getGiveQty()));
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartNAddGiftRequest(shopCartId,pid,itemId,specId,isSelect,quantity);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class ShopCartGESTask extends AsyncHttpTask<ShopCartNGiftsResponse> {
        @Override
        public void onStart() {
            RebuyAndGiftsFragment.this.showLoading();
        }

        @Override
        public void onFinish() {
            RebuyAndGiftsFragment.this.dismissLoading();
        }

        @Override
        public void onNormal(ShopCartNGiftsResponse res) {
            if (!RebuyAndGiftsFragment.this.isFinishing()) {
                // Replaces the items reference with the response list, dropping any earlier pages
                // or preloaded list.
                items = res.getDataLine();
                int len = items.size();
                for(int i=0;i<len;i++){
                    if(items.get(i).getIsCurrent().equals("Y")){
                        isChoose.put(i,true);
                        specId = items.get(i).getSpecId();
                        itemId = items.get(i).getItemId();
                        pid = items.get(i).getPid();
                    }else{
                        isChoose.put(i,false);
                    }
                }
                tvGiveQty.setText(String.format("%s/%s件", res.getGetQty(),res.getGiveQty()));
                tvCombi.setText(res.getPlanTitle());
                // The match ignores case. llToCombi is only ever made visible here, so once shown
                // it stays visible for later loads.
                if(res.getPlanType().equalsIgnoreCase("P003")){
                    llToCombi.setVisibility(View.VISIBLE);
                }
                setData(items);
                // Hands the response to the paging base class, which tracks whether more pages can
                // be loaded.
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ShopCartNGiftsRequest request = new ShopCartNGiftsRequest(keyWord,shopCartId);
            // Uses resetPageIndex, while the load-more task uses getPageIndex, so a search or
            // refresh starts paging again instead of continuing.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreShopCartGESTask().send();
    }

    private class MoreShopCartGESTask extends AsyncHttpTask<ShopCartNGiftsResponse> {
        @Override
        public void onStart() {
            RebuyAndGiftsFragment.this.showLoading();
        }

        @Override
        public void onFinish() {
            // Load-more completion is reported to the base class before the loading indicator is
            // dismissed.
            RebuyAndGiftsFragment.this.loadMoreTaskFinish();
            RebuyAndGiftsFragment.this.dismissLoading();
        }

        @Override
        public void onNormal(ShopCartNGiftsResponse res) {
            if (!RebuyAndGiftsFragment.this.isFinishing()) {
                // The new page is appended to items before isChoose is rebuilt over the whole
                // list, so its keys stay equal to row positions in the combined list. addData
                // hands only the new page to the adapter.
                items.addAll(res.getDataLine());
                int len = items.size();
                for(int i=0;i<len;i++){
                    if(items.get(i).getIsCurrent().equals("Y")){
                        isChoose.put(i,true);
                        specId = items.get(i).getSpecId();
                        itemId = items.get(i).getItemId();
                        pid = items.get(i).getPid();
                    }else{
                        isChoose.put(i,false);
                    }
                }
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ShopCartNGiftsRequest request = new ShopCartNGiftsRequest(keyWord,shopCartId);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
