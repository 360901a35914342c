/*
 * Shows one demo item's detail. initView reads itemId from the intent and sends DeTailTask, whose
 * response fills the title and detail text. The response also builds one image fragment per image,
 * plus a trailing page with an empty url, shown in a ViewPager with a current/total counter.
 * Swiping onto that trailing page opens UniGoodsActivity, and coming back with OK jumps to the
 * last image. Editing opens AddDemoActivity and an OK result reloads the detail, while sharing
 * picks a target in a dialog, fetches a link through ShareTask and sends it with WXShare.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.DemoDetailRequest;
import com.talvonia.tryshopping.entity.response.service.DemoDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;
import com.talvonia.tryshopping.widgets.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class DemoDetailActivity extends BaseActivity {
    @Bind(R.id.vPager)
    ViewPager viewPager;
    @Bind(R.id.tv_total)
    TextView total;
    @Bind(R.id.tv_current)
    TextView current;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.tv_detail)
    TextView detail;
    private List<ImageFullBean> imageList;
    private String itemId;
    /**
     * Request codes told apart in onActivityResult; they must differ from each other.
     */
    private final int UNIGOODS = 1000;
    private final int DETAIL = 10001;

    /**
     * The extra key "itemId" must match the one read in initView.
     */
    public static Intent createIntent(Context context, String itemId) {
        return new Intent(context, DemoDetailActivity.class)
                .putExtra("itemId", itemId);
    }

    @Override
    protected int getContentView() {
        return R.layout.demo_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KitKat), so older devices keep the normal
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // itemId must be set before any task is sent, because both request builders read it.
        itemId = getIntent().getStringExtra("itemId");
        new DeTailTask().send();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UNIGOODS:             //前往相关商品界面
                    // With 3 images the pages are 0..3, and page 3 is the trailing page that
                    // opened UniGoodsActivity; size() - 1 = 2 puts the user back on the last real
                    // image.
                    viewPager.setCurrentItem(imageList.size() - 1);              //回到最后一张图片
                    break;
                case DETAIL:              //修改demo
                    // Reloads so the edits made in AddDemoActivity show up; DeTailTask clears and
                    // rebuilds the pages.
                    new DeTailTask().send();
                    break;
            }
        }
    }

    /*编辑信息*/
    @OnClick(R.id.iv_edit)
    public void OnClick_Edit() {
        startActivityForResult(AddDemoActivity.createIntent(activity, itemId), DETAIL);
    }

    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the item chosen in the share dialog; ShareTask maps it to
                // a share key and a share channel.
                new ShareTask(which).send();
            }
        });
    }

    private class ShareTask extends AsyncHttpTask<ShareResponse> {
        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);
            share(res.getShareUrl(), res.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShareRequest("case", switchKey(), itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * 0 gives "wx_single", 1 gives "wx_group", and any other index leaves the key as the empty
         * string.
         */
        public String switchKey() {
            String key = "";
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

        /**
         * The title and the fallback text come from the views DeTailTask filled, so they reflect
         * the last loaded detail.
         */
        public void share(String url, String description) {
            switch (which) {
                case 0:        //分享给朋友
                    String content = StringUtil.isNotEmpty(description) ?  //分享描述为空时使用详情文字
                            description : detail.getText().toString();
                    WXShare.sendUrlToChat(activity, url, title.getText().toString(), content, null);
                    break;
                case 1:        //分享到朋友圈
                    String contentCircle = StringUtil.isNotEmpty(description) ?  //分享描述为空时使用详情文字
                            description : detail.getText().toString();
                    WXShare.sendUrlToCircle(activity, url, title.getText().toString(), contentCircle, null);
                    break;
            }
        }
    }

    public class DeTailTask extends AsyncHttpTask<DemoDetailResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(final DemoDetailResponse res) {
            super.onNormal(res);
            // Skips every view update when the activity is already finishing by the time the
            // response arrives.
            if (!isFinishing()) {
                imageList = new ArrayList<>();
                // imageList keeps the response's list so onActivityResult can work out the last
                // image page.
                imageList = res.getImageList();
                title.setText(res.getTitle());
                detail.setText(res.getDetail());
                // Clearing first keeps a reload after editing from appending a second set of
                // pages.
                listView.clear();

                if (CollectionUtil.isNotEmpty(res.getImageList())) {
                    for (ImageFullBean ib : res.getImageList()) {
                        listView.add(DemoDetailImageFragment.newInstance(ib.getImageUrlFull()));
                    }
                    // The extra empty-url page is added only when there are images; selecting it
                    // is what opens UniGoodsActivity.
                    listView.add(DemoDetailImageFragment.newInstance(""));
                }
                if (res.getImageList() != null) {
                    // total counts only the real images, not the trailing page.
                    total.setText("" + res.getImageList().size());
                    current.setText("1");
                }

                viewPager.setAdapter(new MainViewPagerAdapter());
                viewPager.setOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        current.setText((position + 1) + "");
                        // The check is true only when position equals the image count, that is,
                        // the trailing page. With 3 images, position 3 would show "4", so the
                        // counter is reset to "3" before UniGoodsActivity starts.
                        if (position + 1 == res.getImageList().size() + 1) {
                            current.setText(position + "");
                            startActivityForResult(UniGoodsActivity.createIntent(activity, itemId), UNIGOODS);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new DemoDetailRequest(itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Filled by DeTailTask and read by MainViewPagerAdapter, so the adapter always serves the
     * current list.
     */
    private List<Fragment> listView = new ArrayList<>();

    public class MainViewPagerAdapter extends FragmentPagerAdapter {
        public MainViewPagerAdapter() {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instances built in DeTailTask rather than creating new ones.
            return listView.get(position);
        }

        @Override
        public int getCount() {
            return listView.size();
        }
    }
}
