/*
 * Shows the companies or stores the user belongs to and lets the user switch login to one of them.
 * When the view is created, BelongsToTask fetches the list and passes it to setData, and
 * BelongsToAdapter attaches changeLogin only to rows that can be switched to. A click sends
 * ChangeLoginTask with that row's scId. On success the hosting activity returns RESULT_OK and
 * finishes, the new session token and the menu and function lists are stored, login info is
 * requested again, and a local broadcast is sent.
 */
package com.talvonia.tryshopping.ui.mine.belongsto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BelongsToCompanyBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.BelongsToRequest;
import com.talvonia.tryshopping.entity.request.mine.ChangeLoginRequest;
import com.talvonia.tryshopping.entity.response.mine.BelongsToResponse;
import com.talvonia.tryshopping.entity.response.mine.ChangeLoginResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class BelongsToFragment extends ItemListFragment<BelongsToCompanyBean, ListView> {

    public static BelongsToFragment newInstance() {
        Bundle args = new Bundle();
        BelongsToFragment fragment = new BelongsToFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_belongs_to;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is sent after the base class has set up the view, and its result replaces
        // the list through setData.
        new BelongsToTask().send();
    }

    private class BelongsToTask extends AsyncHttpTask<BelongsToResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BelongsToResponse res) {
            // The base handling runs before the list is replaced with the response's data lines.
            super.onNormal(res);
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new BelongsToRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    protected SingleTypeAdapter<BelongsToCompanyBean> createAdapter(List<BelongsToCompanyBean> items) {
        // The click listener is passed so that rows can trigger a login switch; the items argument
        // is not given to the adapter, because the data arrives later through setData.
        return new BelongsToAdapter(activity,changeLogin);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 12 dp, converted to pixels, is applied on the left and right only; top and bottom
        // padding are set to 0.
        int padding = DisplayUtil.dip2px(12);
        absListView.setPadding(padding, 0, padding, 0);
    }


    private View.OnClickListener changeLogin = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the bean set by BelongsToAdapter, which attaches this listener only
            // together with that tag, so the tag is present whenever a click reaches here.
            BelongsToCompanyBean item = (BelongsToCompanyBean) v.getTag();
            new ChangeLoginTask(item.getScId()).send();
        }
    };

    private class ChangeLoginTask extends AsyncHttpTask<ChangeLoginResponse> {
        private String scId;
        public ChangeLoginTask(String scId) {
            this.scId = scId;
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
        public void onNormal(ChangeLoginResponse res) {
            super.onNormal(res);
            // finish() does not end this method, so the token and preference writes below still
            // run after the activity is asked to close.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
            LoginManager.setSessionToken(res.getTokenId());//保存sessionToken
            // The three lists are saved under fixed keys, in the order menus, funConfigs, funs,
            // before login info is requested again.
            PreferenceUtil.setList("menus", res.getMenus());
            PreferenceUtil.setList("funConfigs", res.getFunConfigs());
            PreferenceUtil.setList("funs", res.getFuns());
            // Creates a LoginActivity instance only to reach its inner LoginInfoTask and send it,
            // after the new session token has been saved above.
            new LoginActivity().new LoginInfoTask().send();
            // Sent last, after the token and lists have been stored, to receivers registered for
            // NAVFRAGMENT_RECEIVER.
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.NAVFRAGMENT_RECEIVER));

        }

        @Override
        protected BaseRequest getRequest() {
            // The request carries only the scId captured from the clicked row.
            return new ChangeLoginRequest(scId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
