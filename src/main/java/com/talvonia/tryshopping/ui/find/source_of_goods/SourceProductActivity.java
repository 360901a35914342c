/*
 * Shows the details of one source product, picked by the id that createIntent puts into the
 * intent, and lets the user submit it through SourceProductToDXRequest. initView reads the id,
 * makes the image pager square and sends ProductTask. Its response fills the pager, the spec and
 * tag fragments, the text fields and the state of the submit button. Tapping submit sends
 * SourceProductTask with the same id; on success it shows a toast and sends ProductTask again, so
 * the button is recomputed from fresh data. Both tasks show loading while they run and ignore
 * responses that arrive once the activity is finishing.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.SourceProductDetailRequest;
import com.talvonia.tryshopping.entity.request.service.SourceProductToDXRequest;
import com.talvonia.tryshopping.entity.response.service.SourceProductDetailResponse;
import com.talvonia.tryshopping.entity.response.service.SourceProductToDXResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailFragment;
import com.talvonia.tryshopping.ui.manage.goods.SpecFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ToastCustom;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class SourceProductActivity extends BaseActivity {

    /**
     * The product id, read from the "id" extra in initView. Both requests are built from it.
     */
    private String id;

    @Bind(R.id.vp_)
    ViewPager vp;
    @Bind(R.id.ll_no_spec)
    LinearLayout noSpec;
    @Bind(R.id.ll_spec)
    LinearLayout spec;
    @Bind(R.id.tv_submit)
    LinearLayout linearLayout;
    @Bind(R.id.tv_btnSub)
    TextView btnSub;

    @Bind(R.id.tv_itemCode)
    TextView itemCode;
    @Bind(R.id.tv_goodsName)
    TextView goodName;
    @Bind(R.id.tv_saleCount)
    TextView saleCount;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.tv_price)
    TextView price;

    @Override
    protected int getContentView() {
        return R.layout.source_product_detail;
    }

    /**
     * Stores the id under the "id" key, which is the key initView reads back.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, SourceProductActivity.class).putExtra("id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag exists only from KitKat (API 19) on, so older versions skip
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        // Width and height are both the screen width, so the image pager is square. For example, a
        // 1080 px wide screen gives a 1080 × 1080 pager.
        vp.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenWidth()));
        // The id is read before the task is sent because getRequest reads it when it builds the
        // request.
        new ProductTask().send();
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        OkFinish();
    }

    @OnClick(R.id.tv_submit)
    public void OnClick() {
        // Submits the same id that the details were loaded with.
        new SourceProductTask(id).send();
    }

    /**
     * Creates one GoodsDetailFragment per advert, on demand by position. The page count equals the
     * list size, so the list must not be null.
     */
    private void setAd(final List<ImageAdvertBean> advert) {
        vp.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return GoodsDetailFragment.newInstance(advert.get(position));
            }

            @Override
            public int getCount() {
                return advert.size();
            }
        });
    }

    /**
     * Loads the product details and applies them to the views. It is sent from initView and again
     * after each successful submit.
     */
    private class ProductTask extends AsyncHttpTask<SourceProductDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SourceProductDetailResponse res) {
            super.onNormal(res);
            // Drops the response if it arrives after the activity began finishing, since the views
            // may be going away.
            if (isFinishing()) {
                return;
            }
            // Only an isAgency of exactly "N" keeps submit enabled and coloured with the primary
            // colour. Null or any other value shows the button disabled and greyed. The button is
            // visible in both branches, and this branch never re-enables it.
            if (res.getIsAgency() != null && res.getIsAgency().equals("N")) {
                btnSub.setBackgroundColor(getResources().getColor(R.color.primary_color));
                linearLayout.setVisibility(View.VISIBLE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout.setEnabled(false);
                btnSub.setBackgroundColor(getResources().getColor(R.color.btn_text_p));
            }
            if (CollectionUtil.isNotEmpty(res.getSpecList())) {
                // commitAllowingStateLoss lets the fragment replace go ahead even if the response
                // arrives after the activity saved its state.
                fragmentManager.beginTransaction().replace(R.id.fl_spec, SpecFragment.newInstance(res.getSpecList())).commitAllowingStateLoss();
                noSpec.setVisibility(View.GONE);
                spec.setVisibility(View.VISIBLE);
                // Height is 35 dp per spec row. For example, 3 specs give 105 dp, converted to
                // pixels. The width is MATCH_PARENT.
                spec.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(res.getSpecList().size() * 35)));
            } else {
                noSpec.setVisibility(View.VISIBLE);
                spec.setVisibility(View.GONE);
            }
            if (CollectionUtil.isNotEmpty(res.getTagList())) {
                // An empty tag list leaves fl_label_content as it was; it is not cleared.
                fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(res.getTagList())).commitAllowingStateLoss();
            }
            setAd(res.getImageList());
            setText(res.getItemCode(), itemCode);
            setText(res.getItemName(), goodName);
            // saleQty arrives as a string and is parsed as a double before Utils.getInteger. For
            // example, "12.0" parses to 12.0. A null value throws NullPointerException and a
            // non-numeric one throws NumberFormatException.
            setText(Utils.getInteger(Double.parseDouble(res.getSaleQty())) + "", saleCount);
            setText(res.getDetails(), remark);
            setText(Utils.MoneyFormat(res.getSalePrice()), price);
        }

        @Override
        protected BaseRequest getRequest() {
            return new SourceProductDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Submits the product with the given id, then reloads the details.
     */
    private class SourceProductTask extends AsyncHttpTask<SourceProductToDXResponse> {

        private String itemId;

        public SourceProductTask(String itemId) {
            this.itemId = itemId;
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
        public void onNormal(SourceProductToDXResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            ToastCustom.customToast("成功加入代销");
            // The reload recomputes the submit button from the new isAgency value.
            new ProductTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new SourceProductToDXRequest(itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
