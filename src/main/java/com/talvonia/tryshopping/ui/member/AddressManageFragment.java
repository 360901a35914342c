/*
 * Lists a member's delivery addresses in pages and lets the user add, edit, delete or mark one as
 * default. newInstance supplies the member id and a select flag as arguments. onViewCreated loads
 * the first page with AddressTask; MoreAddressTask appends later pages, and pull-to-refresh
 * reloads through RefreshAddressTask. The row buttons report through the checked, edit and del
 * listeners, and each one triggers a server request whose success reloads the list; the add and
 * edit screens report back through onActivityResult. When select is "selected", tapping a row
 * returns it to the host activity.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageDefaultRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageEditRequest;
import com.talvonia.tryshopping.entity.request.member.AddressManageRequest;
import com.talvonia.tryshopping.entity.response.mem.AddressManageDefaultResponse;
import com.talvonia.tryshopping.entity.response.mem.AddressManageEditResponse;
import com.talvonia.tryshopping.entity.response.mem.AddressManageResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class AddressManageFragment extends PageItemListFragment<AddressManageBean, ListView> {
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * select changes behaviour only when it equals "selected"; any other value, null included,
     * leaves row taps without a returned result.
     */
    public static AddressManageFragment newInstance(String memberId, String select) {
        Bundle args = new Bundle();
        args.putString("memberId", memberId);
        args.putString("select", select);
        AddressManageFragment fragment = new AddressManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code shared by the add and edit screens; onActivityResult does not check it and
     * reloads on any RESULT_OK.
     */
    private final int ADD = 1000;
    private String select;

    private String memberId;

    @Override
    protected int getContentView() {
        return R.layout.member_address_mange_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // The arguments set by newInstance are read before the first load, because AddressTask's
        // request needs memberId.
        memberId = bundle.getString("memberId");
        select = bundle.getString("select");
        new AddressTask().send();
        // res is the refresh listener field, not a response.
        refresh.setOnRefreshListener(res);
    }

    @Override
    protected SingleTypeAdapter<AddressManageBean> createAdapter(List<AddressManageBean> items) {
        // The adapter receives the three row listeners. Each row button must carry its
        // AddressManageBean as its tag, because every listener reads the bean from v.getTag().
        return new AddressManageAdapter(activity, checked, edit, del);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Covers both the add and edit screens started with ADD, so any saved change causes a full
        // reload through AddressTask.
        if (resultCode == Activity.RESULT_OK) {
            new AddressTask().send();
        }
    }

    @Override
    public void onListItemClick(int position, AddressManageBean item) {
        super.onListItemClick(position, item);
        // isNotEmpty guards the equals call against a null select.
        if (StringUtil.isNotEmpty(select) && select.equals("selected")) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
            activity.finish();
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(0);
        absListView.setDividerHeight(0);
    }

    @OnClick(R.id.ll_add)
    public void OnClick_AddAddress() {
        startActivityForResult(AddAddressActivity.createIntent(activity, null, memberId), ADD);
    }

    @Override
    public void loadMoreTask() {
        new MoreAddressTask().send();
    }

    /**
     * Loads the list. onStart shows the loading view, onNormal replaces the rows and updates the
     * has-next state, and onFinish hides the loading view.
     */
    private class AddressTask extends AsyncHttpTask<AddressManageResponse> {
        @Override
        public void onNormal(AddressManageResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            AddressManageRequest request = new AddressManageRequest(memberId);
            // On this reload path the page index comes from resetPageIndex, paired with setData,
            // which replaces the existing rows instead of appending to them.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }


        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Load-more path: the index comes from getPageIndex, onNormal appends with addData and updates
     * the has-next state, and onFinish reports completion through loadMoreTaskFinish.
     */
    private class MoreAddressTask extends AsyncHttpTask<AddressManageResponse> {
        @Override
        public void onNormal(AddressManageResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            AddressManageRequest request = new AddressManageRequest(memberId);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }
    }

    private String address;

    private class DefaultTask extends AsyncHttpTask<AddressManageDefaultResponse> {
        private String addressId;

        public DefaultTask(String addressId) {
            this.addressId = addressId;
        }

        /**
         * On success the whole list is reloaded, so the new default shows on every row.
         */
        @Override
        public void onNormal(AddressManageDefaultResponse res) {
            new AddressTask().send();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AddressManageDefaultRequest(addressId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Marks the tapped address as default on the server. address joins province, city, region and
     * street with no separator, so the names "A", "B", "C" and "D" give "ABCD".
     */
    private View.OnClickListener checked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AddressManageBean bean = (AddressManageBean) v.getTag();
            address = bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress();
            new DefaultTask(bean.getAddressId()).send();
        }
    };

    private View.OnClickListener edit = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivityForResult(AddAddressActivity.createIntent(activity, (AddressManageBean) v.getTag(), memberId), ADD);
        }
    };


    /**
     * Deletion needs confirmation: the request is sent only from the dialog's click callback,
     * which reads the bean from the same tagged view.
     */
    private View.OnClickListener del = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            AlertDialogUtil.show(activity, "确定删除吗？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    new EditTask(((AddressManageBean) v.getTag()).getAddressId()).send();
                }
            });
        }
    };


    private class EditTask extends AsyncHttpTask<AddressManageEditResponse> {
        private String addressId;

        public EditTask(String addressId) {
            this.addressId = addressId;
        }

        @Override
        protected BaseRequest getRequest() {
            // "D" marks a delete. Only the member id and the address id are sent, unlike the full
            // add or update request built in AddAddressActivity.
            return new AddressManageEditRequest(memberId, "D", addressId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(AddressManageEditResponse res) {
            super.onNormal(res);
            // The reload after a deletion uses AddressTask, so the loading view shows and setData
            // replaces the rows.
            if (!isFinishing()) new AddressTask().send();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshAddressTask().send();
        }
    };

    /**
     * Pull-to-refresh variant of AddressTask. It keeps the same request and result handling but
     * shows no loading view, because the SwipeRefreshLayout shows its own indicator; onFinish
     * stops that indicator instead of dismissing a loading view.
     */
    private class RefreshAddressTask extends AddressTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }
}
