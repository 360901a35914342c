/*
 * Shows one featured training item as a header. Once the view exists, it sizes the header from the
 * screen width, requests the training list and fills the image and title from the first entry.
 * That entry's id is kept, so a tap on the image opens TrainDetailActivity for it.
 */
package com.talvonia.tryshopping.ui.find.train;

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
import com.talvonia.tryshopping.entity.model.TrainBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.TrainListRequest;
import com.talvonia.tryshopping.entity.response.service.TrainListResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class TrainHeaderViewFragment extends BaseFragment {
    @Bind(R.id.rl_h)
    RelativeLayout layout;
    @Bind(R.id.iv_head)
    ImageView head;
    @Bind(R.id.tv_title)
    TextView title;

    /**
     * fid of the shown entry, which stays null until a non-empty list arrives.
     */
    private String id;

    public static TrainHeaderViewFragment newInstance() {
        Bundle args = new Bundle();
        TrainHeaderViewFragment fragment = new TrainHeaderViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.consult_head;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Height is fixed at 0.613092 of the screen width, so a 1080 px wide screen gives (int)
        // 662.14 = 662 px. LinearLayout params are used, so the header's parent must be a
        // LinearLayout.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth() * 0.613092)));

        new ConsultTask().send();
    }

    @OnClick(R.id.iv_head)
    public void OnClick_Details() {
        // id stays null until ConsultTask has loaded, so a tap before then does nothing.
        if (id == null) {
            return;
        }
        startActivityForResult(TrainDetailActivity.createIntent(activity, id), DETAIL);
    }

    private final int DETAIL = 1000;

    private class ConsultTask extends AsyncHttpTask<TrainListResponse> {

        @Override
        public void onNormal(TrainListResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            // An empty list leaves id null and the views untouched, so taps keep doing nothing.
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                TrainBean cb = res.getDataLine().get(0);
                id = cb.getFid();
                ImageLoaderUtils.loader(cb.getImageUrlFull(), head);
                title.setText(cb.getTitle());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // No page index is set, unlike TrainFragment's requests.
            return new TrainListRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
