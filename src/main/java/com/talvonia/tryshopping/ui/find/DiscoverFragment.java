/*
 * Shows a paged list of consult entries with a header fragment above it, pull-to-refresh and
 * load-more. On view creation it starts ConsultTask, which requests with resetPageIndex and
 * replaces the list data. A swipe starts RefreshConsultTask, which reuses that request and success
 * handling but stops the spinner when done. Load-more starts MoreConsultTask, which requests the
 * current page index and appends the results. Every success updates whether a next page exists,
 * and a non-empty entrace argument shows a back icon that finishes the host activity.
 */
package com.talvonia.tryshopping.ui.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultListRequest;
import com.talvonia.tryshopping.entity.response.find.ConsultListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.consult.ConsultAdapter;
import com.talvonia.tryshopping.ui.find.consult.ConsultDetailActivity;
import com.talvonia.tryshopping.ui.find.consult.ConsultHeaderViewFragment;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.util.CheckUserStatusUtils;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class DiscoverFragment extends PageItemListFragment<ConsultBean, ListView> {
    /**
     * Request code for the detail screen; its result reaches onActivityResult, which only defers
     * to the parent.
     */
    private final int DETAIL = 1000;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.null_view)
    View nullView;
    /**
     * Non-empty only when newInstance received an entrace value; it decides whether the back icon
     * and placeholder view are shown.
     */
    private String entrace;

    public static DiscoverFragment newInstance(String entrace) {
        Bundle args = new Bundle();
        args.putString("entrace", entrace);
        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("TAG","FragmentThree---->setUserVisibleHint方法执行了...."+isVisibleToUser);
        // Each time the fragment becomes visible to the user, the user status is checked again.
        if (isVisibleToUser){
            CheckUserStatusUtils.checkStatus(activity);
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_discover;
    }

    @Override
    protected SingleTypeAdapter<ConsultBean> createAdapter(List<ConsultBean> items) {
        // The header is added while the adapter is created. The items argument is not passed to
        // the adapter; rows arrive later through setData and addData.
        getListView().addHeaderView(getHeaderViews().get(0));
        return new ConsultAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the value newInstance put in the arguments.
        entrace = getArguments().getString("entrace");
        if (StringUtil.isNotEmpty(entrace)) {
            ivReturn.setVisibility(View.VISIBLE);
            nullView.setVisibility(View.VISIBLE);
        }
        refresh.setOnRefreshListener(refreshListener);
        // Loads the first page as soon as the view exists.
        new ConsultTask().send();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshConsultTask().send();
        }
    };

    public List<View> getHeaderViews() {
        FrameLayout frameLayout = new FrameLayout(activity);
        // The container takes this fragment's hashCode as its id so the header fragment can be
        // placed into it by id. commitAllowingStateLoss lets the commit go through even after
        // state has been saved.
        frameLayout.setId(hashCode());
        fragmentManager.beginTransaction()
                .replace(frameLayout.getId(), ConsultHeaderViewFragment.newInstance(), ConsultHeaderViewFragment.class.getSimpleName())
                .commitAllowingStateLoss();
        // Returns a single-element list; createAdapter uses element 0 only.
        return Lists.newArrayList((View) frameLayout);
    }

    @Override
    public void onListItemClick(int position, ConsultBean item) {
        super.onListItemClick(position, item);
        // The entry's fid identifies it for the detail screen, which is started for a result under
        // DETAIL.
        startActivityForResult(ConsultDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // A divider height of zero removes the gap between rows.
        absListView.setDividerHeight(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, and the binder sets refresh, ivReturn and nullView
        // back to null.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_return)
    public void onClick() {
        activity.finish();
    }

    @Override
    public void loadMoreTask() {
        new MoreConsultTask().send();
    }

    private class ConsultTask extends AsyncHttpTask<ConsultListResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConsultListResponse response) {
            super.onNormal(response);
            // Skips all list updates if the host activity is finishing.
            if (isFinishing()) {
                return;
            }
            if (CollectionUtil.isNotEmpty(response.getDataLine())){
                // When more than one entry comes back, the first is dropped before display, while
                // a single entry is kept. For example, three entries yield two rows.
                if (response.getDataLine().size() > 1) {
                    response.getDataLine().remove(0);
                }
                setData(response.getDataLine());
            }else {
                // An empty or null list is passed to setData unchanged.
                setData(response.getDataLine());
            }
            updateHaveNextStatus(response);
        }

        @Override
        protected BaseRequest getRequest() {
            ConsultListRequest request = new ConsultListRequest();
            // resetPageIndex supplies the index here, unlike MoreConsultTask, which uses
            // getPageIndex; RefreshConsultTask inherits this request.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            // verifyLogin sees every error code first. Code 8888 then opens the company-binding
            // screen and shows the server's message.
            LoginManager.verifyLogin(retCode);
            if (8888 == retCode){
                onBindActivity().startActivity(BindCompanyActivity.createIntent(onBindActivity()));
                ToastUtil.showMessage(errorInfo);
            }else {
                // When HOST_Dy is empty and the code is neither -1 nor 9999, the list is cleared
                // and the authentication notice is shown. In every other case the server message
                // is shown.
                if (AppConstants.HOST_Dy.equals("") && retCode != -1 && retCode != 9999 ) {
                    setData(null);
                    ToastUtil.showMessage("你还没有通过身份认证，暂无权访问，请先认证");
                } else {
                    ToastUtil.showMessage(errorInfo);
                }
            }
        }
    }

    /**
     * Shares ConsultTask's request and success handling, so a refresh replaces the list with a
     * fresh first load. Only finishing and error handling are overridden.
     */
    public class RefreshConsultTask extends ConsultTask {
        public RefreshConsultTask() {
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner instead of calling dismissLoading, although onStart still
            // shows the loading view through the parent.
            refresh.setRefreshing(false);
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            // Unlike the first load, this path skips verifyLogin and the 8888 case. In the
            // unauthenticated case it opens the binding screen instead of clearing the list.
            if (AppConstants.HOST_Dy.equals("") && retCode != -1 && retCode != 9999 ) {
                startActivity(BindCompanyActivity.createIntent(activity));
                ToastUtil.showMessage("你还没有通过身份认证，暂无权访问，请先认证");
            } else {
                ToastUtil.showMessage(errorInfo);
            }
        }
    }

    private class MoreConsultTask extends AsyncHttpTask<ConsultListResponse> {
        @Override
        public void onFinish() {
            // Tells the list base class that the load-more request has ended.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ConsultListResponse response) {
            super.onNormal(response);
            if (isFinishing()) {
                return;
            }
            // Appends to the existing rows; unlike ConsultTask, no first entry is dropped.
            addData(response.getDataLine());
            updateHaveNextStatus(response);
        }

        @Override
        protected BaseRequest getRequest() {
            ConsultListRequest request = new ConsultListRequest();
            // Uses the page index kept by the base class rather than resetting it.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
