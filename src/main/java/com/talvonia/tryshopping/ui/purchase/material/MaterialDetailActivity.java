/*
 * Shows one material item and lets the user edit it, open its item code as a QR dialog and share
 * it through WXShare. MaterialDetailTask fetches the item by the id from the launching intent, and
 * its onNormal fills the text fields and rebuilds the image pager, QR dialog, spec price range,
 * spec fragment and label fragment. The same task is sent again on restart and after a confirmed
 * edit, so each refresh rebuilds everything from the latest response. Sharing takes a channel
 * index from a dialog, asks the server for a link in ShareTask, then sends it.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.MaterialDetailRequest;
import com.talvonia.tryshopping.entity.response.purchase.MaterialDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;

import java.util.List;

public class MaterialDetailActivity extends BaseActivity {



    @Bind(R.id.tv_itemCode)
    TextView itemCode;//商品编码
    @Bind(R.id.tv_goodsName)
    TextView goodName;//商品名称
    @Bind(R.id.tv_saleCount)
    TextView saleCount;//销售量
    @Bind(R.id.tv_remark)
    TextView remark; //商品详情
    @Bind(R.id.tv_price)
    TextView price;//零售价格
    @Bind(R.id.vp_)
    ViewPager vp;

    @Bind(R.id.ll_no_spec)
    LinearLayout noSpec;
    @Bind(R.id.ll_spec)
    LinearLayout specParent;//ll_spec

    @Bind(R.id.ll_has_spec)
    LinearLayout hasSpec;
    @Bind(R.id.tv_price_you)
    TextView hasSpecTxt;//规格  ¥1200-¥1600


    /**
     * Set once in initView from the intent extra, then used by every detail request, the edit
     * screen and share requests.
     */
    private String id;//商品id

    private List<ImageAdvertBean> advertList;
    private List<Spec> specList;

    /**
     * Null until the first detail response arrives; each later response replaces it with a newly
     * built dialog.
     */
    private Dialog codeDialog;

    /**
     * Counts the adapters created by setAd; its value becomes the high 32 bits of page ids, so
     * pages from different loads never share an id.
     */
    private int adVersion;

    /**
     * Callers go through this so the extra key matches the one initView reads.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, MaterialDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.material_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The translucent status flag only exists from KITKAT on, hence the version check.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches whenever the activity returns to the foreground, so changes made on other
        // screens appear.
        new MaterialDetailTask().send();
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        // Pager is made square, both sides equal to the screen width.
        vp.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), DisplayUtil.getScreenWidth()));
        new MaterialDetailTask().send();
    }

    @OnClick(R.id.iv_edit)
    public void OnClick_Edit() {
        startActivityForResult(AddMaterialActivity.createIntent(activity, id), EDIT);
    }

    @OnClick(R.id.iv_code)
    public void OnClick_erCode() {
        // The dialog only exists after a detail response has arrived; before that a tap does
        // nothing.
        if (codeDialog != null) {
            codeDialog.show();
        }
    }

    private final int EDIT = 1000;
    private final int TO_SHOPCAT = 10001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result triggers a reload; a cancelled edit keeps the current data.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EDIT:
                    new MaterialDetailTask().send();
                    break;
            }
        }
    }


    private void setAd(final List<ImageAdvertBean> advert) {
        // Pre-increment, then shift: the first call gives base 1<<32 = 4294967296, so page 2 gets
        // id 4294967298, and the next call starts at 8589934592. FragmentPagerAdapter tags
        // fragments by item id and reuses any fragment it finds under that tag, so fresh ids make
        // a reload show new pages rather than the cached old ones.
        final long base = ((long) ++adVersion) << 32;
        vp.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public long getItemId(int position) {
                return base + position;
            }

            @Override
            public Fragment getItem(int i) {
                return GoodsDetailFragment.newInstance(advert.get(i));
            }

            @Override
            public int getCount() {
                return advert.size();
            }
        });

    }


    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        // The index i of the chosen entry becomes ShareTask's which, and that selects both the
        // request key and the send method.
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                new ShareTask(i).send();
            }
        });
    }

    private class ShareTask extends AsyncHttpTask<ShareResponse> {
        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse response) {
            super.onNormal(response);
            share(response.getShareUrl(), response.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShareRequest("product", switchKey(), id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        public String switchKey() {
            String key = "";
            // 0 maps to the single chat key and 1 to the group key; any other index keeps the
            // initial value.
            switch (which) {
                case 0:
                    key = "wx_single";
                    break;
                case 1:
                    key = "wx_group";
                    break;
            }
            return key;
        }

        public void share(String shareUrl, String des) {
            switch (which) {
                case 0:
                    // The title is the displayed item name, and the server description is used
                    // when it is non-empty, otherwise the displayed detail text. Both therefore
                    // depend on a detail load having already filled those views. The circle case
                    // below follows the same rules.
                    WXShare.sendUrlToChat(activity, shareUrl, goodName.getText().toString(), StringUtil.isNotEmpty(des) ? des : remark.getText().toString(), null);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, shareUrl, goodName.getText().toString(), StringUtil.isNotEmpty(des) ? des : remark.getText().toString(), null);
                    break;
            }
        }
    }


    public void goodsErCode(String itemCode) {
        // Built again on each detail load so the QR image always matches the latest item code; the
        // previous dialog object is replaced.
        codeDialog = new Dialog(activity, R.style.ShareDialog);
        LinearLayout codeDialogView = (LinearLayout) getLayoutInflater().inflate(R.layout.goods_code_dialog, null);
        ImageView iv_code = (ImageView) codeDialogView.findViewById(R.id.iv_code);
        iv_code.setImageBitmap(ImageUtil.generateQRCode(itemCode));
        // The QR view is square at 56% of the screen width; on a screen 1080 px wide that is 604
        // px per side after int truncation.
        iv_code.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtil.getScreenWidth() * 0.56), (int) (DisplayUtil.getScreenWidth() * 0.56)));
        codeDialog.setContentView(codeDialogView);
        Window dialogWindow = codeDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    //物料详情
    public class MaterialDetailTask extends AsyncHttpTask<MaterialDetailResponse> {

        /**
         * Each request shows the loading indicator once here and dismisses it once in onFinish.
         */
        @Override
        public void onStart() {
            showLoading();

        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MaterialDetailResponse response) {
            // Views are not updated once the activity is closing, since the response can arrive
            // after finish.
            if (isFinishing()) return;


            goodsErCode(response.getItemCode());
            setAd(response.getImageList());
            advertList = response.getImageList();
            specList = response.getSpecList();

            //商品编码
            itemCode.setText("" + response.getItemCode());
            //商品名称
            goodName.setText(response.getItemName());
            //销售量
            saleCount.setText("" + Utils.getInteger(Double.parseDouble(response.getSaleQty())));
            //商品描述
            remark.setText(response.getDetails());
            //零售价格
            price.setText("" + Double.parseDouble(response.getSalePrice()));


            if (CollectionUtil.isNotEmpty(response.getSpecList())) {
                hasSpec.setVisibility(View.VISIBLE);
                noSpec.setVisibility(View.GONE);

                // The range starts from the first spec's price at i == 0 and then widens. Deal
                // prices 1400, 1200 and 1600 end with min 1200 and max 1600, shown as two
                // formatted prices joined by a dash. If all prices are equal, a single price is
                // shown.
                double min = 0;
                double max = 0;
                for (int i = 0; i < specList.size(); i++) {
                    Spec spec = specList.get(i);
                    if (i == 0) {
                        max = spec.getDealPrice();
                        min = spec.getDealPrice();
                    }
                    if (spec.getDealPrice() >= max) {
                        max = spec.getDealPrice();
                    }
                    if (spec.getDealPrice() <= min) {
                        min = spec.getDealPrice();
                    }
                }
                if (min == max) {
                    hasSpecTxt.setText(Utils.MoneyFormat(max));
                } else {
                    hasSpecTxt.setText(Utils.MoneyFormat(min) + "-" + Utils.MoneyFormat(max));
                }

                // commitAllowingStateLoss lets the replace go through even if the response arrives
                // after the activity saved its state, where commit would throw. The spec fragment
                // is replaced on every load.
                fragmentManager.beginTransaction()
                        .replace(R.id.content, MaterialSpecFragment.newInstance(response.getSpecList(), response.getItemId()))
                        .commitAllowingStateLoss();
            } else {
                hasSpec.setVisibility(View.GONE);
                noSpec.setVisibility(View.VISIBLE);
            }


            // The label fragment is replaced only when tags exist; an empty list leaves the
            // container as it is.
            if (CollectionUtil.isNotEmpty(response.getTagList())) {
                fragmentManager.beginTransaction()
                        .replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(response.getTagList()))
                        .commitAllowingStateLoss();
            }
        }


        @Override
        protected BaseRequest getRequest() {
            // The request is built from id, so initView must have run before any send.
            return new MaterialDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
