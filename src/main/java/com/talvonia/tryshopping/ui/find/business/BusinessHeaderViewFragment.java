/*
 * Shows a header banner for the first business returned by a business list request: an image and a
 * title, with the banner height set from the screen width. A tap on the image opens that
 * business's detail screen. onViewCreated sizes the banner and sends ConsultTask, and its response
 * fills in the id, image and title. The id field is shared between the task callback and the click
 * handler. It stays null until a non-empty response has loaded.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BusinessBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessListRequest;
import com.talvonia.tryshopping.entity.response.find.BusinessListResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class BusinessHeaderViewFragment extends BaseFragment{

    @Bind(R.id.rl_h)
    RelativeLayout layout;
    @Bind(R.id.iv_head)
    ImageView head;
    @Bind(R.id.tv_title)
    TextView title;

    private String id;

    /**
     * Request code passed to startActivityForResult when the detail screen is opened.
     */
    private final int DETAIL = 1000;

    public static BusinessHeaderViewFragment newInstance() {
        // The arguments bundle is left empty because the fragment takes no parameters.
        Bundle args = new Bundle();
        BusinessHeaderViewFragment fragment = new BusinessHeaderViewFragment();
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

        // Height is 0.613092 of the screen width. On a 1080-pixel-wide screen that is (int)
        // 662.14, which gives 662 pixels.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (DisplayUtil.getScreenWidth() * 0.613092));
        layout.setLayoutParams(param);

        new ConsultTask().send();
    }

    @OnClick(R.id.iv_head)
    public void OnClick_Details(){
        // id stays null until ConsultTask has loaded, so a tap before then does nothing.
        if (id == null) {
            return;
        }
        startActivityForResult(BusinessDetailActivity.createIntent(activity, id), DETAIL);
    }

    private class ConsultTask extends AsyncHttpTask<BusinessListResponse> {

        @Override
        public void onNormal(BusinessListResponse res) {
            super.onNormal(res);
            // Stops here when isFinishing reports true, so the views of a closing screen are not
            // touched.
            if (isFinishing()) {
                return;
            }
            // Only the first entry is used. An empty list leaves the header blank and id null, so
            // taps on the image keep doing nothing.
            if(CollectionUtil.isNotEmpty(res.getDataLine())){
                BusinessBean cb = res.getDataLine().get(0);
                id = cb.getFid();
                ImageLoaderUtils.loader(cb.getImageUrlFull(), head);
                title.setText(cb.getTitle());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new BusinessListRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
