/*
 * Hosts the discount screen. It reads minDiscount and judge from the launching intent, loads the
 * goods with DiscountIndexTask and builds a DiscountIndexAdapter wired to etTouchListener. As rows
 * change, the listener keeps upBeanList, a list of (cart id, discount) entries. Tapping submit
 * sends upBeanList in TurnDiscountTask and finishes the activity on success. maxDiscount is shared
 * state: in amount mode ("1") it is reset to each item's list price before every check, and
 * otherwise it stays at its starting value of 10.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.shopcart.TurnDiscountUpBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.shopcart.DiscountIndexRequest;
import com.talvonia.tryshopping.entity.request.shopcart.TurnDiscountRequest;
import com.talvonia.tryshopping.entity.response.shopcart.DiscountIndexResponse;
import com.talvonia.tryshopping.entity.response.shopcart.TurnDiscountResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class DiscountIndexFragment extends ItemListFragment<GoodsBean, ListView>{

    @Bind(R.id.tv_submit) TextView tvSubmit;
    @Bind(R.id.tv_mindiscount) TextView tvMindiscount;
    @Bind(R.id.tv_textview1) TextView tvextview1;
    /**
     * This is an exclusive upper bound. In amount mode it is overwritten with the current item's
     * list price before each use.
     */
    double maxDiscount = 10;

    private double minDiscount;
    String judge;

    /**
     * This is the list submitted by TurnDiscountTask. delInList replaces it with a new list rather
     * than changing it in place.
     */
    List<TurnDiscountUpBean> upBeanList=new ArrayList<>();
    TurnDiscountUpBean upBean;
    /**
     * 新建实例
     */
    public static DiscountIndexFragment newInstance() {
        Bundle args = new Bundle();
        DiscountIndexFragment fragment = new DiscountIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int getContentView() {
        return R.layout.content_discount_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDoubleExtra falls back to 0 when the intent has no "minDiscount". judge stays null if
        // absent, which makes every judge check take its rate branch.
        minDiscount=getActivity().getIntent().getDoubleExtra("minDiscount",0);
        judge=getActivity().getIntent().getStringExtra("judge");
        tvMindiscount.setText(minDiscount+"");
        new DiscountIndexTask().send();
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        // The adapter gets its values straight from the intent, not from the fields set in
        // onViewCreated.
        minDiscount=getActivity().getIntent().getDoubleExtra("minDiscount",0);
        judge=getActivity().getIntent().getStringExtra("judge");
        return new DiscountIndexAdapter(activity,tvSubmit,etTouchListener,minDiscount,judge);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int pading = DisplayUtil.dip2px(16);
        // The padding is converted from 16 dp to pixels and applied only on the left and right.
        absListView.setPadding(pading, 0, pading, 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_submit})
    public void onClick() {
     new TurnDiscountTask().send();
    }

    /**
     * 手动输入事监听事件
     */
    private DiscountIndexAdapter.EtTouchListener etTouchListener =new DiscountIndexAdapter.EtTouchListener() {
        @Override
        public void getChangeListener(GoodsBean item, EditText etQuery) {
        }

        @Override
        public void addInList(GoodsBean item) {
            // In amount mode the cap is the item's own list price, so an amount equal to the full
            // price is not accepted.
            if (("1").equals(judge)){
                maxDiscount=item.getListPrice();
            }
            // Only discounts strictly between 0 and the cap are added. For example, a rate of 10
            // or an amount of 0 is never added.
            if (item.getMydiscount()>0&&item.getMydiscount()<maxDiscount){
                upBean=new TurnDiscountUpBean(item.getId(),item.getMydiscount());
                upBeanList.add(upBean);
            }
        }

        @Override
        public void delInList(final GoodsBean item) {
            // Removes every entry whose shopCartId equals the item's id by building a fresh list.
            upBeanList= Stream.of(upBeanList).filter(new Predicate<TurnDiscountUpBean>() {
                @Override
                public boolean test(TurnDiscountUpBean value) {
                    return !(item.getId().equals(value.getShopCartId()));
                }
            }).collect(Collectors.<TurnDiscountUpBean>toList());
        }

        @Override
        public void edit(GoodsBean item) {
            if (("1").equals(judge)){
                maxDiscount=item.getListPrice();
            }
            // Only updates entries whose id matches the item. If none match, nothing is added.
            for (TurnDiscountUpBean upBean:upBeanList){
                if (item.getMydiscount()>0&&item.getMydiscount()<maxDiscount){
                    if (item.getId().equals(upBean.getShopCartId())){
                        upBean.setDiscount(item.getMydiscount());
                    }
                }
            }
        }
    };

    private class DiscountIndexTask extends AsyncHttpTask<DiscountIndexResponse> {

        @Override
        public void onStart() {showLoading();}

        @Override
        public void onFinish() {dismissLoading();}

        @Override
        public void onNormal(DiscountIndexResponse res) {
            if (!isFinishing()) {
              // The response rows are handed to the list only when isFinishing() is false.
              setData(res.getDataLine());
            }
        }

        @Override
        protected BaseRequest getRequest() {return new DiscountIndexRequest();}

        @Override
        protected Activity onBindActivity() {return activity;}

    }

    private class TurnDiscountTask extends AsyncHttpTask<TurnDiscountResponse> {

        @Override
        public void onStart() {showLoading();}

        @Override
        public void onFinish() {dismissLoading();}

        @Override
        public void onNormal(TurnDiscountResponse res) {
            if (!isFinishing()) {
                // A successful upload closes the hosting activity. Nothing is shown in place of
                // the list.
                getActivity().finish();
            }
        }

        @Override
        protected BaseRequest getRequest() {return new TurnDiscountRequest(upBeanList);}

        @Override
        protected Activity onBindActivity() {return activity;}

    }
}
