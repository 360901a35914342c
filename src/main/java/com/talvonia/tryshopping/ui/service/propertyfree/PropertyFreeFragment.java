/*
 * Shows a paged list of property fee bills. PropertyFreeTask loads a fresh page with the loading
 * view, replacing the list, on every onStart and after the detail screen returns RESULT_OK.
 * RefreshPropertyFreeTask runs the same load for the pull-to-refresh gesture but without the
 * loading view, and stops the spinner when it ends. MorePropertyFreeTask appends the next page
 * when the base list asks for more. Tapping a row opens the bill's detail screen, and the
 * adapter's pay button opens the payment screen.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyFreeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeRequest;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class PropertyFreeFragment extends PageItemListFragment<PropertyFreeBean, ListView> {

    /**
     * 下拉刷新
     */
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * The arguments bundle is empty; the fragment needs no parameters.
     */
    public static PropertyFreeFragment newInstance() {
        Bundle args = new Bundle();
        PropertyFreeFragment fragment = new PropertyFreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.propertynotice_cost_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pull gesture runs RefreshPropertyFreeTask instead of the normal load.
        refresh.setOnRefreshListener(refreshListener);
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshPropertyFreeTask().send();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Reloads every time the fragment starts, so returning from any screen refreshes the list.
        new PropertyFreeTask().send();
    }

    @Override
    protected SingleTypeAdapter<PropertyFreeBean> createAdapter(List<PropertyFreeBean> items) {
        // The adapter receives payListener, which reads the fee id from the clicked view's tag.
        return new PropertyFreeAdapter(activity, payListener);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDividerHeight(0);
    }

    private View.OnClickListener payListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag must hold the fee id as a String, otherwise the cast throws. This is not
            // started for a result, so the list reloads through onStart when the user returns.
            startActivity(PayPropertyFreeActivity.createIntent(activity, (String) v.getTag()));
        }
    };

    /**
     * Request code for the detail screen, and the only code onActivityResult acts on.
     */
    private final int DETAIL = 1000;

    @Override
    public void onListItemClick(int position, PropertyFreeBean item) {
        super.onListItemClick(position, item);
        startActivityForResult(PropertyFreeDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Results with other request codes are ignored.
            switch (requestCode) {
                case DETAIL:
                    new PropertyFreeTask().send();
                    break;
            }
        }
    }

    @Override
    public void loadMoreTask() {
        new MorePropertyFreeTask().send();
    }

    /**
     * The empty onStart skips the loading view, because the refresh layout shows its own spinner.
     * onFinish stops that spinner.
     */
    public class RefreshPropertyFreeTask extends PropertyFreeTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    public class PropertyFreeTask extends AsyncHttpTask<PropertyFreeResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PropertyFreeResponse res) {
            // When isFinishing() reports true, the view is left untouched.
            if (isFinishing())
                return;
            // setData replaces the list with this page, and updateHaveNextStatus reads from the
            // response whether more pages follow.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PropertyFreeRequest request = new PropertyFreeRequest();
            // resetPageIndex() supplies the page for a fresh load, while MorePropertyFreeTask uses
            // getPageIndex().
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class MorePropertyFreeTask extends AsyncHttpTask<PropertyFreeResponse> {

        @Override
        public void onFinish() {
            // Tells the base list that the load-more request has ended, so another can start.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(PropertyFreeResponse res) {
            if (isFinishing())
                return;
            // addData appends this page to the rows already shown, instead of replacing them.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PropertyFreeRequest request = new PropertyFreeRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
