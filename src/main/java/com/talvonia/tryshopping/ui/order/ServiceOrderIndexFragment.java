/*
 * Lists service goods page by page, filtered by an optional keyword, and lets the user change how
 * many of each are in the shopping cart. A cart change sends a merge request, and a successful
 * merge reloads both the goods list and the cart totals. Those totals drive the badge count that
 * the submit button checks before it opens order confirmation. An OK result from the cart or the
 * confirm screen closes the host activity with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.PlaceOrderGoodsRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartCountRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.response.place.PlaceOrderGoodsResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartCountResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.ui.shopcart.ShopCartActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ServiceOrderIndexFragment extends PageItemListFragment<GoodsBean,ListView> {

    @Bind(R.id.tv_rednum)
    TextView tvRednum;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.et_Search)
    EditText search;
    @Bind(R.id.clear)
    ImageView clearImg;

    /**
     * Read from the host activity's intent in onViewCreated and passed on unchanged to the cart
     * and confirm-order screens.
     */
    private MemberItemBean member;
    private String memberId;
    /**
     * Null until the user first searches; both list tasks send it, so a refresh and a load-more
     * use the same filter.
     */
    private String keyWord;

    public static ServiceOrderIndexFragment newInstance() {
        Bundle args = new Bundle();
        ServiceOrderIndexFragment fragment = new ServiceOrderIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reloads the goods and the cart totals each time the fragment resumes, so quantities changed
     * on another screen show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        new ServiceOrderindexTask().send();
        new shopCartCountTask().send();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        member = (MemberItemBean) getActivity().getIntent().getSerializableExtra("member");
        memberId = getActivity().getIntent().getStringExtra("memberId");
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter press delivers both a down and an up event; the up event is
                // consumed without searching, so one press sends one query, and a soft-keyboard
                // action with a null event still searches.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                // The keyword is stored, not passed, so later load-more pages keep the same
                // filter. Returning true consumes the action, so no default handling sends the
                // query again.
                keyWord = search.getText().toString();
                new ServiceOrderindexTask().send();
                InputMethodUtil.hideSoftInputFromWindow(search);
                return true;
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_service_order_index;
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // The items argument is not used; the adapter gets counterEtChageListener so that the
        // quantity controls in each row call back into this fragment.
        return new ServiceOrderIndexAdapter(activity,counterEtChageListener);
    }

    /**
     * 下拉刷新
     */

    private class ServiceOrderindexTask extends AsyncHttpTask<PlaceOrderGoodsResponse>{

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PlaceOrderGoodsResponse res) {
            // A response that arrives while the host is closing is ignored, so no views are
            // touched.
            if (isFinishing()) return;
            // setData replaces all rows, unlike the load-more task, which appends them.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PlaceOrderGoodsRequest request = new PlaceOrderGoodsRequest("serviceItem", "Y", keyWord, null);
            // The request type "serviceItem" and flag "Y" match the load-more request; only
            // resetPageIndex here versus getPageIndex there differs.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * 上拉加载
     */

    @Override
    public void loadMoreTask() {
        // Sends the next page using the same keyword as the last search.
        new MoreServiceOrderindexTask().send();
    }

    private class MoreServiceOrderindexTask extends AsyncHttpTask<PlaceOrderGoodsResponse>{

        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void send() {
            super.send();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // Called here rather than in onNormal, which returns early while the host is
            // finishing.
            loadMoreTaskFinish();
            dismissLoading();
        }
        @Override
        public void onNormal(PlaceOrderGoodsResponse res) {
            if (isFinishing()) return;
            // addData appends the page below the rows already shown.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PlaceOrderGoodsRequest request = new PlaceOrderGoodsRequest("serviceItem", "Y", keyWord, null);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     *
     * 加减数量
     */

    private ServiceOrderIndexAdapter.CounterEtChageListener counterEtChageListener = new ServiceOrderIndexAdapter.CounterEtChageListener() {
        @Override
        public void getChangeListener(final GoodsBean goodsBean) {
            // A one-element array, because the anonymous click listener can write into a final
            // array but cannot reassign a captured local.
            final int[] goodsNum = {0};
            // The dialog is opened with the row's current cart quantity.
            final Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity,goodsBean.getShopCartQty());
            dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                    // An empty field leaves the dialog open and sends nothing.
                    if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                        dialogEditgoods.dismiss();
                        goodsNum[0] = Integer.valueOf(tvCount.getText().toString());
                        // The typed number is sent as the new total quantity, not as a change:
                        // typing 5 for an item that has 2 sets it to 5.
                        new ShopCartMergeTask(goodsBean.getItemId(),goodsBean.getSpecId(),goodsNum[0]).send();
                    }
                }
            });
        }

        @Override
        public void addOnClickListener(GoodsBean goodsBean) {
            // Sends the current quantity plus one as the new total, e.g. 2 becomes 3.
            new ShopCartMergeTask(goodsBean.getItemId(),goodsBean.getSpecId(),goodsBean.getShopCartQty() + 1).send();
        }

        @Override
        public void delOnClickListener(GoodsBean goodsBean) {
            // At 0 nothing is sent; at 1 the request sets the quantity to 0.
            if (goodsBean.getShopCartQty() != 0){
                new ShopCartMergeTask(goodsBean.getItemId(),goodsBean.getSpecId(),goodsBean.getShopCartQty() -1).send();
            }
        }
    };

    @OnTextChanged(value = R.id.et_Search,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged(){
        // Shows the clear icon only while the box has text, e.g. "" hides it and "a" shows it.
        clearImg.setVisibility(StringUtil.isNotEmpty(search.getText().toString()) ? View.VISIBLE : View.GONE);
    }
    @OnClick({R.id.iv_return,R.id.iv_query,R.id.tv_submit,R.id.rl_toShop,R.id.clear})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.iv_query:
                // Same search as the keyboard action, but the soft keyboard stays open.
                keyWord = search.getText().toString();
                new ServiceOrderindexTask().send();
                break;
            case R.id.tv_submit:
                // tvRednum holds the total cart quantity set by shopCartCountTask, including "0"
                // while the badge is hidden, so an empty cart shows a toast instead of opening
                // confirmation.
                if (Integer.parseInt(tvRednum.getText().toString()) == 0){
                    ToastUtil.showMessage("还没有选中商品");
                }else {
                    startActivityForResult(NewConfirmOrderActivity.createIntent_shopcart(activity,memberId,member), NEWORDER);
                }
                break;
            case R.id.rl_toShop:
                startActivityForResult(ShopCartActivity.createIntent(activity,member,memberId),TOORDER);
                break;
            case R.id.clear:
                // Clearing the text hides the clear icon through On_TextChanged but leaves keyWord
                // alone, so later refreshes still filter by the old keyword until the user
                // searches again.
                search.setText("");
                InputMethodUtil.showSoftInput(search);
                break;
        }
    }

    /**
     * Request codes that tell onActivityResult whether the cart screen or the confirm-order screen
     * returned.
     */
    private static final int TOORDER = 1001;
    private static final int NEWORDER = 1002;//去下单页面

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either screen returning RESULT_OK passes OK to the host's caller and closes the host;
        // any other result leaves this screen open.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TOORDER:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case NEWORDER:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        }
    }

    /**
     * 获取共多少框商品
     */
    private class shopCartCountTask extends AsyncHttpTask<ShopCartCountResponse>{

        @Override
        public void onNormal(ShopCartCountResponse res) {
            if (isFinishing()) return;
            // The total money and quantity come from the server rather than being summed from the
            // rows, so rows not yet paged in still count.
            tvPrice.setText(Utils.MoneyFormat(res.getTotalMoney()));
            // At quantity 0 the badge is hidden, but its text is still set to "0" for the submit
            // check.
            tvRednum.setVisibility(res.getTotalQty() == 0 ? View.GONE : View.VISIBLE);
            tvRednum.setText(res.getTotalQty() + "");
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartCountRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * 服务订货
     */

    class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {

        private String itemId;
        private String specId;
        private int quantity;
        /**
         * quantity is the new total for this item and spec, not an increment.
         */
        public ShopCartMergeTask(String itemId, String specId, int quantity){
            super();
            this.itemId = itemId;
            this.specId = specId;
            this.quantity = quantity;
        }

        @Override
        public void onNormal(ShopCartMergeResponse res) {
            if (isFinishing()) return;
            // A successful merge reloads the list from its first request, which also drops any
            // pages added by load-more.
            new ServiceOrderindexTask().send();
            new shopCartCountTask().send();

        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartMergeRequest(itemId,specId,quantity,null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
