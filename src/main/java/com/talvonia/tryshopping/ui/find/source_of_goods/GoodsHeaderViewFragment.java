/*
 * Header fragment that fills a banner of fixed aspect ratio with the first product from a
 * source-list request. onViewCreated sizes the banner layout and sends ConsultGoodsTask. When that
 * request returns rows, the first bean's image and title are shown and its fid is kept in id.
 * Tapping the image opens SourceCompanyActivity for that id, so the click handler depends on the
 * task having succeeded first.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.SourceProductBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.SourceListRequest;
import com.talvonia.tryshopping.entity.response.service.SourceListResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class GoodsHeaderViewFragment extends BaseFragment {
    @Bind(R.id.iv_head)
    ImageView head;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.rl_h)
    RelativeLayout layout;
    private String id;

    public static GoodsHeaderViewFragment newInstance() {
        Bundle args = new Bundle();
        GoodsHeaderViewFragment fragment = new GoodsHeaderViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.consult_head;
    }

    @OnClick(R.id.iv_head)
    public void OnClick_Details() {
        // id is null until ConsultGoodsTask succeeds, so a tap before then does nothing.
        if (id == null)
            return;
        startActivity(SourceCompanyActivity.createIntent(activity, id));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The height is the screen width times 0.613092, truncated to an int; on a screen 1080
        // pixels wide the banner is (int) 662.14 = 662 pixels tall.
        layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), (int) (DisplayUtil.getScreenWidth() * 0.613092)));
        // The task is sent only after the views are bound, because onNormal writes into head and
        // title.
        new ConsultGoodsTask().send();
    }

    private class ConsultGoodsTask extends AsyncHttpTask<SourceListResponse> {

        public ConsultGoodsTask() {

        }

        @Override
        public void onNormal(SourceListResponse res) {
            super.onNormal(res);
            // The method returns when the host is finishing or CollectionUtil reports no rows,
            // which leaves id unchanged.
            if (isFinishing() || !CollectionUtil.isNotEmpty(res.getDataLine()))
                return;
            // Only the first entry is shown; any later entries are ignored.
            SourceProductBean cb = res.getDataLine().get(0);
            id = cb.getFid();
            ImageLoaderUtils.loader(cb.getImageUrl(), head);
            title.setText(cb.getTitle());

        }

        @Override
        protected BaseRequest getRequest() {
            return new SourceListRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
