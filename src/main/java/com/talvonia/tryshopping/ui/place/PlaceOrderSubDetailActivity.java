/*
 * Shows one item's details and adds a chosen spec and quantity to the shopping cart. createIntent
 * puts the item id in the "id" extra. initView reads that id and starts GoodsDetailTask, whose
 * response fills the name, sales count and image. The same response builds one checkable row per
 * spec and sets the price text. The add and subtract buttons keep gcount and the count text in
 * step. Submit reads the checked spec row and the count text, then sends AddToShopCartTask, which
 * finishes the activity on success.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.AddShopCartRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.place.AddShopCartResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class PlaceOrderSubDetailActivity extends BaseActivity {

    @Bind(R.id.iv_headImg)
    ImageView headImg;
    @Bind(R.id.tv_goodcount)
    TextView count;
    @Bind(R.id.tv_gName)
    TextView gName;
    @Bind(R.id.tv_price_s)
    TextView gPrice;
    @Bind(R.id.fl_content_dialog)
    LinearLayout specLinearLayout;
    @Bind(R.id.ll_spec)
    LinearLayout ll_spec;
    @Bind(R.id.tv_saleQ)
    TextView saleCount;

    private List<Spec> specList;
    private String id;

    /**
     * Starts at 1, and OnClick_Del keeps it at 1 or more. It must stay equal to the count text,
     * because submit parses the text, not this field.
     */
    private int gcount = 1;

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, PlaceOrderSubDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        new GoodsDetailTask(id).send();

    }

    @Override
    protected int getContentView() {
        return R.layout.place_order_detail;
    }

    @OnClick(R.id.ll_submit)
    public void OnClick_Sub() {
        String specId = "";
        // With specs present, one row must be checked. The rows were added in specList order, so
        // row j matches specList.get(j). With no specs, specId stays "" and the request is sent
        // without one.
        if(CollectionUtil.isNotEmpty(specList)){
            for (int j = 0; j < specLinearLayout.getChildCount(); j++) {
                ImageView imageView = (ImageView)specLinearLayout.getChildAt(j).findViewById(R.id.iv_isCheck);
                // Unchecked rows carry an Integer index or "select" as their tag, so only the row
                // last tapped matches.
                if (imageView.getTag().equals("selected")) {
                    specId = specList.get(j).getSpecId();
                    break;
                }
            }
            if(specId.equals("")){
                ToastUtil.showMessage("请选择规格");
                return;
            }
        }
        // parseInt reads the count text, which the add and subtract handlers always write as a
        // plain integer.
        new AddToShopCartTask(specId,Integer.parseInt(count.getText().toString())).send();
    }

    /**
     * Adds the chosen spec and quantity to the cart. It shows the loading indicator while the
     * request runs and closes the activity when the response is normal.
     */
    public class AddToShopCartTask extends AsyncHttpTask<AddShopCartResponse> {

        private String specId;
        private int count;

        public AddToShopCartTask(String specId,int count) {
            this.specId = specId;
            this.count = count;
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
        public void onNormal(AddShopCartResponse res) {
            // The check skips OkFinish when the user has already left the screen before the
            // response arrives.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // id here is the activity's item id read from the intent; this class has no id field
            // of its own.
            return new AddShopCartRequest(id, specId,count);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    @OnClick(R.id.finish)
    public void OnClick_Finish() {
        finish();
    }

    @OnClick(R.id.iv_add)
    public void OnClick_Add() {
        // The pre-increment updates gcount before it is shown, so from 1 the text becomes "2".
        count.setText("" + ++gcount);
    }

    @OnClick(R.id.iv_del)
    public void OnClick_Del() {
        // At 1 a toast is shown and nothing changes. Above 1, gcount is decremented and then
        // shown.
        if (gcount == 1) ToastUtil.showMessage("数量必须大于等于1");
        else count.setText("" + --gcount);
    }

    @OnClick(R.id.iv_closeG)
    public void OnClick_Hide() {
        finish();
    }

    /**
     * Loads the item named by id and fills the screen from the response: the first image, the
     * name, the sales count, and either the spec rows or a single price.
     */
    public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {
        private String id;

        public GoodsDetailTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(GoodsDetailResponse res) {
            if (!isFinishing()) {
                if (CollectionUtil.isNotEmpty(res.getImageList())) {
                    ImageLoaderUtils.loaderAvatar(CollectionUtil.isNotEmpty(res.getImageList()) ? res.getImageList().get(0).getImageUrlFull() : "", headImg);
                }
                gName.setText(res.getItemName());
                saleCount.setText(String.valueOf(res.getSaleQty()));
                specList=res.getSpecList();
                if(CollectionUtil.isNotEmpty(specList)){
                    double maxPrice = 0,minPrice = 0;
                    for (int j = 0; j < specList.size(); j++) {
                        Spec spec = specList.get(j);
                        // The first spec seeds both bounds, so the comparisons below start from a
                        // real price rather than from 0.
                        if(j==0){
                            maxPrice=spec.getDealPrice();
                            minPrice=spec.getDealPrice();
                        }
                        LinearLayout viewL = (LinearLayout) getLayoutInflater().inflate(R.layout.goods_spec_item, null);
                        ImageView imageView = (ImageView) viewL.findViewById(R.id.iv_isCheck);
                        imageView.setVisibility(View.VISIBLE);
                        imageView.setTag(j);
                        // Selecting is exclusive: every row's check is reset to the "select" tag
                        // and the unchecked icon, then the tapped one gets "selected" and the
                        // checked icon. The loop's j and imageView shadow the outer variables.
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (int j = 0; j < specLinearLayout.getChildCount(); j++) {
                                    ImageView imageView = (ImageView)specLinearLayout.getChildAt(j).findViewById(R.id.iv_isCheck);
                                    imageView.setTag("select");
                                    imageView.setImageResource(R.mipmap.checkbox_check);
                                }
                                v.setTag("selected");
                                ((ImageView) v).setImageResource(R.mipmap.checkbox_checked);
                            }
                        });
                        TextView tv_specName = (TextView) viewL.findViewById(R.id.tv_specName);
                        tv_specName.setText(spec.getSpecName());
                        TextView tv_number = (TextView) viewL.findViewById(R.id.tv_number);
                        tv_number.setText("" + Utils.getInteger(spec.getSpecInv()));
                        TextView tv_price = (TextView) viewL.findViewById(R.id.tv_price);
                        tv_price.setText(""+spec.getDealPrice());
                        specLinearLayout.addView(viewL);

                        // Prices 12, 8 and 15 give minPrice 8 and maxPrice 15. The text is built
                        // from doubles, so it reads "8.0~15.0".
                        if(spec.getDealPrice()>=maxPrice){
                            maxPrice=spec.getDealPrice();
                        }
                        if(spec.getDealPrice()<=minPrice){
                            minPrice=spec.getDealPrice();
                        }
                    }
                    gPrice.setText(String.valueOf(minPrice)+"~"+maxPrice);
                }else{
                    // Without specs, the spec section is hidden. Submit then skips the spec check
                    // and sends an empty specId.
                    ll_spec.setVisibility(View.GONE);
                    gPrice.setText(String.valueOf(res.getDealPrice()));
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new GoodsDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
