/*
 * Shows the first consult item as a banner header. When the view is created, the banner is sized
 * from the screen width and a list request is sent. On success, item 0 supplies the image, the
 * title and the stored id. Tapping the image opens the detail screen, but only after that id has
 * arrived. Errors show a toast, and code 8888 also opens the company-binding screen first.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultListRequest;
import com.talvonia.tryshopping.entity.response.find.ConsultListResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class ConsultHeaderViewFragment extends BaseFragment {
    /**
     * Request code passed when the detail screen is opened for a result.
     */
    private final int DETAIL = 1000;
    @Bind(R.id.iv_head)
    ImageView head;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.rl_h)
    RelativeLayout layout;
    private String id;

    public static ConsultHeaderViewFragment newInstance() {
        Bundle args = new Bundle();
        ConsultHeaderViewFragment fragment = new ConsultHeaderViewFragment();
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
        // Height is 0.56 of the width. For example, a 1080 px wide screen gives 1080 * 0.56 =
        // 604.8, which the int cast truncates to 604 px.
        layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), (int) (DisplayUtil.getScreenWidth() * .56)));
        new ConsultTask().send();
    }

    @OnClick(R.id.iv_head)
    public void OnClick_Details() {
        // id stays null until ConsultTask succeeds with a non-empty list, so taps on the image
        // before then do nothing.
        if (id == null) return;
        startActivityForResult(ConsultDetailActivity.createIntent(activity, id), DETAIL);
    }

    private class ConsultTask extends AsyncHttpTask<ConsultListResponse> {
        @Override
        public void onNormal(ConsultListResponse res) {
            super.onNormal(res);
            // Returns early when isFinishing() is true, so no view is touched once the host is
            // going away.
            if (isFinishing()) return;
            // An empty or missing list leaves id null and the header blank.
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                ConsultBean cb = res.getDataLine().get(0);
                id = cb.getFid();
                ImageLoaderUtils.loader(cb.getImageUrlFull(), head);
                title.setText(cb.getTitle());
            }
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            // LoginManager checks the code before any branch runs, so login handling happens for
            // every error code.
            LoginManager.verifyLogin(retCode);
            // Code 8888 opens the company-binding screen and then shows the server's message. The
            // next branch replaces the server message with a fixed authentication notice only when
            // HOST_Dy is empty and the code is neither -1 nor 9999.
            if (8888 == retCode) {
                onBindActivity().startActivity(BindCompanyActivity.createIntent(onBindActivity()));
                ToastUtil.showMessage(errorInfo);
            } else if (AppConstants.HOST_Dy.equals("") &&retCode!=-1 && retCode!=9999)
                ToastUtil.showMessage("你还没有通过身份认证，暂无权访问，请先认证");
            else
                ToastUtil.showMessage(errorInfo);
        }

        @Override
        protected BaseRequest getRequest() {
            return new ConsultListRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
