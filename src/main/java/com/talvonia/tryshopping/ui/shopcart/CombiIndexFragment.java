/*
 * Shows a paged, searchable list of cart items for one plan, whose id arrives as an argument,
 * together with the plan title, item count, total price and an entry to a rebuy-or-gift screen,
 * and lets the user change item quantities. CombiItemsTask reloads from the first page whenever
 * the keyword changes, a scan returns, or a quantity is saved. MoreCombiItemsTask appends later
 * pages, and ShopCartMergeTask posts one item's new quantity before triggering that reload.
 * keyWord, spType and mainSpecId are shared state: searches and scans write keyWord, and the
 * latest first-page response writes spType and mainSpecId, which the click handler and the
 * quantity listener then read. The adapter's quantity buttons call back through ICouterListener.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.app.Dialog;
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

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.CombiIndexItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartMergeRequest;
import com.talvonia.tryshopping.entity.request.shopcart.CombiItemsRequest;
import com.talvonia.tryshopping.entity.response.place.ShopCartMergeResponse;
import com.talvonia.tryshopping.entity.response.shopcart.CombiItemsResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class CombiIndexFragment extends PageItemListFragment<CombiIndexItemBean, ListView> {
    /**
     * The plan id read from the "id" argument. It is sent with every list request and passed to
     * the rebuy-or-gift screen.
     */
    private String id;
    /**
     * Stays null when no member is stored or the stored member id is empty, and is sent as-is in
     * every ShopCartMergeRequest.
     */
    private String memberId;
    /**
     * A single instance is handed to the adapter, so every row's buttons share it.
     */
    private ICouterListener iCouterListener = new ICouterListener();
    @Override
    protected int getContentView() {
        return R.layout.fragment_combi_index;
    }
    @Override
    protected SingleTypeAdapter<CombiIndexItemBean> createAdapter(List<CombiIndexItemBean> items) {
        // The items argument is not passed on. Rows reach the adapter through setData and addData
        // in the tasks below.
        return new CombiIndexAdapter(activity,iCouterListener);
    }

    /**
     * The id is stored under "id", which is the key onViewCreated reads back.
     */
    public static CombiIndexFragment newInstance(String id){
        Bundle args=new Bundle();
        CombiIndexFragment fragment=new CombiIndexFragment();
        args.putString("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // The sides get 16dp and the bottom 48dp, with no top padding, each converted to pixels by
        // DisplayUtil.dip2px.
        int padding10=DisplayUtil.dip2px(16);
        int paddingBottom=DisplayUtil.dip2px(48);
        absListView.setPadding(padding10,0,padding10,paddingBottom);
    }

    @Bind(R.id.et_Search)
    EditText search;
    @Bind(R.id.clear)
    ImageView clearImg;
    @Bind(R.id.tv_planTitle)
    TextView tvPlanTitle;
    @Bind(R.id.tv_toRebuyOrGift)
    TextView tvToRebuyOrGift;
    @Bind(R.id.ll_toRebuyOrGift)
    LinearLayout llToRebuyOrGift;
    @Bind(R.id.ll_RebuyOrGift)
    LinearLayout llRebuyOrGift;
    @Bind(R.id.tv_totalNum)
    TextView tvTotalNum;
    @Bind(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    private String entrance;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is non-null only when the fragment was built through newInstance.
        id=getArguments().getString("id");
        entrance = getActivity().getIntent().getStringExtra("entrance");
        MemberItemBean member = (MemberItemBean) PreferenceUtil.getObject("member");
        if(member!=null&& StringUtil.isNotEmpty(member.getMemberId())){
            memberId=member.getMemberId();
        }

        // The first load runs before any search, so keyWord is still null in this request.
        new CombiItemsTask().send();

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware Enter sends both a down and an up event. Only the down event, or a
                // null event from an IME action, triggers a search; other events are consumed with
                // no request.
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;
                }
                keyWord=search.getText().toString();
                new CombiItemsTask().send();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                // toggleSoftInput with HIDE_NOT_ALWAYS flips the keyboard state, while the query
                // button below hides it through the window token instead.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
        });



    }

    @OnTextChanged(value = R.id.et_Search,callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void On_TextChanged(){

        // The clear icon is visible only while the box holds text. For example, typing "a" shows
        // it, and clearing the box hides it again.
        clearImg.setVisibility(StringUtil.isNotEmpty(search.getText().toString())?View.VISIBLE:View.GONE);
    }




    @OnClick({R.id.iv_return,R.id.iv_query,R.id.tv_submit,R.id.rl_toShop,R.id.clear,R.id.iv_scan,R.id.ll_toRebuyOrGift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return://返回
                getActivity().finish();
                break;
            case R.id.iv_query://查询
                // Searching takes the box's current text, and CombiItemsTask resets paging, so
                // results start from the first page.
                keyWord=search.getText().toString();
                new CombiItemsTask().send();
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
                break;
            case R.id.tv_submit://提交
                // Submit and toShop both finish with RESULT_OK and no data Intent.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            case R.id.rl_toShop://提交
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
                break;
            case R.id.clear://搜索框右侧删除按钮
                search.setText("");
                InputMethodUtil.showSoftInput(search);
                break;
            case R.id.iv_scan://扫码
                // The scanned code comes back in onActivityResult under the SCAN request code.
                startActivityForResult(ShopCartScanActivity.createIntent(activity),SCAN);
                break;
            case R.id.ll_toRebuyOrGift://换购
                //送礼页面点搭配购本身结果直接返回到商品详情
                if (StringUtil.isNotEmpty(entrance)&&entrance.equalsIgnoreCase("gift")){
                    getActivity().finish();
                    break;
                }
                // spType is the value from the most recent CombiItemsTask response and is null
                // before one arrives. Control then falls into default, which only breaks.
                startActivityForResult(RebuyAndGiftsActivity.createCombiIntent(activity,id,spType,"combi"),TOREBUYORGIFT);
            default:break;
        }
    }
    private String keyWord;
    /**
     * Request codes that onActivityResult matches against requestCode.
     */
    public static final int SCAN = 1000;
    public static final int TOREBUYORGIFT = 1001;
    private String spType;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity=this.activity;
        // Cancelled or failed results are ignored, so data is read only after RESULT_OK.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case SCAN:
                    // The scanned code replaces keyWord and the list reloads from page one. The
                    // search box text itself is left unchanged.
                    keyWord=data.getStringExtra("code");
                    new CombiItemsTask().send();
                    break;
                case TOREBUYORGIFT:
                    // Control falls through into default, which only breaks.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                default:break;
            }
        }
    }

    /**
     * Performs a full reload of the list and refreshes every header view from the response.
     */
    private class CombiItemsTask extends AsyncHttpTask<CombiItemsResponse> {
        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(CombiItemsResponse res) {
            // UI updates are skipped once isFinishing() reports true, so the views are not touched
            // after the screen is closing.
            if (isFinishing()) return;

            ShopCartItemBean shopCartItemBean = res.getShopCartItemBean();
            // A plan status of "y", in any case, shows the rebuy-or-gift row, and hasGift then
            // decides whether its entry is shown. Any other status hides the whole row.
            if (shopCartItemBean.getPlanStatus()!=null&&shopCartItemBean.getPlanStatus().equalsIgnoreCase("y")){
                llRebuyOrGift.setVisibility(View.VISIBLE);
                if (res.getShopCartItemBean().getHasGift().equalsIgnoreCase("Y")){
                    llToRebuyOrGift.setVisibility(View.VISIBLE);
                }else {
                    llToRebuyOrGift.setVisibility(View.GONE);
                }
            }else{
                llRebuyOrGift.setVisibility(View.GONE);
            }
            tvPlanTitle.setText(shopCartItemBean.getPlanTitle());
            //判断spType
            switch (shopCartItemBean.getSpType()){
                // "buyGive" only sets the label. "buyAddPrice" also forces the entry visible even
                // when hasGift is not Y. Other types keep the label already shown.
                case "buyGive":
                    tvToRebuyOrGift.setText("领赠品");
                    break;
                case "buyAddPrice":
                    llToRebuyOrGift.setVisibility(View.VISIBLE);
                    tvToRebuyOrGift.setText("去换购");
                    break;
                default:break;
            }
            spType=shopCartItemBean.getSpType();
            // The count view is hidden at zero but still receives the text, so it shows the right
            // number once it becomes visible again.
            tvTotalNum.setVisibility(res.getTotalQty()!=0?View.VISIBLE:View.GONE);
            tvTotalNum.setText(res.getTotalQty()+"");
            tvTotalPrice.setText(Utils.MoneyFormat(res.getTotalRealMoney()));
            tvTip.setText(shopCartItemBean.getPlanTitle());
            // del reads mainSpecId to keep the plan's main item at one or more.
            mainSpecId = res.getShopCartItemBean().getSpecId();
            // setData replaces the rows, and updateHaveNextStatus uses the same response to decide
            // whether more pages can load.
            setData(res.getDataLine());
            updateHaveNextStatus(res);

        }



        @Override
        protected BaseRequest getRequest() {
            CombiItemsRequest request=new CombiItemsRequest(keyWord,id);
            // resetPageIndex makes this request fetch the first page, unlike MoreCombiItemsTask.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }



    }

    /**
     * This is the paging hook of the base list, and it appends the next page.
     */
    @Override
    public void loadMoreTask() {
        new MoreCombiItemsTask().send();
    }

    private class MoreCombiItemsTask extends AsyncHttpTask<CombiItemsResponse>{
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish tells the paging base that this load has ended.
            loadMoreTaskFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(CombiItemsResponse res) {
            if (isFinishing()) return;
            // addData appends rows but leaves the header totals from the first-page load
            // unchanged.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CombiItemsRequest request=new CombiItemsRequest(keyWord,id);
            // getPageIndex continues from the current page instead of resetting it.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    /**
     * Sends an item's absolute new quantity, not a change, and then reloads the whole list so the
     * totals and row counts match the response.
     */
    private class ShopCartMergeTask extends AsyncHttpTask<ShopCartMergeResponse> {
        private String itemId ;
        private String specId ;
        private String planId ;
        private int quantity ;

        public ShopCartMergeTask(String itemId, String specId, String planId, int quantity) {
            this.itemId = itemId;
            this.specId = specId;
            this.planId = planId;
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
        public void onNormal(ShopCartMergeResponse res) {
            if (isFinishing()) return;



            new CombiItemsTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            // memberId may be null here when no member id was stored.
            return new ShopCartMergeRequest(quantity, itemId, specId, planId, "N", memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }



    class ICouterListener implements CombiIndexAdapter.ICouterListener {

        private ICouterListener() {
        }

        @Override
        public void add(CombiIndexItemBean item) {
            // The quantity sent is the current one plus one, so an item at 2 is sent as 3.
            new ShopCartMergeTask(item.getItemId(), item.getSpecId(), item.getPlanId(), item.getShopCartQty()+1).send();
        }

        @Override
        public void del(CombiIndexItemBean item) {
            // Only the main spec item is kept at one or more. At quantity 1 it shows a toast,
            // while any other item at 1 is sent as 0.
            if(mainSpecId.equals(item.getSpecId())&&item.getShopCartQty() ==1){
                ToastUtil.showMessage("该商品数量不能少于1");
            }else{
                new ShopCartMergeTask(item.getItemId(),item.getSpecId(),item.getPlanId(),item.getShopCartQty()-1).send();
            }
        }

        @Override
        public void editNum(CombiIndexItemBean item) {
            // A one-element array lets the lambda below store the parsed number.
            final int[] goodsNum = {0};
            final Dialog dialogEditgoods = AlertDialogUtil.showEditGoodsNum(activity, item.getShopCartQty());
            dialogEditgoods.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                EditText  tvCount = (EditText) dialogEditgoods.findViewById(R.id.tv_count);
                // With an empty field the tap does nothing and the dialog stays open.
                if (StringUtil.isNotEmpty(tvCount.getText().toString())) {
                    dialogEditgoods.dismiss();
                    //获取手动输入的数量 与库存值比较
                    goodsNum[0] = Integer.valueOf(tvCount.getText().toString());

                    // The stock toast is only a warning. The entered quantity is still sent below,
                    // even when it exceeds getSpecInv().
                    if (goodsNum[0]>item.getSpecInv()){
                        ToastUtil.showMessage("当前商品库存不足");
                    }
                    new ShopCartMergeTask(item.getItemId(), item.getSpecId(), item.getPlanId(), goodsNum[0]).send();
                }
            });
        }
    }
    //购物车内活动商品主的商品id
    private String mainSpecId;

}
